/*
 * super.onCreate runs first, then the SDK starts with the Application as its context, once per
 * process.
 */
package org.cocos2dx.javascript;

import android.app.Application;

import com.example.ad_lib.sdk.WCommercialSDK;

/** The game's Application: starts the SDK before any activity. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        WCommercialSDK.INSTANCE.init(this);
    }
}
