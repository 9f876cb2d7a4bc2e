/*
 * Builds a table that maps decoded string keys to handler objects bound to one reader. It also
 * offers static accessors that each pull a single value out of an MBridge campaign, id or
 * reward-info object. getCallbacksMap calls decode with a length, offset and mask for each key.
 * decode leaves its result in a one-element array, and that result is cast to String, interned and
 * mapped to a new handler built from the reader in args[0]. Each accessor makes one getter call
 * and returns its value. Around that call it advances the shared static counters cursor and
 * cursorA2, so every call changes state that the other methods of the nested class read.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;
import java.util.HashMap;
import java.util.Map;

public abstract class ClassLookup extends FunctionRuntime {
    private static char[] keyChars;
    private static char[] keyBuffer;
    private static int counter;
    private static boolean active;
    private static boolean ready;

    /**
     * Helper class for reading fields from MBridge campaigns, ids and reward info.
     */
    public static final class CampaignFieldReader extends ClassLookup {
        private static char[] chars;
        private static long seed;
        /**
         * Shared step counter, paired with cursorA2. Every write takes a non-negative sum % 128,
         * so both counters stay within 0..127. The methods differ in which counter they read and
         * which they write, so the values left behind depend on the order of earlier calls.
         */
        static int cursor;
        /**
         * Second shared step counter. The same 0..127 range holds, because it is only ever
         * assigned a sum of non-negative values taken % 128.
         */
        static int cursorA2;

        /**
         * Builds the map of decoded keys to their handlers.
         *
         * @param args the reader the handlers are bound to, at index 0.
         * @return the map of handlers.
         */
        private static Object getCallbacksMap(Object[] args) {
            // A ClassCastException is raised here if args[0] is not a CampaignFieldReader. Every
            // handler constructed below receives this same instance.
            CampaignFieldReader mbridgeSdkConfigHandler = (CampaignFieldReader) args[0];
            Map<String, Object> callbacks = new HashMap<>();
            int length;
            int offset;
            char mask;
            float floatValue;
            long longValue;
            Object[] key;

            // Each key is decoded from the shared string table before its handler is registered.
            length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15;
            offset = KeyEvent.normalizeMetaState(0) + 1700;
            mask = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            key = new Object[1];
            decode(length, offset, mask, key);
            // The decoded string is interned before use as a key. If a later put used an equal
            // string, it would replace this handler in the HashMap.
            callbacks.put(((String) key[0]).intern(), new RewardCallback5(mbridgeSdkConfigHandler));

            length = 13 - ImageFormat.getBitsPerPixel(0);
            floatValue = TypedValue.complexToFloat(0);
            // The offsets form a chain: each block's offset equals the previous offset plus the
            // previous length, so the keys are consecutive slices. Here complexToFloat(0) is 0.0,
            // the sign term is 0, and 1700 + 15 gives 1715.
            offset = 1715 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
            mask = (char) (51701 - ExpandableListView.getPackedPositionChild(0L));
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback13(mbridgeSdkConfigHandler));

            floatValue = TypedValue.complexToFloat(0);
            length = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 11;
            floatValue = AudioTrack.getMinVolume();
            offset = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 1729;
            // TextUtils.indexOf on an empty string returns -1, so the mask is -1 - (-1) = 0.
            mask = (char) (-1 - TextUtils.indexOf("", '0'));
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback19(mbridgeSdkConfigHandler));

            longValue = ViewConfiguration.getGlobalActionKeyTimeout();
            // The global action key timeout is positive, so the sign term is 1 and length is 11.
            // The previous block's 1729 plus its length of 11 gives this offset of 1740.
            length = 12 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
            offset = 1740 - (android.os.Process.myTid() >> 22);
            mask = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback21(mbridgeSdkConfigHandler));

            length = Color.red(0) + 11;
            offset = 1751 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            mask = (char) (51531 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback24(mbridgeSdkConfigHandler));

            length = ImageFormat.getBitsPerPixel(0) + 11;
            // Color.argb(0, 0, 0, 0) is 0, so the offset is 1762, which is 1751 plus the previous
            // length of 11.
            offset = 1762 - Color.argb(0, 0, 0, 0);
            longValue = ExpandableListView.getPackedPositionForGroup(0);
            mask = (char) (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback25(mbridgeSdkConfigHandler));

            length = 6 - ExpandableListView.getPackedPositionChild(0L);
            offset = MotionEvent.axisFromString("") + 1773;
            mask = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback22(mbridgeSdkConfigHandler));

            floatValue = PointF.length(0.0F, 0.0F);
            length = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 23;
            offset = View.MeasureSpec.getMode(0) + 1779;
            mask = (char) (65204 - android.os.Process.getGidForName(""));
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback23(mbridgeSdkConfigHandler));

            length = 9 - View.resolveSize(0, 0);
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the offset becomes
            // -16777216 + 16779018 = 1802. That equals the previous offset 1779 plus the previous
            // length 23.
            offset = Color.rgb(0, 0, 0) + 16779018;
            longValue = SystemClock.uptimeMillis();
            mask = (char) (65441 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback30(mbridgeSdkConfigHandler));

            length = TextUtils.getOffsetAfter("", 0) + 15;
            offset = android.os.Process.getGidForName("") + 1812;
            floatValue = PointF.length(0.0F, 0.0F);
            mask = (char) ((floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 28378);
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback4(mbridgeSdkConfigHandler));

            // makeMeasureSpec(0, 0) and getSize(0) are both 0, so length is 17 and offset is 1826.
            length = 17 - View.MeasureSpec.makeMeasureSpec(0, 0);
            offset = 1826 - View.MeasureSpec.getSize(0);
            longValue = ExpandableListView.getPackedPositionForChild(0, 0);
            mask = (char) (-1 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback2(mbridgeSdkConfigHandler));

            length = Drawable.resolveOpacity(0, 0) + 14;
            // Subtracting Color.rgb(0, 0, 0) here yields -16775373 + 16777216 = 1843, which is the
            // previous offset 1826 plus its length 17.
            offset = -16775373 - Color.rgb(0, 0, 0);
            mask = (char) (ExpandableListView.getPackedPositionType(0L) + 549);
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback1(mbridgeSdkConfigHandler));

            length = TextUtils.indexOf("", '0', 0) + 13;
            offset = 1857 - View.resolveSize(0, 0);
            mask = (char) (38630 - (ViewConfiguration.getTapTimeout() >> 16));
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback3(mbridgeSdkConfigHandler));

            length = 7 - TextUtils.indexOf("", '0', 0, 0);
            longValue = SystemClock.currentThreadTimeMillis();
            offset = (longValue < -1L ? -1 : longValue == -1L ? 0 : 1) + 1868;
            mask = (char) (52577 - TextUtils.getOffsetBefore("", 0));
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback7(mbridgeSdkConfigHandler));

            length = 17 - Color.alpha(0);
            offset = Color.red(0) + 1877;
            mask = (char) (43198 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback10(mbridgeSdkConfigHandler));

            length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 13;
            longValue = ViewConfiguration.getGlobalActionKeyTimeout();
            offset = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 1893;
            mask = (char) Color.alpha(0);
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback8(mbridgeSdkConfigHandler));

            longValue = SystemClock.uptimeMillis();
            // uptimeMillis is positive while the device runs, so the sign term is 1 and length is
            // 9.
            length = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 8;
            offset = View.resolveSizeAndState(0, 0, 0) + 1907;
            mask = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback9(mbridgeSdkConfigHandler));

            length = Gravity.getAbsoluteGravity(0, 0) + 13;
            offset = (ViewConfiguration.getEdgeSlop() >> 16) + 1916;
            mask = (char) Color.alpha(0);
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback6(mbridgeSdkConfigHandler));

            length = 12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            offset = 1929 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            mask = (char) Color.argb(0, 0, 0, 0);
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback14(mbridgeSdkConfigHandler));

            length = (ViewConfiguration.getPressedStateDuration() >> 16) + 10;
            offset = 1941 - (ViewConfiguration.getEdgeSlop() >> 16);
            longValue = SystemClock.elapsedRealtime();
            mask = (char) ((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) - 1);
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback15(mbridgeSdkConfigHandler));

            length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 21;
            offset = 1951 - TextUtils.indexOf("", "", 0);
            mask = (char) (ViewConfiguration.getTouchSlop() >> 8);
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback12(mbridgeSdkConfigHandler));

            length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16;
            offset = 1972 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            mask = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 6143);
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback11(mbridgeSdkConfigHandler));

            length = TextUtils.getOffsetBefore("", 0) + 20;
            offset = 1987 - android.os.Process.getGidForName("");
            longValue = ExpandableListView.getPackedPositionForChild(0, 0);
            mask = (char) ((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 24253);
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback17(mbridgeSdkConfigHandler));

            length = Color.green(0) + 13;
            offset = 2008 - (KeyEvent.getMaxKeyCode() >> 16);
            mask = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback18(mbridgeSdkConfigHandler));

            length = 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2021;
            mask = (char) View.MeasureSpec.getMode(0);
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback20(mbridgeSdkConfigHandler));

            length = (ViewConfiguration.getLongPressTimeout() >> 16) + 28;
            offset = 2036 - TextUtils.getOffsetBefore("", 0);
            mask = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            key = new Object[1];
            decode(length, offset, mask, key);
            callbacks.put(((String) key[0]).intern(), new RewardCallback16(mbridgeSdkConfigHandler));

            // Only cursor is written at this point. Its new value is cursorA2 + 51 taken modulo
            // 128, and cursorA2 itself is left unchanged.
            int step = cursorA2 + 51;
            cursor = step % 128;
            if ((step % 2 != 0 ? 37 : 93) != 93) {
                try {
                    int quotient = 37 / 0;
                    return callbacks;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The map is returned typed as Object, so a caller must cast it back to a Map before
            // looking up handlers by their decoded keys.
            return callbacks;
        }

        /**
         * Gets the mBridge SDK.
         *
         * @return the mBridge SDK.
         */
        static Object getMBridgeSdk() {
            // Worked example: with cursorA2 at 10, cursor first becomes 25 and then 71. This
            // method reads cursorA2 but never writes it, so cursor ends at cursorA2 + 61 modulo
            // 128.
            int step = cursorA2 + 15;
            cursor = step % 128;
            int parity = step % 2;
            // The object returned by MBridgeSDKFactory is passed back unchanged, typed as Object.
            Object mBridgeSdk = MBridgeSDKFactory.getMBridgeSDK();
            int nextStep = cursorA2 + 61;
            cursor = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return mBridgeSdk;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return mBridgeSdk;
        }

        /**
         * Gets the click URL of a campaign.
         *
         * @param campaign the campaign to get the URL from.
         * @return the URL of the campaign.
         */
        static String getClickUrl(CampaignEx campaign) {
            // Reads cursorA2 and writes cursor; cursor ends as cursorA2 + 61 modulo 128. The
            // getter below is called before the parity check is acted on.
            int step = cursorA2 + 61;
            cursor = step % 128;
            int branch = step % 2 != 0 ? 0 : 1;
            // A null campaign raises a NullPointerException here, before any return.
            String clickURL = campaign.getClickURL();
            if (branch != 1) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return clickURL;
        }

        /**
         * Gets the image URL of a campaign.
         *
         * @param campaign the campaign to get the URL from.
         * @return the URL of the campaign.
         */
        static String getImageUrl(CampaignEx campaign) {
            // Both steps read cursorA2, so the first write to cursor is overwritten. For example,
            // cursorA2 at 40 leaves cursor at 5, since 133 % 128 is 5.
            int step = cursorA2 + 49;
            cursor = step % 128;
            int parity = step % 2;
            String imageUrl = campaign.getImageUrl();
            int nextStep = cursorA2 + 93;
            cursor = nextStep % 128;
            if ((nextStep % 2 != 0 ? 83 : 31) != 83) {
                return imageUrl;
            }
            try {
                int quotient = 14 / 0;
                return imageUrl;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Gets the placement ID from the given arguments.
         *
         * @param args the arguments holding the mBridge ids at index 0.
         * @return the placement ID.
         */
        private static Object getPlacementIdFromArgs(Object[] args) {
            // args[0] must hold an MBridgeIds; any other type fails the cast. This method takes an
            // argument array, while getUnitId takes the ids object directly.
            MBridgeIds ids = (MBridgeIds) args[0];
            // Worked example: with cursor at 0, cursorA2 becomes 29, and then cursor becomes 112
            // from 29 + 83.
            int step = cursor + 29;
            cursorA2 = step % 128;
            int parity = step % 2;
            String placementId = ids.getPlacementId();
            int nextStep = cursorA2 + 83;
            cursor = nextStep % 128;
            if ((nextStep % 2 != 0 ? 13 : 88) != 88) {
                try {
                    ((Object) null).hashCode();
                    return placementId;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return placementId;
        }

        /**
         * Gets the unit ID.
         *
         * @param ids the mBridge ids.
         * @return the unit ID.
         */
        private static String getUnitId(MBridgeIds ids) {
            // Reads cursor into cursorA2, then reads that new cursorA2 back into cursor. The net
            // effect is cursor advancing by 128 modulo 128, which leaves it unchanged, while
            // cursorA2 ends at cursor + 25.
            int step = cursor + 25;
            cursorA2 = step % 128;
            int branch = step % 2 == 0 ? 6 : 99;
            // The unit id is read before either parity branch is taken.
            String unitId = ids.getUnitId();
            if (branch == 6) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = cursorA2 + 103;
            cursor = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
                try {
                    ((Object) null).hashCode();
                    return unitId;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return unitId;
        }

        /**
         * Checks whether the ad was completely viewed.
         *
         * @param item the item to get the boolean value from.
         * @return the boolean value saying if the ad was completely viewed.
         */
        private static boolean isCompleteView(RewardInfo item) {
            // Both steps read cursor, so cursorA2 ends as cursor + 91 modulo 128 and cursor is not
            // changed. For example, cursor at 40 gives cursorA2 85 and then 3.
            int step = cursor + 45;
            cursorA2 = step % 128;
            int parity = step % 2;
            // Returns the MBridge RewardInfo flag directly. A null item raises a
            // NullPointerException.
            boolean completeView = item.isCompleteView();
            int nextStep = cursor + 91;
            cursorA2 = nextStep % 128;
            int nextParity = nextStep % 2;
            return completeView;
        }

        /**
         * Gets the reward name.
         *
         * @param item the item to get the name of the reward.
         * @return the name of the reward.
         */
        private static String getRewardName(RewardInfo item) {
            // Worked example: with cursor at 100, cursorA2 becomes 85 (213 % 128), and cursor then
            // becomes 56 (184 % 128).
            int step = cursor + 113;
            cursorA2 = step % 128;
            int parity = step % 2;
            String rewardName = item.getRewardName();
            int nextStep = cursorA2 + 99;
            cursor = nextStep % 128;
            int nextParity = nextStep % 2;
            return rewardName;
        }

        /**
         * Gets the reward amount.
         *
         * @param item the item to get the amount of the reward.
         * @return the amount of the reward.
         */
        static String getRewardAmount(RewardInfo item) {
            // Both steps read cursor, so cursorA2 ends as cursor + 75 modulo 128 and cursor keeps
            // its value.
            int step = cursor + 63;
            cursorA2 = step % 128;
            int branch = step % 2 == 0 ? 59 : 19;
            // The amount is returned as the String that RewardInfo gives, without any numeric
            // parsing.
            String rewardAmount = item.getRewardAmount();
            if (branch == 59) {
                try {
                    int quotient = 31 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = cursor + 75;
            cursorA2 = nextStep % 128;
            if ((nextStep % 2 == 0 ? 24 : 59) != 59) {
                try {
                    ((Object) null).hashCode();
                    return rewardAmount;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return rewardAmount;
        }

        /**
         * Gets the URL of a campaign's icon.
         *
         * @param campaign the campaign to get the icon's URL from.
         * @return the URL of the campaign's icon.
         */
        static String getIconUrl(CampaignEx campaign) {
            // Both steps read cursorA2, so cursor ends as cursorA2 + 73 modulo 128, and cursorA2
            // is untouched.
            int step = cursorA2 + 25;
            cursor = step % 128;
            int parity = step % 2;
            int zero = 0;
            int branch = parity != 0 ? 1 : 0;
            String iconUrl = campaign.getIconUrl();
            if (branch == 1) {
                try {
                    int quotient = 1 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = cursorA2 + 73;
            cursor = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : zero) != 1) {
                return iconUrl;
            }
            try {
                ((Object) null).hashCode();
                return iconUrl;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Gets the type of the campaign.
         *
         * @param campaign the campaign to get the type from.
         * @return the type of the campaign.
         */
        static int getAdType(CampaignEx campaign) {
            // The second step reads the cursor value just written, so cursorA2 moves by 112 modulo
            // 128 overall. For example, cursorA2 at 20 gives cursor 29 and then cursorA2 4.
            int step = cursorA2 + 9;
            cursor = step % 128;
            int parity = step % 2;
            // The ad type is returned as the raw int from CampaignEx, with no mapping applied.
            int adType = campaign.getAdType();
            int nextStep = cursor + 103;
            cursorA2 = nextStep % 128;
            int nextParity = nextStep % 2;
            return adType;
        }

        /**
         * Gets the ID of the campaign.
         *
         * @param campaign the campaign to get the ID from.
         * @return the ID of the campaign.
         */
        static String getId(CampaignEx campaign) {
            // The net effect is that cursor advances by 44 modulo 128. For example, cursor at 10
            // sets cursorA2 to 1 (129 % 128) and then cursor to 54.
            int step = cursor + 119;
            cursorA2 = step % 128;
            int parity = step % 2;
            // A null campaign raises a NullPointerException here. Otherwise the id string is
            // returned exactly as CampaignEx gives it.
            String id = campaign.getId();
            int nextStep = cursorA2 + 53;
            cursor = nextStep % 128;
            int nextParity = nextStep % 2;
            return id;
        }
    }
}
