/*
 * Builds a table of named handlers that callers invoke with an argument list and a CallContext;
 * each handler either reads one value from a Mintegral campaign object or reward video activity,
 * or attaches a banner listener to a banner view. Every handler name is produced at run time by
 * decodeChars from a length, an offset and a key computed from platform calls, and is interned
 * before use as a map key. The private helpers each read a single getter and advance the two
 * shared counters flowCounter and flowSeed, so the counters' values depend on the order in which
 * helpers run.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base over FunctionProvider; the four static fields are not read by any code in this
 * class body, and CampaignFunctions is the concrete subclass that supplies functions().
 */
public abstract class NetworkFunctions extends FunctionProvider {
    private static char[] charTable;
    private static boolean tableFlag;
    private static char[] altCharTable;
    private static int tableSize;

    // Handlers that read values from Mintegral campaign objects and bind banner listeners.
    public static final class CampaignFunctions extends NetworkFunctions {
        /**
         * Shared with flowSeed: each helper reads one of the two counters, adds a positive
         * constant and stores the result modulo 128 into a counter, so both stay in 0..127 from
         * their initial 0.
         */
        private static int flowCounter;
        private static long localSeed;
        private static char[] localChars;
        private static int flowSeed;

        // Each handler is registered under a name decoded at run time.
        @Override
        final Map<String, FunctionProvider.Handler> functions() {
            // A new HashMap is built on every call, so callers get an independent table; if two
            // decoded names were equal, put would keep only the later handler.
            Map<String, FunctionProvider.Handler> map = new HashMap<>();
            // getScrollDefaultDelay is a small millisecond value, so shifting it right by 16 gives
            // 0 and the length is 15.
            int sentinelLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15;
            int sentinelOffset = ExpandableListView.getPackedPositionGroup(0L) + 2478;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The default scroll friction is positive, so frictionSign is 1 and the key passed
            // below is char 0.
            int frictionSign = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
            int takeShortcut = 1;
            Object[] sentinelOut = new Object[1];
            // decodeChars writes its result into sentinelOut[0]; the cast that follows expects a
            // String there, and intern makes equal names share one instance.
            decodeChars(sentinelLength, sentinelOffset, (char) (1 - frictionSign), sentinelOut);
            map.put(((String) sentinelOut[0]).intern(), new FunctionProvider.Handler() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    // This handler ignores args and context and returns whatever fetchSentinel
                    // returns.
                    return NetworkFunctions.CampaignFunctions.fetchSentinel();
                }
            });
            // axisFromString returns -1 for a name it does not know, so the empty string gives a
            // length of 13.
            int campaignLength = MotionEvent.axisFromString("") + 14;
            long uptimeMillis = SystemClock.uptimeMillis();
            // Uptime is positive on a running device, so its sign is 1 and the offset works out to
            // 2493.
            int campaignOffset = 2494 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            char campaignKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
            Object[] campaignOut = new Object[1];
            decodeChars(campaignLength, campaignOffset, campaignKey, campaignOut);
            map.put(((String) campaignOut[0]).intern(), new FunctionProvider.Handler() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    // Casts the first argument to MTGRewardVideoActivity; an empty list fails on
                    // get(0) and an argument of another type fails on the cast, both before
                    // resolveCampaign runs.
                    return NetworkFunctions.CampaignFunctions.resolveCampaign((MTGRewardVideoActivity) args.get(0));
                }
            });
            int packageLength = 14 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int packageOffset = 2506 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            char packageKey = (char) (android.os.Process.myTid() >> 22);
            Object[] packageOut = new Object[1];
            decodeChars(packageLength, packageOffset, packageKey, packageOut);
            map.put(((String) packageOut[0]).intern(), new FunctionProvider.Handler() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    // Same argument rule as the other campaign handlers: args.get(0) must be a
                    // CampaignEx, and the result of the call is returned unchanged.
                    return NetworkFunctions.CampaignFunctions.extractPackageName((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
                }
            });
            int advIdLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11;
            int advIdOffset = 2520 - Color.blue(0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime is positive once the device has run, so the key is 42431 - 1 =
            // 42430.
            char advIdKey = (char) (42431 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            Object[] advIdOut = new Object[1];
            decodeChars(advIdLength, advIdOffset, advIdKey, advIdOut);
            map.put(((String) advIdOut[0]).intern(), new FunctionProvider.Handler() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    return NetworkFunctions.CampaignFunctions.extractAdvId((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
                }
            });
            int linkTypeLength = TextUtils.indexOf("", '0') + 12;
            // getBitsPerPixel returns -1 for the unknown format 0, so the offset is 2531, while
            // indexOf on an empty string gives -1 and a length of 11.
            int linkTypeOffset = 2530 - ImageFormat.getBitsPerPixel(0);
            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
            char linkTypeKey = (char) (38213 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1));
            Object[] linkTypeOut = new Object[1];
            decodeChars(linkTypeLength, linkTypeOffset, linkTypeKey, linkTypeOut);
            map.put(((String) linkTypeOut[0]).intern(), new FunctionProvider.Handler() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    return NetworkFunctions.CampaignFunctions.extractLinkType((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
                }
            });
            float pointLength = PointF.length(0.0F, 0.0F);
            // The length of the zero vector is 0, so its sign adds nothing and the length stays
            // 11.
            int trackingLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 11;
            int trackingOffset = 2542 - View.getDefaultSize(0, 0);
            char trackingKey = (char) (37921 - KeyEvent.normalizeMetaState(0));
            Object[] trackingOut = new Object[1];
            decodeChars(trackingLength, trackingOffset, trackingKey, trackingOut);
            map.put(((String) trackingOut[0]).intern(), new FunctionProvider.Handler() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    return NetworkFunctions.CampaignFunctions.extractNativeVideoTracking((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
                }
            });
            int idLength = 10 - (ViewConfiguration.getScrollBarSize() >> 8);
            // For packed position 0 the type is the group type 0, so the offset stays 2553.
            int idOffset = 2553 - ExpandableListView.getPackedPositionType(0L);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char idKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] idOut = new Object[1];
            decodeChars(idLength, idOffset, idKey, idOut);
            map.put(((String) idOut[0]).intern(), new FunctionProvider.Handler() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    return NetworkFunctions.CampaignFunctions.extractId((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
                }
            });
            float minVolume = AudioTrack.getMinVolume();
            // The minimum track volume is 0, so the length is 7; getTrimmedLength("") is 0,
            // leaving the key at 9103.
            int iconLength = 7 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int iconOffset = 2563 - Color.alpha(0);
            char iconKey = (char) (9103 - TextUtils.getTrimmedLength(""));
            Object[] iconOut = new Object[1];
            decodeChars(iconLength, iconOffset, iconKey, iconOut);
            map.put(((String) iconOut[0]).intern(), new FunctionProvider.Handler() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    return NetworkFunctions.CampaignFunctions.extractIconUrl((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
                }
            });
            int clickLength = 8 - (KeyEvent.getMaxKeyCode() >> 16);
            int clickOffset = 2570 - ExpandableListView.getPackedPositionGroup(0L);
            char clickKey = (char) (Color.alpha(0) + 41249);
            Object[] clickOut = new Object[1];
            decodeChars(clickLength, clickOffset, clickKey, clickOut);
            map.put(((String) clickOut[0]).intern(), new FunctionProvider.Handler() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    return NetworkFunctions.CampaignFunctions.extractClickUrl((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
                }
            });
            int imageLength = (android.os.Process.myPid() >> 22) + 28;
            int imageOffset = 2578 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            // The maximum track volume is positive, so 1 is added and the key is 23663.
            char imageKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23662);
            Object[] imageOut = new Object[1];
            decodeChars(imageLength, imageOffset, imageKey, imageOut);
            map.put(((String) imageOut[0]).intern(), new FunctionProvider.Handler() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    return NetworkFunctions.CampaignFunctions.extractImageUrl((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
                }
            });
            int bannerLength = 23 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            // lastIndexOf on an empty string returns -1, so subtracting it raises the offset to
            // 2606.
            int bannerOffset = 2605 - TextUtils.lastIndexOf("", '0');
            char bannerKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 30255);
            Object[] bannerOut = new Object[1];
            decodeChars(bannerLength, bannerOffset, bannerKey, bannerOut);
            map.put(((String) bannerOut[0]).intern(), new FunctionProvider.Handler() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    // The banner handler packs the view and listener into one array and hands them
                    // to dispatch together with two fixed ints and the current time truncated to
                    // int; it returns null, so callers receive no value.
                    NetworkFunctions.CampaignFunctions.dispatch(new Object[]{(MTGBannerView) args.get(0),
                            (com.mintegral.msdk.out.BannerAdListener) args.get(1)}, -767000523, 767000523,
                            (int) System.currentTimeMillis());
                    return null;
                }
            });
            // lastIndexOf with a start index also returns -1 on an empty string, giving a length
            // of 9, and getBitsPerPixel(0) lowers the offset to 2629.
            int adTypeLength = TextUtils.lastIndexOf("", '0', 0) + 10;
            int adTypeOffset = ImageFormat.getBitsPerPixel(0) + 2630;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The global action key timeout is positive, so 1 - 1 leaves the key at 0.
            char adTypeKey = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            Object[] adTypeOut = new Object[1];
            decodeChars(adTypeLength, adTypeOffset, adTypeKey, adTypeOut);
            map.put(((String) adTypeOut[0]).intern(), new FunctionProvider.Handler() {
                @Override
                public final Object invoke(List<Object> args, CallContext context) {
                    return NetworkFunctions.CampaignFunctions.extractAdType((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
                }
            });
            // Advances flowCounter from flowSeed before returning; starting from flowSeed 0 it
            // becomes 51.
            int step = flowSeed + 51;
            flowCounter = step % 128;
            // takeShortcut is set to 1 above, so the map is returned here.
            if (takeShortcut != 0) {
                return map;
            }
            try {
                int trap = ((Object[]) null).length;
                return map;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Reads args[0] as a reward video activity and returns its CampaignEx; flowSeed takes
         * flowCounter + 9 modulo 128, for example 9 when flowCounter is 0.
         */
        private static Object campaignOf(Object[] args) {
            MTGRewardVideoActivity activity = (MTGRewardVideoActivity) args[0];
            int step = flowCounter + 9;
            flowSeed = step % 128;
            // Odd steps give parity 1 and lead straight to the return of campaignEx.
            int parity = step % 2 == 0 ? 0 : 1;
            com.mintegral.msdk.base.entity.CampaignEx campaignEx = activity.getCampaignEx();
            if (parity != 1) {
                try {
                    int trap = 51 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return campaignEx;
        }

        /**
         * Returns the campaign's package name and writes flowSeed twice from flowCounter, so the
         * second value (flowCounter + 99) is the one left in place.
         */
        private static Object packageNameOf(Object[] args) {
            com.mintegral.msdk.base.entity.CampaignEx ex = (com.mintegral.msdk.base.entity.CampaignEx) args[0];
            int step = flowCounter + 13;
            flowSeed = step % 128;
            int parity = step % 2;
            String packageName = ex.getPackageName();
            int nextStep = flowCounter + 99;
            flowSeed = nextStep % 128;
            // An odd nextStep selects 52, which differs from 78, so the package name is returned
            // at once; with flowCounter 0, nextStep is 99 and this path is taken.
            if ((nextStep % 2 == 0 ? 78 : 52) != 78) {
                return packageName;
            }
            try {
                int trap = ((Object[]) null).length;
                return packageName;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Worked trace with both counters at 0: step = 117, flowSeed becomes 117 and parity is 1,
         * so the URL is kept; nextStep = 117 + 59 = 176 and flowCounter becomes 48.
         */
        private static String getClickUrl(com.mintegral.msdk.base.entity.CampaignEx ex) {
            int step = flowCounter + 117;
            flowSeed = step % 128;
            int parity = step % 2 == 0 ? 0 : 1;
            String clickURL = ex.getClickURL();
            if (parity != 1) {
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = flowSeed + 59;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return clickURL;
        }

        /**
         * Returns the campaign's link type; both writes go to flowCounter from flowSeed, so only
         * flowSeed + 65 modulo 128 remains, and the parity values are unused.
         */
        private static int getLinkType(com.mintegral.msdk.base.entity.CampaignEx ex) {
            int step = flowSeed + 71;
            flowCounter = step % 128;
            int parity = step % 2;
            int linkType = ex.getLinkType();
            int nextStep = flowSeed + 65;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return linkType;
        }

        /**
         * Returns the image URL; parity is 78 for even steps, which skips the block below, for
         * example flowSeed 1 gives step 86.
         */
        private static String getImageUrl(com.mintegral.msdk.base.entity.CampaignEx ex) {
            int step = flowSeed + 85;
            flowCounter = step % 128;
            int parity = step % 2 != 0 ? 19 : 78;
            String imageUrl = ex.getImageUrl();
            if (parity != 78) {
                try {
                    int trap = 90 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = flowSeed + 81;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return imageUrl;
        }

        /**
         * Returns the icon URL; flowSeed is set from flowCounter + 57, then flowCounter from the
         * new flowSeed + 7, so this helper updates both counters in sequence.
         */
        private static String getIconUrl(com.mintegral.msdk.base.entity.CampaignEx ex) {
            int step = flowCounter + 57;
            flowSeed = step % 128;
            int parity = step % 2;
            String iconUrl = ex.getIconUrl();
            int nextStep = flowSeed + 7;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int trap = ((Object[]) null).length;
                    return iconUrl;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return iconUrl;
        }

        /**
         * Returns the ad type, first writing flowSeed from flowCounter + 29 and then flowCounter
         * from that new flowSeed + 103; with both at 0 they end at 29 and 4.
         */
        private static int getAdType(com.mintegral.msdk.base.entity.CampaignEx ex) {
            int step = flowCounter + 29;
            flowSeed = step % 128;
            int parity = step % 2;
            int adType = ex.getAdType();
            int nextStep = flowSeed + 103;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return adType;
        }

        /**
         * Returns the campaign id; both writes go to flowCounter from flowSeed, leaving flowSeed +
         * 75 modulo 128, so an even result returns the id directly.
         */
        private static String getId(com.mintegral.msdk.base.entity.CampaignEx ex) {
            int step = flowSeed + 51;
            flowCounter = step % 128;
            int parity = step % 2;
            String id = ex.getId();
            int nextStep = flowSeed + 75;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int trap = ((Object[]) null).length;
                    return id;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return id;
        }

        /**
         * Returns the advertiser id; an odd step gives parity 84, which returns the id without
         * entering the block below, for example flowCounter 0 gives step 63.
         */
        private static String getAdvId(com.mintegral.msdk.base.entity.CampaignEx ex) {
            int step = flowCounter + 63;
            flowSeed = step % 128;
            int parity = step % 2 == 0 ? 67 : 84;
            String advId = ex.getAdvId();
            if (parity != 84) {
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return advId;
        }

        /**
         * Returns the native video tracking string; flowSeed ends at flowCounter + 85 modulo 128,
         * and an odd nextStep returns directly.
         */
        private static String getNativeVideoTracking(com.mintegral.msdk.base.entity.CampaignEx ex) {
            int step = flowCounter + 83;
            flowSeed = step % 128;
            int parity = step % 2;
            String nativeVideoTrackingString = ex.getNativeVideoTrackingString();
            int nextStep = flowCounter + 85;
            flowSeed = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                return nativeVideoTrackingString;
            }
            try {
                int trap = ((Object[]) null).length;
                return nativeVideoTrackingString;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Attaches the listener to the banner view before any counter check, so the listener is
         * already set when the method continues; flowCounter ends at flowSeed + 71 modulo 128.
         */
        private static void setBannerListener(MTGBannerView view, com.mintegral.msdk.out.BannerAdListener listener) {
            int step = flowSeed + 97;
            flowCounter = step % 128;
            int parity = step % 2;
            view.setBannerAdListener(listener);
            int nextStep = flowSeed + 71;
            flowCounter = nextStep % 128;
            // An even nextStep selects 36, which differs from 55, so the method returns here.
            if ((nextStep % 2 != 0 ? 55 : 36) != 55) {
                return;
            }
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
