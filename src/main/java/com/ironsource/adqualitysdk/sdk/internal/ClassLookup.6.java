/*
 * Exposes single reads of `CampaignEx` fields, plus the banner listener setter of `MBBannerView`,
 * as static methods that return exactly what the delegated call gives. Each call also updates at
 * least one of the two shared counters in `CampaignFieldReader`. The counter values therefore
 * depend on the order of calls across all the accessors, but no returned value depends on them.
 * The two `Object[]` accessors take the campaign in slot 0 and return `Object`, so callers can
 * invoke them without knowing the field's type.
 */
package com.ironsource.adqualitysdk.sdk.internal;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;

public abstract class ClassLookup extends FunctionRuntime {
    private static char[] charTable;
    private static char[] altCharTable;
    private static int charSeed;

    /**
     * Each accessor reads one field and moves branchState and branchSeed by fixed steps modulo
     * 128, so both stay in 0..127 from their default of 0. The parity of each step picks a branch;
     * either way the call returns what it read.
     */
    public static final class CampaignFieldReader extends ClassLookup {
        // Counters that drive the opaque branches around each accessor.
        static int branchState;
        static int branchSeed;

        /**
         * A first slot that is not a `CampaignEx` throws `ClassCastException`, and an empty array
         * throws `ArrayIndexOutOfBoundsException`. Example from zero counters: `i1` is 99, so
         * `branchState` becomes 99. Since 99 is odd, `i2` is 0 and the array-length read runs.
         */
        private static Object getEndScreenUrl(Object[] objArr) {
            int i = 0;
            CampaignEx ex = (CampaignEx) objArr[0];
            int i1 = branchSeed + 99;
            branchState = i1 % 128;
            int i2 = i1 % 2 != 0 ? 0 : 1;
            String endScreenUrl = ex.getEndScreenUrl();
            if (i2 != 1) {
                try {
                    int length = objArr.length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Continuing the example, 99 plus 5 gives 104, which is stored in `branchSeed`. 104 is
            // even, so the `hashCode` path runs, and both paths return the same URL.
            int i3 = branchState + 5;
            branchSeed = i3 % 128;
            if ((i3 % 2 == 0 ? 75 : i) != 75) {
                return endScreenUrl;
            }
            try {
                ((Object) objArr).hashCode();
                return endScreenUrl;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Starting from `branchState` 0, `branchSeed` becomes 41 and `i2` becomes 46. Because 46
         * is even, the method returns directly. The division runs only when `i2` is odd, so it
         * never divides by zero.
         */
        static String getCampaignUnitId(CampaignEx ex) {
            int i = branchState + 41;
            branchSeed = i % 128;
            int i1 = i % 2;
            String campaignUnitId = ex.getCampaignUnitId();
            int i2 = branchSeed + 5;
            branchState = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int i3 = 43 / i2;
                    return campaignUnitId;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return campaignUnitId;
        }

        /**
         * Both steps read `branchState`, which this method never writes. The second assignment
         * overwrites the first, so `branchSeed` always ends as `(branchState+77)%128`. For
         * example, 10 yields 87.
         */
        static String getPlacementId(CampaignEx ex) {
            int i = branchState + 73;
            branchSeed = i % 128;
            int i1 = i % 2;
            String placementId = ex.getPlacementId();
            int i2 = branchState + 77;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
            return placementId;
        }

        /**
         * The divisor `i2` is `branchState` plus 69, which is between 69 and 196 while
         * `branchState` stays in 0..127. So dividing 21 by it cannot throw.
         */
        private static Object getBannerUrl(Object[] objArr) {
            CampaignEx ex = (CampaignEx) objArr[0];
            int i = branchState + 83;
            branchSeed = i % 128;
            int i1 = i % 2;
            String bannerUrl = ex.getBannerUrl();
            int i2 = branchState + 69;
            branchSeed = i2 % 128;
            if ((i2 % 2 == 0 ? 1 : 0) != 1) {
                return bannerUrl;
            }
            try {
                int i3 = 21 / i2;
                return bannerUrl;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * When `i` is odd, `i1` is 42, and 67 divided by 42 is computed and discarded.
         */
        static String getVideoUrlEncode(CampaignEx ex) {
            int i = branchSeed + 25;
            branchState = i % 128;
            int i1 = i % 2 != 0 ? 42 : 83;
            int i2 = 0;
            String videoUrlEncode = ex.getVideoUrlEncode();
            if (i1 == 42) {
                try {
                    int i3 = 67 / i1;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The second step again starts from `branchSeed`, so `branchState` ends as
            // `(branchSeed+125)%128`. For example, `branchSeed` 3 gives 128, which wraps to 0.
            int i3 = branchSeed + 125;
            branchState = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : i2) != 1) {
                return videoUrlEncode;
            }
            try {
                ((Object) ex).hashCode();
                return videoUrlEncode;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the primitive `long` as read. Starting from `branchState` 0, `branchSeed`
         * becomes 17 and `i2` becomes 72. Because 72 is even, the choice is 14, so the method
         * returns without the `hashCode` call.
         */
        static long getCreativeId(CampaignEx ex) {
            int i = branchState + 17;
            branchSeed = i % 128;
            int i1 = i % 2;
            long creativeId = ex.getCreativeId();
            int i2 = branchSeed + 55;
            branchState = i2 % 128;
            if ((i2 % 2 != 0 ? 70 : 14) != 14) {
                try {
                    ((Object) ex).hashCode();
                    return creativeId;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return creativeId;
        }

        /**
         * The division by `i` happens only when `i` is even. `i` is `branchState` plus 13, so it
         * lies in 13..140 and is never zero.
         */
        static String getAdHtml(CampaignEx ex) {
            int i = branchState + 13;
            branchSeed = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            int i3 = i1 == 0 ? 0 : 1;
            String adHtml = ex.getAdHtml();
            if (i3 != 1) {
                try {
                    int i4 = 53 / i;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i4 = branchState + 55;
            branchSeed = i4 % 128;
            if ((i4 % 2 != 0 ? 1 : i2) != 0) {
                return adHtml;
            }
            try {
                ((Object) ex).hashCode();
                return adHtml;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * When `branchState` plus 83 is even, `hashCode` runs on the campaign. The getter has
         * already been called on it by then, so a null campaign fails at the getter first.
         */
        static String getBannerHtml(CampaignEx ex) {
            int i = branchState + 83;
            branchSeed = i % 128;
            int i1 = i % 2 == 0 ? 27 : 44;
            String bannerHtml = ex.getBannerHtml();
            if (i1 == 27) {
                try {
                    ((Object) ex).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i2 = branchSeed + 35;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            return bannerHtml;
        }

        /**
         * Touches only `branchSeed`, leaving `branchState` as it was.
         */
        static String getHtmlUrl(CampaignEx ex) {
            int i = branchState + 67;
            branchSeed = i % 128;
            int i1 = i % 2 == 0 ? 1 : 0;
            String htmlUrl = ex.getHtmlUrl();
            if (i1 != 0) {
                try {
                    ((Object) ex).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return htmlUrl;
        }

        /**
         * `i` is `branchSeed` plus 95, which lies in 95..222. The division runs only when `i` is
         * odd, and it never divides by zero.
         */
        static String getNativeVideoTrackingString(CampaignEx ex) {
            int i = branchSeed + 95;
            branchState = i % 128;
            int i1 = i % 2 != 0 ? 0 : 1;
            String nativeVideoTrackingString = ex.getNativeVideoTrackingString();
            if (i1 == 0) {
                try {
                    int i2 = 85 / i;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i2 = branchState + 1;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
            return nativeVideoTrackingString;
        }

        /** The listener is set before the parity check. */
        private static void setBannerAdListener(MBBannerView mBBannerView, BannerAdListener bannerAdListener) {
            // Both updates start from `branchSeed`, so `branchState` ends as
            // `(branchSeed+23)%128`. The 46 divided by `i` step runs only for even `i`, which is
            // at least 115.
            int i = branchSeed + 115;
            branchState = i % 128;
            int i1 = i % 2 != 0 ? 0 : 1;
            mBBannerView.setBannerAdListener(bannerAdListener);
            if (i1 != 1) {
                try {
                    int i2 = 46 / i;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i2 = branchSeed + 23;
            branchState = i2 % 128;
            int i3 = i2 % 2;
        }
    }
}
