/*
 * A single eager instance that takes the activity's lifecycle calls and does nothing with them.
 * Every method body is empty, so calls may come in any order, any number of times and with null
 * arguments, without effect.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * The engine template's hub that AppActivity hands its lifecycle to. No engine SDK service is
 * plugged into this game (the ad and purchase SDK is called by AppActivity directly), so it has
 * nothing to start or to forward the lifecycle calls to.
 */
public class SDKWrapper {
    /**
     * Built when the class loads, so getInstance always returns this same non-null object.
     */
    private static final SDKWrapper instance = new SDKWrapper();

    public static SDKWrapper getInstance() {
        return instance;
    }

    public void init(Context context) {
    }

    /**
     * The view and context are dropped, and nothing is kept.
     */
    public void setGLSurfaceView(Cocos2dxGLSurfaceView view, Context context) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onRestart() {
    }

    public void onStop() {
    }

    public void onBackPressed() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStart() {
    }
}
