/*
 * Static helpers unpack typed arguments from an Object array and act on them. One sets a listener
 * on a Mintegral banner view. The other resolves a name on MTGConfiguration through the secondary
 * store of the shared ComponentHolder. Both helpers advance the shared counters stepState and
 * stepCount modulo 128 on every call and branch on the parity of the result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGConfiguration;

public abstract class ClassLookup extends FunctionRuntime {
    private static char[] keyChars;
    private static boolean ready;
    private static boolean active;
    private static char[] keyBuffer;

    /**
     * Holds the counters used by both helpers; the constructor only forwards appKey to the
     * superclass.
     */
    public static final class CampaignFunctions extends ClassLookup {
        private static int stepState;
        private static long timeSeed;
        private static int stepCount;

        public CampaignFunctions(String appKey) {
            super(appKey);
        }

        /**
         * Element 0 must be an MTGBannerView and element 1 a BannerAdListener, or the casts throw
         * ClassCastException; the normal result is null.
         */
        private static Object callFunction(Object[] objectsArray) {
            MTGBannerView view = (MTGBannerView) objectsArray[0];
            com.mintegral.msdk.out.BannerAdListener listener = (com.mintegral.msdk.out.BannerAdListener) objectsArray[1];
            // With stepState 0, step is 85, stepCount becomes 85, and the odd step selects marker
            // 84; only an even step selects 89.
            int step = stepState + 85;
            stepCount = step % 128;
            int marker = step % 2 == 0 ? 89 : 84;
            // The listener is set before the marker check, so every call that passes the casts
            // sets it.
            setBannerListener(view, listener);
            if (marker == 89) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        // Looks up a name on MTGConfiguration through the secondary store, using a decoded key
        private static Object loadConfigValue(Object[] objectsArray) {
            ClassLookup.CampaignFunctions functions = (ClassLookup.CampaignFunctions) objectsArray[0];
            int step = stepState + 107;
            stepCount = step % 128;
            NameStore store;
            Class<MTGConfiguration> configClass;
            Object decoded;
            // An odd step picks the first branch: stepState 0 gives step 107, so 4 differs from
            // 44.
            if ((step % 2 == 0 ? 44 : 4) != 44) {
                store = ComponentHolder.getInstance().getSecondaryStore();
                configClass = MTGConfiguration.class;
                int length = TextUtils.getTrimmedLength("") + 18;
                int start = ViewConfiguration.getTouchSlop() >> 8;
                char key = (char) Color.alpha(0);
                Object[] result = new Object[1];
                // decode writes its output into result[0], which is later cast to String and
                // interned before the lookup.
                decode(length, start, key, result);
                decoded = result[0];
            } else {
                store = ComponentHolder.getInstance().getSecondaryStore();
                configClass = MTGConfiguration.class;
                int length = 115 << TextUtils.getTrimmedLength("");
                int start = ViewConfiguration.getTouchSlop() >>> 29;
                char key = (char) Color.alpha(0);
                Object[] result = new Object[1];
                decode(length, start, key, result);
                decoded = result[0];
            }
            String name = store.findName(configClass, ((String) decoded).intern());
            // The counter written here is read by the next call, so branch choice depends on the
            // call history.
            int nextStep = stepCount + 33;
            stepState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 45 : 48) != 48) {
                try {
                    int length = ((Object[]) null).length;
                    return name;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return name;
        }
    }
}
