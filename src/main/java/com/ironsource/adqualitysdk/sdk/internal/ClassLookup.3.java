/*
 * Reads a value from a CampaignEx, attaches a BannerAdListener to an MBBannerView, and resolves a
 * name on MBConfiguration through the stats reporter's secondary store. The private helpers
 * receive their inputs packed in an Object array and pass the work to inherited methods. Each
 * method advances the shared static counters cursor and sequence, keeping each in 0..127 with the
 * modulo, and picks a branch from the parity of the new step.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.PointF;
import android.view.View;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBConfiguration;

public abstract class ClassLookup extends FunctionRuntime {
    private static char[] keyChars;
    private static boolean ready;
    private static boolean active;
    private static char[] keyBuffer;
    private static int counter;

    public static final class CampaignFieldReader extends ClassLookup {
        private static char[] chars;
        private static long seed;
        static int cursor;
        static int sequence;

        /**
         * Expects args[0] to be a CampaignEx and returns the String that getCampaignValue yields
         * for it, passing the current time truncated to int as the last argument.
         */
        private static Object readCampaignField(Object[] args) {
            CampaignEx ex = (CampaignEx) args[0];
            // For example, sequence 70 gives step 135, so cursor becomes 7 and the odd step
            // selects the else branch; both branches call getCampaignValue with the same
            // arguments.
            int step = sequence + 65;
            cursor = step % 128;
            String str;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                str = (String) getCampaignValue(new Object[]{ex}, -1481398323, 1481398330, (int) System.currentTimeMillis());
            } else {
                str = (String) getCampaignValue(new Object[]{ex}, -1481398323, 1481398330, (int) System.currentTimeMillis());
                try {
                    ((Object) args).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            int nextStep = sequence + 117;
            cursor = nextStep % 128;
            int parity = nextStep % 2;
            return str;
        }

        /**
         * Expects args[0] to be an MBBannerView and args[1] a BannerAdListener, hands both to
         * attachBannerListener and returns null on every normal exit.
         */
        private static Object bindBannerListener(Object[] args) {
            MBBannerView mbBannerView = (MBBannerView) args[0];
            BannerAdListener bannerAdListener = (BannerAdListener) args[1];
            int step = sequence + 99;
            cursor = step % 128;
            int flag = step % 2 == 0 ? 1 : 0;
            attachBannerListener(mbBannerView, bannerAdListener);
            if (flag == 0) {
                try {
                    int length = args.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int nextStep = sequence + 15;
            cursor = nextStep % 128;
            int parity = nextStep % 2;
            return null;
        }

        public CampaignFieldReader(String name) {
            super(name);
        }

        @Override
        public final String lookupConfigValue() {
            // Here the roles are reversed: cursor feeds sequence, while the helpers above derive
            // cursor from sequence.
            int step = cursor + 107;
            sequence = step % 128;
            int parity = step % 2;
            ReferenceFinder secondaryStore = StatsReporter.getInstance().getSecondaryStore();
            float length = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0.0, so the sign term is 0 and offset is always 18;
            // getDefaultSize(0, 0) likewise yields 0 for the next argument.
            int offset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 18;
            int defaultSize = View.getDefaultSize(0, 0);
            char command = (char) (-1 - android.os.Process.getGidForName(""));
            Object[] objArr = new Object[1];
            // decode the field name that is looked up on MBConfiguration
            decodeChars(offset, defaultSize, command, objArr);
            // The decoded name is interned and passed with MBConfiguration.class to findName,
            // whose result becomes the return value.
            String findName = secondaryStore.findName(MBConfiguration.class, ((String) objArr[0]).intern());
            int nextStep = sequence + 67;
            cursor = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
                try {
                    ((Object) null).hashCode();
                    return findName;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return findName;
        }
    }
}
