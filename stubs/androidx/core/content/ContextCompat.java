// Stand-in for AndroidX core's ContextCompat (not the real library): answers permission checks
// through the context's own checkPermission for this process.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
