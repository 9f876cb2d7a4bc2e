// Stand-in for Google Play services' AdvertisingIdClient (not the real library): the device's
// advertising id is a random UUID made once per process unless a test sets one; when a test marks
// Play services unavailable, getAdvertisingIdInfo throws GooglePlayServicesNotAvailableException.
// Test hooks: setAdvertisingId(String), setPlayServicesAvailable(boolean).
package com.google.android.gms.ads.identifier;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;
import java.util.UUID;

public final class AdvertisingIdClient {
    private static String advertisingId = UUID.randomUUID().toString();
    private static boolean playServicesAvailable = true;

    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context)
            throws IOException, GooglePlayServicesNotAvailableException {
        if (context == null) {
            throw new IllegalArgumentException("getAdvertisingIdInfo needs a context");
        }
        // Makes no main-thread check, whereas the real getAdvertisingIdInfo throws
        // IllegalStateException when called on the main thread.
        synchronized (AdvertisingIdClient.class) {
            if (!playServicesAvailable) {
                throw new GooglePlayServicesNotAvailableException();
            }
            return new Info(advertisingId);
        }
    }

    /** Test hook: the device's advertising id from now on. */
    public static synchronized void setAdvertisingId(String id) {
        advertisingId = id;
    }

    /** Test hook: whether Play services are on the device (true unless a test says otherwise). */
    public static synchronized void setPlayServicesAvailable(boolean available) {
        playServicesAvailable = available;
    }

    /**
     * Has no isLimitAdTrackingEnabled, which the real Info also offers.
     */
    public static final class Info {
        private final String id;

        private Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
