// Stand-in for the Cocos2d-x engine's Cocos2dxHelper (not the real engine): there is no GL
// thread, so runOnGLThread posts the runnable to the main looper.
package org.cocos2dx.lib;

import android.os.Handler;
import android.os.Looper;

public class Cocos2dxHelper {

    public static void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
