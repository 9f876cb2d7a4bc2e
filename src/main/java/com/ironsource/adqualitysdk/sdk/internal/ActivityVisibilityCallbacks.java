package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.app.Application;

/**
 * Activity lifecycle callbacks with two additional notifications.
 */
public interface ActivityVisibilityCallbacks extends Application.ActivityLifecycleCallbacks {

    /**
     * Called when the activity is shown
     * @param activity the shown activity
     */
    void onActivityShown(Activity activity);

    /**
     * Called when the activity is hidden
     * @param activity the hidden activity
     */
    void onActivityHidden(Activity activity);
}
