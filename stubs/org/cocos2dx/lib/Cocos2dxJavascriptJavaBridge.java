// Stand-in for the Cocos2d-x engine's Cocos2dxJavascriptJavaBridge (not the real engine): there
// is no script engine, so evalString logs each script and keeps it, in order.
// Test hooks: evaluated() and clearEvaluated().
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {

    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    private static final List<String> evaluated = new ArrayList<>();

    public static void evalString(String script) {
        Log.i(TAG, "evalString: " + script);
        synchronized (evaluated) {
            evaluated.add(script);
        }
    }

    /** Test hook: the scripts evaluated so far, oldest first (a copy). */
    public static List<String> evaluated() {
        synchronized (evaluated) {
            return new ArrayList<>(evaluated);
        }
    }

    /** Test hook: forgets the scripts evaluated so far. */
    public static void clearEvaluated() {
        synchronized (evaluated) {
            evaluated.clear();
        }
    }
}
