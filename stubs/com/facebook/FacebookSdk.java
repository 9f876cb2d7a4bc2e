// Stand-in for the Facebook SDK's FacebookSdk class (not the real library): records that the SDK
// was initialised and calls the init callback back on the main looper.
package com.facebook;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class FacebookSdk {
    /** Called once the SDK is initialised. */
    public interface InitializeCallback {
        void onInitialized();
    }

    private static volatile boolean initialized;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context applicationContext) {
        sdkInitialize(applicationContext, null);
    }

    public static void sdkInitialize(Context applicationContext, InitializeCallback callback) {
        if (applicationContext == null) {
            throw new IllegalArgumentException("applicationContext is null");
        }
        // Marks the SDK initialized without checking for an app id, unlike the real SDK, which
        // throws FacebookException when none is set.
        initialized = true;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onInitialized);
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
