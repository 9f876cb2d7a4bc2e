// Stand-in for the Cocos2d-x engine's Cocos2dxGLSurfaceView (not the real engine): a plain
// SurfaceView with no GL renderer or thread. It keeps whether it was last paused or resumed.
// Test hook: isPaused().
package org.cocos2dx.lib;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;

public class Cocos2dxGLSurfaceView extends SurfaceView {

    private static final String TAG = "Cocos2dxGLSurfaceView";

    private boolean paused;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }

    /** There is no EGL here: the requested sizes are only logged. */
    public void setEGLConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize,
                                    int depthSize, int stencilSize) {
        Log.d(TAG, "setEGLConfigChooser " + redSize + "," + greenSize + "," + blueSize + ","
                + alphaSize + "," + depthSize + "," + stencilSize);
    }

    public void onResume() {
        paused = false;
    }

    public void onPause() {
        paused = true;
    }

    /** Test hook: true after onPause() until the next onResume(). */
    public boolean isPaused() {
        return paused;
    }
}
