/*
 * Resolves a name string to one of the com.mbridge.msdk classes imported above, or to null when
 * nothing matches. The static reset method works in two stages inside a labeled block. First it
 * switches on the name's hash code, and each case builds a candidate string through decodeChars
 * from three values derived from platform calls, so only an exact equals match sets an index. Then
 * a second switch turns that index into a Class literal, and several indexes share one class. Some
 * matches also advance the static flowSeed and flowState counters, though neither counter changes
 * which class comes back.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.activity.DomainMBCommonActivity;
import com.mbridge.msdk.activity.MBBaseActivity;
import com.mbridge.msdk.activity.MBCommonActivity;
import com.mbridge.msdk.click.CommonJumpLoader;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.fragment.BaseFragment;
import com.mbridge.msdk.foundation.webview.BrowserView;
import com.mbridge.msdk.foundation.webview.WebViewFragment;
import com.mbridge.msdk.interstitial.signalcommon.interstitial;
import com.mbridge.msdk.interstitial.view.MBInterstitialActivity;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.mbbanner.view.MBBannerWebView;
import com.mbridge.msdk.mbsignalcommon.base.BaseWebView;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.IDownloadListener;
import com.mbridge.msdk.out.InterstitialListener;
import com.mbridge.msdk.out.LoadingActivity;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBConfiguration;
import com.mbridge.msdk.out.MBInterstitialHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.OnMBMediaViewListener;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.mbridge.msdk.reward.player.MBRewardVideoActivity;
import com.mbridge.msdk.video.module.MBridgeBaseView;
import com.mbridge.msdk.video.module.MBridgeClickCTAView;
import com.mbridge.msdk.video.module.MBridgeClickMiniCardView;
import com.mbridge.msdk.video.module.MBridgeContainerView;
import com.mbridge.msdk.video.module.MBridgeH5EndCardView;
import com.mbridge.msdk.video.module.MBridgeLandingPageView;
import com.mbridge.msdk.video.module.MBridgeNativeEndCardView;
import com.mbridge.msdk.video.module.MBridgePlayableView;
import com.mbridge.msdk.video.module.MBridgeVastEndCardView;
import com.mbridge.msdk.video.module.MBridgeVideoView;
import com.mbridge.msdk.video.signal.activity.AbstractJSActivity;
import com.mbridge.msdk.videocommon.listener.InterVideoOutListener;
import com.mbridge.msdk.widget.MBImageView;

/**
 * Abstract base over FunctionRuntime. The two static fields declared here belong to the class
 * itself, so one copy is shared by this type and by every nested subclass such as
 * CampaignFieldReader.
 */
public abstract class ClassLookup extends FunctionRuntime {
    private static char[] decodeTable;
    private static int decodeCounter;

    /**
     * Final subclass that hosts the name-to-class lookup. The lookup is static, and the instance
     * passed at args[0] is cast to this type, so a value of any other type fails with
     * ClassCastException before any matching starts.
     */
    public static final class CampaignFieldReader extends ClassLookup {
        /**
         * Counter paired with flowState. The writes in this class each set it to flowState plus a
         * constant, modulo 128, so from the default start of 0 it stays between 0 and 127. Its
         * value does not decide which class is returned.
         */
        static int flowSeed;
        /**
         * Counterpart of flowSeed, written as flowSeed plus a case-specific constant, modulo 128.
         * For example, flowSeed 10 in the -2107186802 match gives 113. Like flowSeed, it has no
         * effect on the returned class.
         */
        static int flowState;

        // Maps an encoded class name to the matching Mintegral SDK class; null when unknown.
        private static Object reset(Object[] args) {
            // Starts at 0 on purpose. The -453012127 case breaks out on a match without assigning,
            // so 0 is what selects MBConfiguration. Several other cases also test this starting 0
            // as a not-yet-matched flag.
            int index = 0;
            // args[0] must be a CampaignFieldReader or null, otherwise this cast throws
            // ClassCastException before the lookup begins. An empty args array throws
            // ArrayIndexOutOfBoundsException here.
            CampaignFieldReader campaignFieldReader = (CampaignFieldReader) args[0];
            // args[1] is the name to resolve. It must be a String, or the cast fails, and it must
            // not be null, because its hashCode is taken next. An array with fewer than two
            // elements throws ArrayIndexOutOfBoundsException.
            String name = (String) args[1];
            // The labeled block separates two exits. A break lookup carries a chosen index past
            // the index = -1 assignment, while a plain break only leaves the switch and so lands
            // on -1.
            lookup: {
                // Dispatching on String.hashCode narrows the name to at most one candidate.
                // Different strings can share a hash, so each case still confirms with equals
                // before it sets an index. A hash with no case goes to default and ends in null.
                switch (name.hashCode()) {
                    case -2107186802:
                        {
                            // Each case builds count, offset and key in the same way: a fixed
                            // number adjusted by a platform call. Here a scroll bar size below 256
                            // shifts to 0, giving count 16, and a positive zoom-controls timeout
                            // makes the signum 1, giving key 12431.
                            int count = (ViewConfiguration.getScrollBarSize() >> 8) + 16;
                            int offset = TextUtils.indexOf("", '0', 0) + 454;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                    + 12430);
                            Object[] decoded = new Object[1];
                            // decodeChars receives the three derived values and leaves its result
                            // in decoded[0]. The next line casts that slot to String, so anything
                            // else there raises ClassCastException, and a null there raises
                            // NullPointerException at intern.
                            decodeChars(count, offset, key, decoded);
                            // equals compares content, so intern does not change whether the name
                            // matches; it only swaps the decoded text for the pooled copy. A match
                            // ends in index 22, NativeListener.NativeAdListener.
                            if (name.equals(((String) decoded[0]).intern())) {
                                // On a match, flowState becomes (flowSeed + 103) % 128; for
                                // example, flowSeed 30 gives 133 % 128 = 5. Odd and even sums both
                                // set 22, so the counter change never alters the result.
                                int next = flowSeed + 103;
                                flowState = next % 128;
                                if (next % 2 == 0) {
                                    index = 22;
                                    break lookup;
                                }
                                index = 22;
                                break lookup;
                            }
                            break;
                        }
                    case -1980005015:
                        {
                            // With a scroll default delay below 65536 the shift gives 0, so count
                            // is 15. A confirmed match picks index 27, which maps to
                            // WebViewFragment. A hash hit whose decoded text differs breaks out to
                            // -1.
                            int count = 15 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int offset = android.os.Process.getGidForName("") + 548;
                            char key = (char) (32563 - TextUtils.getOffsetBefore("", 0));
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 27;
                                break lookup;
                            }
                            break;
                        }
                    case -1945308362:
                        {
                            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which as an int is
                            // -16777216, so count is -16777162 + 16777216 = 54. A double-tap
                            // timeout below 65536 leaves offset at 993.
                            int count = -16777162 - Color.rgb(0, 0, 0);
                            int offset = 993 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            char key = (char) (TextUtils.indexOf("", "") + 3880);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            // Index 45 leads to MBridgeNativeEndCardView, the same class that
                            // index 44 reaches from the 989671232 case.
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 45;
                                break lookup;
                            }
                            break;
                        }
                    case -1940754118:
                        {
                            // A long-press timeout below 65536 shifts to 0, so count is 18.
                            // Positive process CPU time gives signum 1 and offset 73. A key-repeat
                            // timeout below 65536 leaves key at 9933.
                            int count = (ViewConfiguration.getLongPressTimeout() >> 16) + 18;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int offset = 74 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            char key = (char) (9933 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            // The ternary turns the test into numbers. A match yields 52, which
                            // passes on to index 3, AbstractJSActivity. A mismatch yields 77, and
                            // the plain break sends the name to -1.
                            if ((name.equals(((String) decoded[0]).intern()) ? 52 : 77) != 52) {
                                break;
                            }
                            index = 3;
                            break lookup;
                        }
                    case -1874906197:
                        {
                            // Count is 24 when the scroll bar size is below 256. A thread id below
                            // 4194304 shifts right by 22 to 0, so offset stays 891.
                            // PointF.length(0, 0) is 0, so its signum and the key are both 0.
                            int count = 24 - (ViewConfiguration.getScrollBarSize() >> 8);
                            int offset = 891 - (android.os.Process.myTid() >> 22);
                            float length = PointF.length(0.0F, 0.0F);
                            char key = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            // Index 42 resolves to MBridgeVastEndCardView. Index 43, from the
                            // -1355055839 case, reaches the same class.
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 42;
                                break lookup;
                            }
                            break;
                        }
                    case -1850171958:
                        {
                            int count = 15 - MotionEvent.axisFromString("");
                            // Color.rgb(0, 0, 0) is -16777216, so offset is 16777503 - 16777216 =
                            // 287. A positive global-action key timeout gives signum 1, and
                            // subtracting 1 leaves key 0.
                            int offset = Color.rgb(0, 0, 0) + 16777503;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    - 1);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            // A confirmed match picks index 15, MBBannerWebView, which is also
                            // reached through index 16 from the -1091491584 case.
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 15;
                                break lookup;
                            }
                            break;
                        }
                    case -1766796574:
                        {
                            int count = KeyEvent.getDeadChar(0, 0) + 22;
                            // Offset is 432 minus the signum of the time since boot. While
                            // elapsedRealtime is positive, that is 431.
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int offset = 432 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            char key = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 5184);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            // Index 21 is the only index whose branch in the second switch also
                            // writes a counter. It sets flowSeed from flowState before returning
                            // NativeListener.NativeTrackingListener.
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 21;
                                break lookup;
                            }
                            break;
                        }
                    case -1728440643:
                        {
                            int count = ExpandableListView.getPackedPositionChild(0L) + 47;
                            // A long-press timeout below 65536 leaves offset at 845. A match picks
                            // 41, one of two indexes (with 40) that map to MBridgeVideoView.
                            int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 845;
                            char key = (char) (12803 - TextUtils.indexOf("", "", 0, 0));
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 41;
                                break lookup;
                            }
                            break;
                        }
                    case -1702626105:
                        {
                            // Count is 18 while the scroll bar fade duration is below 65536.
                            int count = 18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int offset = 826 - MotionEvent.axisFromString("");
                            char key = (char) (Drawable.resolveOpacity(0, 0) + 15994);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            // Here index works as a flag. It is still 0 on entry, a match raises
                            // it to 1, and the test that follows turns any non-zero flag into 40,
                            // MBridgeVideoView. Without a match the flag stays 0 and the break
                            // leads to -1.
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 1;
                            }
                            if (index != 0) {
                                index = 40;
                                break lookup;
                            }
                            break;
                        }
                    case -1679044855:
                        {
                            int count = 20 - android.os.Process.getGidForName("");
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // With a positive scroll friction the signum is 1, so offset becomes
                            // 1549. A match maps to index 60, OnMBMediaViewListener.
                            int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1548;
                            char key = (char) (26419 - TextUtils.indexOf("", "", 0));
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 60;
                                break lookup;
                            }
                            break;
                        }
                    case -1656370481:
                        {
                            int count = TextUtils.indexOf("", '0') + 16;
                            int offset = 755 - TextUtils.lastIndexOf("", '0');
                            char key = (char) (Drawable.resolveOpacity(0, 0) + 40659);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                // A match stores (flowState + 93) % 128 into flowSeed; for
                                // instance, flowState 40 gives 133 % 128 = 5. Index 38,
                                // WindVaneWebView, is set whatever the parity of the sum.
                                int next = flowState + 93;
                                flowSeed = next % 128;
                                int parity = next % 2;
                                index = 38;
                                break lookup;
                            }
                            break;
                        }
                    case -1358506046:
                        {
                            int count = ExpandableListView.getPackedPositionChild(0L) + 34;
                            int offset = KeyEvent.getDeadChar(0, 0) + 254;
                            char key = (char) (android.os.Process.getGidForName("") + 53104);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            // A match gives index 14, which shares MBBannerView with index 13 from
                            // the -323393690 case.
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 14;
                                break lookup;
                            }
                            break;
                        }
                    case -1355055839:
                        {
                            // With a key-repeat timeout below 65536, count is 52. A positive
                            // uptime makes the signum 1, so key is 1 - 1 = 0.
                            int count = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 52;
                            int offset = Drawable.resolveOpacity(0, 0) + 915;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char key = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            // A match yields 60, which differs from 86 and selects index 43. A
                            // mismatch yields 86 and breaks to -1.
                            if ((name.equals(((String) decoded[0]).intern()) ? 60 : 86) != 86) {
                                index = 43;
                                break lookup;
                            }
                            break;
                        }
                    case -1346045035:
                        {
                            // TypedValue.complexToFraction with a zero complex value returns 0, so
                            // the signum is 0 and count is 48. A match maps to index 37,
                            // BaseWebView.
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int count = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 48;
                            int offset = AndroidCharacter.getMirror('0') + 660;
                            char key = (char) (11179 - ExpandableListView.getPackedPositionType(0L));
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 37;
                                break lookup;
                            }
                            break;
                        }
                    case -1119480813:
                        {
                            int count = ImageFormat.getBitsPerPixel(0) + 23;
                            // Gravity.getAbsoluteGravity(0, 0) has no relative bits to resolve and
                            // returns 0, so offset is 1610. A key-repeat delay below 65536 leaves
                            // key at 54861.
                            int offset = Gravity.getAbsoluteGravity(0, 0) + 1610;
                            char key = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 54861);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            // This test runs the other way round. A match yields 39, skips the
                            // break and sets 63, DomainMBCommonActivity. A mismatch yields 49 and
                            // breaks to -1.
                            if ((name.equals(((String) decoded[0]).intern()) ? 39 : 49) != 39) {
                                break;
                            }
                            index = 63;
                            break lookup;
                        }
                    case -1091491584:
                        {
                            // Each shift by 16 gives 0 for a value below 65536, leaving count 46,
                            // offset 303 and key 5622. A match selects index 16, MBBannerWebView.
                            int count = (ViewConfiguration.getPressedStateDuration() >> 16) + 46;
                            int offset = 303 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            char key = (char) (5622 - (ViewConfiguration.getEdgeSlop() >> 16));
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 16;
                                break lookup;
                            }
                            break;
                        }
                    case -1058625022:
                        {
                            int count = 24 - TextUtils.indexOf("", "", 0);
                            int offset = 1585 - TextUtils.lastIndexOf("", '0', 0);
                            // Thread CPU time is compared with -1 rather than 0, so any
                            // non-negative reading gives 1 and key 29264.
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char key = (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 29263);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            // A match yields 13, not 64, and sets index 62, which returns
                            // AbstractJSActivity, the same class index 3 reaches. A mismatch
                            // breaks to -1.
                            if ((name.equals(((String) decoded[0]).intern()) ? 13 : 64) != 64) {
                                index = 62;
                                break lookup;
                            }
                            break;
                        }
                    case -920590771:
                        {
                            int count = ExpandableListView.getPackedPositionChild(0L) + 23;
                            int offset = TextUtils.indexOf("", '0', 0, 0) + 1261;
                            // Key is the fade duration shifted by 16, so it is 0 when that
                            // duration is below 65536. A match selects index 52,
                            // MBridgeContainerView.
                            char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 52;
                                break lookup;
                            }
                            break;
                        }
                    case -894298414:
                        {
                            int count = TextUtils.getTrimmedLength("") + 24;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // With a positive uptime the signum is 1, so offset is 1404.
                            int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1403;
                            // The (byte) cast keeps only the low eight bits of the modifier mask
                            // as a signed value before it is subtracted from 32090. The key
                            // therefore falls between 31963 and 32218, depending on those bits.
                            char key = (char) (32090 - (byte) KeyEvent.getModifierMetaStateMask());
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            // A match selects 56, one of two indexes (with 57) for
                            // MBridgeLandingPageView.
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 56;
                                break lookup;
                            }
                            break;
                        }
                    case -667901878:
                        {
                            // Count is 22 for a key-repeat timeout below 65536. A match maps to
                            // index 54, MBridgeH5EndCardView, which shares its class with index
                            // 55.
                            int count = 22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int offset = 1332 - TextUtils.getOffsetBefore("", 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            char key = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 36955);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 54;
                                break lookup;
                            }
                            break;
                        }
                    case -610610019:
                        {
                            int count = android.os.Process.getGidForName("") + 11;
                            // Color.green(0) is 0, so offset is 1690, and key is 15364 when the
                            // long-press timeout is below 65536. A match picks 66, the highest
                            // index, which is RewardInfo.
                            int offset = Color.green(0) + 1690;
                            char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 15364);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 66;
                                break lookup;
                            }
                            break;
                        }
                    case -495785498:
                        {
                            // When KeyEvent.getMaxKeyCode is below 65536 the shift leaves count
                            // 21. Offset is 52 and key is 0 under the same shift rule. A match
                            // picks index 2, MBRewardVideoActivity.
                            int count = (KeyEvent.getMaxKeyCode() >> 16) + 21;
                            int offset = 52 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 2;
                                break lookup;
                            }
                            break;
                        }
                    case -453012127:
                        {
                            int count = TextUtils.indexOf("", '0', 0, 0) + 16;
                            int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 18;
                            // Gravity.getAbsoluteGravity(0, 0) is 0, so the key here is 0.
                            char key = (char) Gravity.getAbsoluteGravity(0, 0);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            // A match assigns nothing and breaks with the starting 0, so this case
                            // is the sole route to MBConfiguration.
                            if (name.equals(((String) decoded[0]).intern())) {
                                break lookup;
                            }
                            break;
                        }
                    case -374448056:
                        {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // With a positive scroll friction the signum is 1, giving count 52. A
                            // tap timeout below 65536 leaves offset at 1428.
                            int count = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 51;
                            int offset = (ViewConfiguration.getTapTimeout() >> 16) + 1428;
                            // Addition binds tighter than the shift, so this is (priority + 20) >>
                            // 6. Thread priorities run from -20 to 19, which gives 0 to 39, and
                            // that shifts to key 0.
                            char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                // Either parity of flowSeed + 117 picks 57. For example,
                                // flowSeed 1 gives 118, which is even; flowSeed 0 gives 117,
                                // which is odd.
                                int next = flowSeed + 117;
                                flowState = next % 128;
                                if (next % 2 == 0) {
                                    index = 57;
                                    break lookup;
                                }
                                index = 57;
                                break lookup;
                            }
                            break;
                        }
                    case -323393690:
                        {
                            // Color.rgb(0, 0, 0) is -16777216, so count is -16777204 + 16777216 =
                            // 12. A match gives index 13, MBBannerView.
                            int count = -16777204 - Color.rgb(0, 0, 0);
                            int offset = ExpandableListView.getPackedPositionType(0L) + 242;
                            char key = (char) TextUtils.indexOf("", "", 0, 0);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 13;
                                break lookup;
                            }
                            break;
                        }
                    case -239039370:
                        {
                            int count = TextUtils.indexOf("", '0', 0, 0) + 49;
                            // Gravity.getAbsoluteGravity(0, 0) is 0, so offset is 1632. A match
                            // gives 64, which shares DomainMBCommonActivity with index 63.
                            int offset = Gravity.getAbsoluteGravity(0, 0) + 1632;
                            char key = (char) (27477 - android.os.Process.getGidForName(""));
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 64;
                                break lookup;
                            }
                            break;
                        }
                    case -156796625:
                        {
                            // The long-press shift leaves count 17, and a scroll bar size below
                            // 256 shifts to key 0. A match gives index 48, MBridgeBaseView, which
                            // index 49 also reaches.
                            int count = (ViewConfiguration.getLongPressTimeout() >> 16) + 17;
                            int offset = TextUtils.getTrimmedLength("") + 1118;
                            char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 48;
                                break lookup;
                            }
                            break;
                        }
                    case -126256187:
                        {
                            // With fling velocity, edge slop and key-repeat timeout all below
                            // 65536, the values are 17, 668 and 39483. A match gives index 34,
                            // IDownloadListener.
                            int count = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17;
                            int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 668;
                            char key = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 39483);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 34;
                                break lookup;
                            }
                            break;
                        }
                    case -121577375:
                        {
                            // View.getDefaultSize with size 0 and an unspecified spec returns the
                            // size, 0, so count is 12. A maximum fling velocity below 65536 leaves
                            // offset 624. A match gives index 31, MBridgeSDK.
                            int count = View.getDefaultSize(0, 0) + 12;
                            int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 624;
                            char key = (char) (AndroidCharacter.getMirror('0') - 48);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 31;
                                break lookup;
                            }
                            break;
                        }
                    case -75274960:
                        {
                            // Count is 8 while the key-repeat timeout is below 65536. A match
                            // leads through index 6 to Campaign.
                            int count = 8 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int offset = TextUtils.indexOf("", "", 0) + 117;
                            char key = (char) ExpandableListView.getPackedPositionType(0L);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                // Either parity of flowSeed + 47 chooses 6, and the sum modulo
                                // 128 replaces flowState.
                                int next = flowSeed + 47;
                                flowState = next % 128;
                                if (next % 2 == 0) {
                                    index = 6;
                                    break lookup;
                                }
                                index = 6;
                                break lookup;
                            }
                            break;
                        }
                    case -33766813:
                        {
                            // Count is 25 for a jump-tap timeout below 65536.
                            // View.combineMeasuredStates(0, 0) ORs two zero states, so offset
                            // stays 156.
                            int count = 25 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int offset = 156 - View.combineMeasuredStates(0, 0);
                            char key = (char) (TextUtils.indexOf("", "", 0, 0) + 6823);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            // A match yields 53, which is not 79, and sets index 9,
                            // InterstitialVideoListener. A mismatch yields 79 and breaks to -1.
                            if ((name.equals(((String) decoded[0]).intern()) ? 53 : 79) != 79) {
                                index = 9;
                                break lookup;
                            }
                            break;
                        }
                    case 114573451:
                        {
                            int count = 11 - TextUtils.indexOf("", "", 0, 0);
                            int offset = 578 - KeyEvent.keyCodeFromString("");
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            // complexToFraction of a zero complex value is 0, so its signum and
                            // the key are 0. A match gives index 29, MBImageView, a class that
                            // index 30 also returns.
                            char key = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 29;
                                break lookup;
                            }
                            break;
                        }
                    case 154057692:
                        {
                            // A window touch slop below 256 shifts to 0, giving count 17. Positive
                            // process CPU time gives signum 1 and key 49723. A match gives index
                            // 32, MBridgeConstans.
                            int count = (ViewConfiguration.getWindowTouchSlop() >> 8) + 17;
                            int offset = TextUtils.getOffsetAfter("", 0) + 636;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char key = (char) (49724 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 32;
                                break lookup;
                            }
                            break;
                        }
                    case 174921027:
                        {
                            // The (byte) cast reads the low eight bits of the meta-state mask as a
                            // signed number, so count lies between 51 - 128 and 51 + 127,
                            // depending on those bits. A double-tap timeout below 65536 leaves key
                            // at 21733.
                            int count = (byte) KeyEvent.getModifierMetaStateMask() + 51;
                            int offset = KeyEvent.normalizeMetaState(0) + 1282;
                            char key = (char) (21733 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            // A match gives index 53, MBridgeContainerView, which it shares with
                            // index 52.
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 53;
                                break lookup;
                            }
                            break;
                        }
                    case 329817920:
                        {
                            // Count is 19 when the jump-tap timeout is below 65536, and
                            // combineMeasuredStates(0, 0) gives key 0. A match gives index 10,
                            // RewardVideoListener.
                            int count = 19 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int offset = 180 - TextUtils.indexOf("", '0', 0, 0);
                            char key = (char) View.combineMeasuredStates(0, 0);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 10;
                                break lookup;
                            }
                            break;
                        }
                    case 336960212:
                        {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // A positive elapsedRealtime gives signum 1, so count is 12. A match
                            // gives index 23, CampaignUnit.
                            int count = 13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            int offset = 469 - TextUtils.getOffsetAfter("", 0);
                            char key = (char) (-1 - android.os.Process.getGidForName(""));
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 23;
                                break lookup;
                            }
                            break;
                        }
                    case 373899945:
                        {
                            // The maximum drawing cache size shifted by 24 is 0 when it is below
                            // 16777216, leaving count 21. AudioTrack.getMinVolume is 0.0, so its
                            // signum and the key are 0. A match gives index 17,
                            // MBInterstitialHandler.
                            int count = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21;
                            int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 349;
                            float minVolume = AudioTrack.getMinVolume();
                            char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 17;
                                break lookup;
                            }
                            break;
                        }
                    case 427609920:
                        {
                            // combineMeasuredStates(0, 0) is 0, so count is 50.
                            // MeasureSpec.getMode(0) has no mode bits set, so key is 52686. A
                            // match gives index 55, MBridgeH5EndCardView.
                            int count = 50 - View.combineMeasuredStates(0, 0);
                            int offset = 1354 - ExpandableListView.getPackedPositionGroup(0L);
                            char key = (char) (View.MeasureSpec.getMode(0) + 52686);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 55;
                                break lookup;
                            }
                            break;
                        }
                    case 604727084:
                        {
                            int count = TextUtils.indexOf("", "") + 12;
                            // A fade duration below 65536 leaves offset 685, and the jump-tap
                            // shift leaves key 0. A match gives index 35, the class named
                            // interstitial.
                            int offset = 685 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 35;
                                break lookup;
                            }
                            break;
                        }
                    case 675209731:
                        {
                            // MeasureSpec.makeMeasureSpec(0, 0) is 0 and Color.alpha(0) is 0,
                            // giving count 10 and offset 125. The fade-duration shift gives key 0.
                            // A match gives index 7, CampaignEx.
                            int count = View.MeasureSpec.makeMeasureSpec(0, 0) + 10;
                            int offset = Color.alpha(0) + 125;
                            char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 7;
                                break lookup;
                            }
                            break;
                        }
                    case 713779451:
                        {
                            // As in the 174921027 case, the (byte) cast reads the low eight bits
                            // of the mask as signed before 27 is added. A tap timeout below 65536
                            // leaves key at 13983. A match gives index 50,
                            // MBridgeClickMiniCardView.
                            int count = (byte) KeyEvent.getModifierMetaStateMask() + 27;
                            int offset = TextUtils.getTrimmedLength("") + 1180;
                            char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 13983);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 50;
                                break lookup;
                            }
                            break;
                        }
                    case 745946635:
                        {
                            // resolveSizeAndState(0, 0, 0) with an unspecified spec returns size
                            // 0, so count is 14. A positive global-action timeout gives offset
                            // 417. AudioTrack.getMaxVolume is 1.0, so its signum of 1 minus 1
                            // leaves key 0.
                            int count = View.resolveSizeAndState(0, 0, 0) + 14;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 416;
                            float maxVolume = AudioTrack.getMaxVolume();
                            char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            // A match gives index 20, NativeListener.
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 20;
                                break lookup;
                            }
                            break;
                        }
                    case 824636291:
                        {
                            // A pressed-state duration and edge slop below 65536 leave count 21
                            // and key 46997. A match gives index 8, InterVideoOutListener.
                            int count = (ViewConfiguration.getPressedStateDuration() >> 16) + 21;
                            int offset = 135 - TextUtils.indexOf("", "", 0);
                            char key = (char) (46997 - (ViewConfiguration.getEdgeSlop() >> 16));
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 8;
                                break lookup;
                            }
                            break;
                        }
                    case 858158177:
                        {
                            int count = TextUtils.getOffsetBefore("", 0) + 48;
                            // A jump-tap timeout below 65536 leaves offset 1501, and a positive
                            // elapsedRealtime makes key 1 - 1 = 0. A match gives index 59,
                            // MBridgePlayableView.
                            int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1501;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char key = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 59;
                                break lookup;
                            }
                            break;
                        }
                    case 888727913:
                        {
                            // With these timeouts below 65536, count is 19 and offset is 33.
                            // getMinVolume is 0.0, so key is 22592.
                            int count = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19;
                            int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 33;
                            float minVolume = AudioTrack.getMinVolume();
                            char key = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22592);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            // Index 1 reaches MBridgeSDKFactory only through this case. The other
                            // cases that set 1 use it as a temporary flag and either replace it or
                            // break to -1 before the second switch.
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 1;
                                break lookup;
                            }
                            break;
                        }
                    case 892841421:
                        {
                            // A drawing cache size below 16777216 gives count 11. Thread CPU time
                            // compared with -1 gives 1 for any non-negative reading, so offset is
                            // 493.
                            int count = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 492;
                            char key = (char) (TextUtils.lastIndexOf("", '0') + 20460);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                // Either parity of flowSeed + 109 chooses 25, so this name
                                // resolves only to BrowserView.
                                int next = flowSeed + 109;
                                flowState = next % 128;
                                if (next % 2 == 0) {
                                    index = 25;
                                    break lookup;
                                }
                                index = 25;
                                break lookup;
                            }
                            break;
                        }
                    case 897829864:
                        {
                            // A window touch slop below 256 leaves count 11, and a key-repeat
                            // timeout below 65536 leaves offset 697. Color.alpha(0) is 0, so key
                            // is 45720. A match gives index 36, BaseWebView.
                            int count = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 697;
                            char key = (char) (Color.alpha(0) + 45720);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 36;
                                break lookup;
                            }
                            break;
                        }
                    case 950749305:
                        {
                            int count = TextUtils.indexOf("", '0') + 46;
                            // TypedValue.complexToFloat(0) is 0, so the signum is 0 and offset
                            // stays 1135. A match gives index 49, MBridgeBaseView.
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int offset = 1135 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 14444);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 49;
                                break lookup;
                            }
                            break;
                        }
                    case 989671232:
                        {
                            int count = 26 - TextUtils.indexOf("", "", 0, 0);
                            // Offset is 967 and key is 0 while the jump-tap timeout and fade
                            // duration are below 65536. A match gives index 44,
                            // MBridgeNativeEndCardView.
                            int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 967;
                            char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 44;
                                break lookup;
                            }
                            break;
                        }
                    case 1014009286:
                        {
                            // (priority + 20) >> 6 is 0 for priorities from -20 to 19, so count
                            // stays 21, and Color.green(0) makes key 0. A match gives index 46,
                            // MBridgeClickCTAView.
                            int count = 21 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int offset = KeyEvent.normalizeMetaState(0) + 1047;
                            char key = (char) Color.green(0);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 46;
                                break lookup;
                            }
                            break;
                        }
                    case 1050400725:
                        {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // Positive CPU time gives count 56. Both complexToFraction calls
                            // return 0, giving offset 771 and key 0.
                            int count = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 55;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 771;
                            float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char key = (char) (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            // The flag is inverted here. A mismatch sets 1 and the test below
                            // breaks out, while a match leaves the starting 0, which differs from
                            // 1 and so selects 39, WindVaneWebView.
                            if (!name.equals(((String) decoded[0]).intern())) {
                                index = 1;
                            }
                            if (index != 1) {
                                index = 39;
                                break lookup;
                            }
                            break;
                        }
                    case 1074855404:
                        {
                            // Color.alpha(0) is 0, so count is 21.
                            int count = Color.alpha(0) + 21;
                            int offset = TextUtils.indexOf("", "", 0, 0) + 1480;
                            char key = (char) (28244 - MotionEvent.axisFromString(""));
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 58;
                                break lookup;
                            }
                            break;
                        }
                    case 1118286493:
                        {
                            int count = 34 - TextUtils.indexOf("", '0', 0, 0);
                            int offset = Drawable.resolveOpacity(0, 0) + 589;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char key = (char) (37615
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            // This uses the same inverted flag as the 1050400725 case. Only a
                            // match keeps index at 0 and reaches 30, MBImageView; a mismatch sets
                            // 1 and breaks to -1.
                            if (!name.equals(((String) decoded[0]).intern())) {
                                index = 1;
                            }
                            if (index != 1) {
                                index = 30;
                                break lookup;
                            }
                            break;
                        }
                    case 1139753057:
                        {
                            // View.resolveSize(0, 0) with an unspecified spec returns 0, so count
                            // is 12. A jump-tap timeout below 65536 leaves key at 64367.
                            int count = View.resolveSize(0, 0) + 12;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 481;
                            char key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 64367);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                // A match sets flowState to (flowSeed + 125) % 128; flowSeed 3
                                // gives 128 % 128 = 0. The index is 24, BaseFragment, whatever the
                                // parity.
                                int next = flowSeed + 125;
                                flowState = next % 128;
                                int parity = next % 2;
                                index = 24;
                                break lookup;
                            }
                            break;
                        }
                    case 1297340448:
                        {
                            // resolveSize(0, 0) is 0 and MeasureSpec.getMode(0) is 0, so count is
                            // 20 and key is 62706. A match gives index 12, InterstitialListener.
                            int count = View.resolveSize(0, 0) + 20;
                            int offset = 222 - KeyEvent.keyCodeFromString("");
                            char key = (char) (View.MeasureSpec.getMode(0) + 62706);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 12;
                                break lookup;
                            }
                            break;
                        }
                    case 1331885131:
                        {
                            // Long-press and fading-edge values below 65536 leave count 15 and
                            // offset 653. A match gives index 33, LoadingActivity.
                            int count = 15 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 653;
                            char key = (char) (13745 - android.os.Process.getGidForName(""));
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 33;
                                break lookup;
                            }
                            break;
                        }
                    case 1342927760:
                        {
                            // Color.alpha(0) and getAbsoluteGravity(0, 0) are both 0, giving count
                            // 22 and offset 200. A thread id below 4194304 leaves key at 13679. A
                            // match gives index 11, MBInterstitialActivity.
                            int count = Color.alpha(0) + 22;
                            int offset = 200 - Gravity.getAbsoluteGravity(0, 0);
                            char key = (char) (13679 - (android.os.Process.myTid() >> 22));
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 11;
                                break lookup;
                            }
                            break;
                        }
                    case 1357502028:
                        {
                            int count = 16 - KeyEvent.normalizeMetaState(0);
                            // Offset is 562 for a double-tap timeout below 65536, and a positive
                            // zoom-controls timeout gives key 1 - 1 = 0. A match gives index 28,
                            // CommonJumpLoader.
                            int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 562;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char key = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 28;
                                break lookup;
                            }
                            break;
                        }
                    case 1424096196:
                        {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // A positive elapsedRealtime gives count 10. PointF.length(0, 0) is 0,
                            // so offset stays 91, and a thread id below 4194304 makes key 0.
                            int count = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9;
                            float length = PointF.length(0.0F, 0.0F);
                            int offset = 91 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            char key = (char) (android.os.Process.myTid() >> 22);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            // A match raises the flag from 0 to 1, and the test below turns it
                            // into index 4, MBBaseActivity. Without a match the flag stays 0 and
                            // the break ends at -1.
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 1;
                            }
                            if (index != 1) {
                                break;
                            }
                            index = 4;
                            break lookup;
                        }
                    case 1492060322:
                        {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Positive uptime gives count 10, a non-negative thread CPU time gives
                            // offset 1680, and a fading-edge length below 65536 gives key 0. A
                            // match gives index 65, MBridgeIds.
                            int count = 11 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 1679;
                            char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 65;
                                break lookup;
                            }
                            break;
                        }
                    case 1505622627:
                        {
                            // A thread id below 4194304 leaves count 16, and positive CPU time
                            // gives offset 1570. The fading-edge shift leaves key at 25844. A
                            // match gives index 61, BannerAdListener.
                            int count = 16 - (android.os.Process.myTid() >> 22);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int offset = 1571 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            char key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 25844);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 61;
                                break lookup;
                            }
                            break;
                        }
                    case 1664904176:
                        {
                            // A tap timeout below 65536 leaves count 50.
                            int count = (ViewConfiguration.getTapTimeout() >> 16) + 50;
                            int offset = 1068 - Drawable.resolveOpacity(0, 0);
                            char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            // A match yields 60, which is unequal to 86, and sets index 47,
                            // MBridgeClickCTAView, which it shares with 46. A mismatch breaks to
                            // -1.
                            if ((name.equals(((String) decoded[0]).intern()) ? 60 : 86) != 86) {
                                index = 47;
                                break lookup;
                            }
                            break;
                        }
                    case 1855930960:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int count = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 27;
                            // The maximum key code shifts to 0 when it is below 65536, so offset
                            // is 370. complexToFloat(0) is 0, so key is 0.
                            int offset = 370 - (KeyEvent.getMaxKeyCode() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char key = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                // Either parity of flowSeed + 65 chooses 18, and the sum
                                // modulo 128 is stored in flowState.
                                int next = flowSeed + 65;
                                flowState = next % 128;
                                if (next % 2 == 0) {
                                    index = 18;
                                    break lookup;
                                }
                                index = 18;
                                break lookup;
                            }
                            break;
                        }
                    case 1884374718:
                        {
                            int count = 21 - Drawable.resolveOpacity(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // Positive CPU time gives offset 396, and resolveSizeAndState(0, 0, 0)
                            // is 0, leaving key 29545.
                            int offset = 397 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            char key = (char) (29545 - View.resolveSizeAndState(0, 0, 0));
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                // Either parity of flowSeed + 15 chooses 19, and the sum
                                // modulo 128 is stored in flowState.
                                int next = flowSeed + 15;
                                flowState = next % 128;
                                if (next % 2 == 0) {
                                    index = 19;
                                    break lookup;
                                }
                                index = 19;
                                break lookup;
                            }
                            break;
                        }
                    case 2041991951:
                        {
                            int count = TextUtils.getCapsMode("", 0, 0) + 16;
                            int offset = 100 - ImageFormat.getBitsPerPixel(0);
                            // A touch slop below 256 leaves key 911. A match gives index 5,
                            // MBCommonActivity.
                            char key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 911);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 5;
                                break lookup;
                            }
                            break;
                        }
                    case 2073767153:
                        {
                            int count = TextUtils.lastIndexOf("", '0', 0, 0) + 55;
                            // A minimum fling velocity below 65536 keeps offset at 1206. A match
                            // gives index 51, MBridgeClickMiniCardView, which it shares with 50.
                            int offset = 1206 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            char key = (char) (AndroidCharacter.getMirror('0') - 48);
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 51;
                                break lookup;
                            }
                            break;
                        }
                    case 2118015322:
                        {
                            // A process id below 4194304 shifts to 0, so count is 43, and positive
                            // CPU time gives offset 504.
                            int count = (android.os.Process.myPid() >> 22) + 43;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int offset = 505 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            char key = (char) TextUtils.indexOf("", "");
                            Object[] decoded = new Object[1];
                            decodeChars(count, offset, key, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                // This case advances flowSeed from flowState. Both an odd and an
                                // even sum choose 26.
                                int next = flowState + 35;
                                flowSeed = next % 128;
                                if (next % 2 != 0) {
                                    index = 26;
                                    break lookup;
                                }
                                index = 26;
                                break lookup;
                            }
                            break;
                        }
                    // A hash that matches no case lands here and then on index -1, as does any
                    // case whose decoded text differs from the name.
                    default:
                        break;
                }
                // Reached only through a plain break, either from default or from a failed equals
                // test. The value -1 matches no case in the second switch, so it returns null.
                index = -1;
            }
            // Second stage: the chosen index selects a Class literal. Several pairs of indexes
            // share one class, because different names resolve to the same type.
            switch (index) {
                // Index 0 comes only from the -453012127 match, which keeps the starting value.
                case 0:
                    return MBConfiguration.class;
                case 1:
                    return MBridgeSDKFactory.class;
                case 2:
                    return MBRewardVideoActivity.class;
                // Index 3 and index 62 both return AbstractJSActivity, from the -1940754118 and
                // -1058625022 names.
                case 3:
                    return AbstractJSActivity.class;
                case 4:
                    return MBBaseActivity.class;
                case 5:
                    return MBCommonActivity.class;
                case 6:
                    return Campaign.class;
                case 7:
                    return CampaignEx.class;
                case 8:
                    return InterVideoOutListener.class;
                case 9:
                    return InterstitialVideoListener.class;
                case 10:
                    return RewardVideoListener.class;
                case 11:
                    return MBInterstitialActivity.class;
                case 12:
                    return InterstitialListener.class;
                case 13:
                case 14:
                    return MBBannerView.class;
                case 15:
                case 16:
                    return MBBannerWebView.class;
                case 17:
                    return MBInterstitialHandler.class;
                case 18:
                    return MBInterstitialVideoHandler.class;
                case 19:
                    return MBRewardVideoHandler.class;
                case 20:
                    return NativeListener.class;
                case 21:
                    {
                        // This is the only counter update in the second switch: flowSeed becomes
                        // (flowState + 71) % 128. For example, flowState 60 gives 131 % 128 = 3.
                        int next = flowState + 71;
                        flowSeed = next % 128;
                        // Odd and even sums both return NativeListener.NativeTrackingListener. The
                        // try block only reads an empty array's length, and the catch rethrows
                        // whatever it receives unchanged.
                        if (next % 2 != 0) {
                            try {
                                int length = new Object[0].length;
                                return NativeListener.NativeTrackingListener.class;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return NativeListener.NativeTrackingListener.class;
                    }
                case 22:
                    return NativeListener.NativeAdListener.class;
                case 23:
                    return CampaignUnit.class;
                case 24:
                    return BaseFragment.class;
                // 25 and 26 come from two different names.
                case 25:
                case 26:
                    return BrowserView.class;
                case 27:
                    return WebViewFragment.class;
                case 28:
                    return CommonJumpLoader.class;
                // Index 29 comes from the 114573451 case and index 30 from the inverted-flag case
                // 1118286493.
                case 29:
                case 30:
                    return MBImageView.class;
                case 31:
                    return MBridgeSDK.class;
                case 32:
                    return MBridgeConstans.class;
                case 33:
                    return LoadingActivity.class;
                case 34:
                    return IDownloadListener.class;
                case 35:
                    return interstitial.class;
                case 36:
                case 37:
                    return BaseWebView.class;
                // Index 38 comes from -1656370481, and 39 from the inverted test in 1050400725.
                case 38:
                case 39:
                    return WindVaneWebView.class;
                case 40:
                case 41:
                    return MBridgeVideoView.class;
                case 42:
                case 43:
                    return MBridgeVastEndCardView.class;
                case 44:
                case 45:
                    return MBridgeNativeEndCardView.class;
                case 46:
                case 47:
                    return MBridgeClickCTAView.class;
                case 48:
                case 49:
                    return MBridgeBaseView.class;
                case 50:
                case 51:
                    return MBridgeClickMiniCardView.class;
                case 52:
                case 53:
                    return MBridgeContainerView.class;
                case 54:
                case 55:
                    return MBridgeH5EndCardView.class;
                case 56:
                case 57:
                    return MBridgeLandingPageView.class;
                // Index 58 comes from 1074855404 on any match.
                case 58:
                case 59:
                    return MBridgePlayableView.class;
                case 60:
                    return OnMBMediaViewListener.class;
                case 61:
                    return BannerAdListener.class;
                case 62:
                    return AbstractJSActivity.class;
                // Index 64 is set by a plain match of -239039370.
                case 63:
                case 64:
                    return DomainMBCommonActivity.class;
                case 65:
                    return MBridgeIds.class;
                case 66:
                    return RewardInfo.class;
                // Index -1, or any value without a case, returns null, so an unknown name yields
                // null rather than an exception.
                default:
                    return null;
            }
        }
    }
}
