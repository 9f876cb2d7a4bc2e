// Stand-in for the Cocos2d-x engine's Cocos2dxActivity (not the real engine): a plain Activity
// that, in onCreate, asks the subclass for its view through onCreateView() and shows it. No
// engine runs; every other lifecycle method is the framework Activity's, reachable through super.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }
}
