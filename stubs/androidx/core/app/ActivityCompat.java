// Stand-in for AndroidX core's ActivityCompat (not the real library): passes a permission request
// to the activity's own requestPermissions.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
