/*
 * Maps a class-name string to a class literal from the Mintegral ad SDK, and returns null for any
 * name it does not know. CampaignFunctions.resolveType switches on the name's hash code. In each
 * hash case it has decodeString produce one candidate name, then confirms the match with equals,
 * so a hash collision alone never yields a class. A confirmed case sets an integer index, and a
 * second switch maps each index from 0 to 97 to a class literal; several pairs of indices share
 * one class. Some matching cases also advance the static counters flowState and flowCounter, which
 * persist across calls but never affect which class is returned.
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
import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.DomainMTGCommonActivity;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbanner.view.MTGBannerWebView;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.widget.MTGImageView;

public abstract class ClassLookup extends FunctionRuntime {
    /**
     * Private and static, so one copy exists per loaded class, and the nested CampaignFunctions
     * can still reach it because Java lets nested classes use the private members of their
     * enclosing class.
     */
    private static char[] firstTable;
    private static char[] secondTable;
    /**
     * Static like the two tables above, so its value is shared by every subclass instance rather
     * than held per object.
     */
    private static int tableState;

    /**
     * A static nested class that extends its own enclosing class. Being static, it holds no outer
     * instance, and the state its method touches lives only in its static fields, which every
     * instance shares.
     */
    public static final class CampaignFunctions extends ClassLookup {
        /**
         * Written only as (flowState + k) % 128 with k between 1 and 125. It starts at the default
         * 0 and the other counter is also in 0..127, so the sum never exceeds 252 and the result
         * stays in 0..127.
         */
        private static int flowCounter;
        private static char[] localTable;
        /**
         * Partner of flowCounter. Each matching case that updates a counter reads one and writes
         * the other, so the pair leapfrogs. Neither value feeds into classIndex, so the returned
         * class does not depend on them.
         */
        private static int flowState;

        // Matches the given name against decoded class names and returns the matching SDK class, or null.
        @Override
        final Class resolveType(String className) {
            // The hash is only a pre-filter that selects a case; exact equality is checked inside
            // it. A null className throws NullPointerException here, before any decoding. A hash
            // with no case goes to default and ends as null.
            int hashCode = className.hashCode();
            // Keeps its preset 12 only on a path that leaves through break resolved without
            // resetting it first. The -33766813 case is that path, so a match there returns
            // InterstitialVideoListener. Every other exit overwrites it with -1.
            int fallbackIndex = 12;
            // Read only by the -249445036 case. A matching name produces 23 there, which differs
            // from 44, so that case goes on to select index 36.
            int matchedMark = 23;
            // Read only by the -1702626105 case when the names differ. Since 17 is not 85, that
            // case then exits through plain break and the method returns null.
            int missedMark = 17;
            // Read only by the 1331885131 case. A matching name yields this 1, which is nonzero,
            // so that case selects index 58.
            int matchedFlag = 1;
            // Starts at 0 so that the -1674303146 case can jump out without assigning it and still
            // return MTGConfiguration. The two-step cases that test classIndex != 1 also rely on
            // this start value not being 1.
            int classIndex = 0;
            // There are three ways out of the hash switch. break matched jumps straight to the
            // class switch with classIndex as set. break resolved runs only classIndex =
            // fallbackIndex. Plain break first runs fallbackIndex = -1 and then that same
            // assignment.
            matched: {
                // This inner block exists so that break resolved can skip the fallbackIndex = -1
                // reset at its end. That skip is what carries the preset 12 through in the
                // -33766813 case.
                resolved: {
                    // Every case follows one pattern. It builds three arguments from platform
                    // calls with fixed inputs, calls decodeString to fill padState[0] with a
                    // candidate name, and compares that name to className. Only the arithmetic
                    // behind the arguments differs from case to case.
                    switch (hashCode) {
                        // The first group of cases sets fallbackIndex to -1 before decoding and
                        // leaves through break resolved on a miss. That ends in the same null
                        // result as the plain break used by the later cases.
                        case -2128525576:
                            {
                                fallbackIndex = -1;
                                int firstInt = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11;
                                float length = PointF.length(0.0F, 0.0F);
                                // PointF.length(0, 0) is 0.0, so the sign term is 0 and secondInt
                                // is 848.
                                int secondInt = 848 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                char x = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 46558);
                                Object[] padState = new Object[1];
                                // decodeString returns nothing directly. Its output arrives in
                                // slot 0 of this one-element array, which is then cast to String,
                                // so anything other than a String stored there would throw
                                // ClassCastException.
                                decodeString(firstInt, secondInt, x, padState);
                                // equals compares content, so the intern call does not change the
                                // outcome. A match selects index 40, TabListView.
                                if (className.equals(((String) padState[0]).intern())) {
                                    classIndex = 40;
                                    break matched;
                                }
                                break resolved;
                            }
                        case -2127096804:
                            {
                                fallbackIndex = -1;
                                int firstInt = View.MeasureSpec.makeMeasureSpec(0, 0) + 39;
                                // The cast to byte keeps only the low byte of the modifier
                                // meta-state mask. That byte is all ones, so the cast yields -1
                                // and secondInt becomes 553 + 1 = 554.
                                int secondInt = 553 - (byte) KeyEvent.getModifierMetaStateMask();
                                char x = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                // Index 26 shares WallFragment with index 25, which the 1163838042
                                // case selects, so two different names resolve to the same class.
                                if (className.equals(((String) padState[0]).intern())) {
                                    classIndex = 26;
                                    break matched;
                                }
                                break resolved;
                            }
                        case -2107186802:
                            {
                                fallbackIndex = -1;
                                int firstInt = 16 - KeyEvent.getDeadChar(0, 0);
                                int secondInt = (ViewConfiguration.getEdgeSlop() >> 16) + 629;
                                char x = (char) (55132 - TextUtils.getOffsetAfter("", 0));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match advances the counters: flowCounter becomes
                                    // (flowState + 123) % 128, for example 123 when flowState is
                                    // 0. The class chosen, index 29 NativeAdListener, is the same
                                    // for any counter value.
                                    int step = flowState + 123;
                                    flowCounter = step % 128;
                                    int parity = step % 2;
                                    classIndex = 29;
                                    break matched;
                                }
                                break resolved;
                            }
                        case -2088438133:
                            {
                                fallbackIndex = -1;
                                int firstInt = 57 - TextUtils.lastIndexOf("", '0', 0);
                                int secondInt = TextUtils.lastIndexOf("", '0') + 1831;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // The nested ternary is a manual signum that turns any long into
                                // -1, 0 or 1. The char can therefore only be 62568, 62569 or
                                // 62570, depending on the CPU time.
                                char x = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 62569);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 80, MintegralClickMiniCardView, which
                                    // shares its class with index 79 from the 713779451 case.
                                    classIndex = 80;
                                    break matched;
                                }
                                break resolved;
                            }
                        case -2083223016:
                            {
                                fallbackIndex = -1;
                                int firstInt = 30 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                // Format 0 is the unknown image format, for which getBitsPerPixel
                                // returns -1, so secondInt is 488.
                                int secondInt = ImageFormat.getBitsPerPixel(0) + 489;
                                char x = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 23, MTGBidInterstitialVideoHandler,
                                    // which no other case produces.
                                    classIndex = 23;
                                    break matched;
                                }
                                break resolved;
                            }
                        case -2030516682:
                            {
                                fallbackIndex = -1;
                                // With no relative bits to resolve, Gravity.getAbsoluteGravity(0,
                                // 0) returns 0, so firstInt stays 53.
                                int firstInt = 53 - Gravity.getAbsoluteGravity(0, 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                // complexToFraction of a zero complex value is 0.0, so the sign
                                // term is 0 and secondInt is 1685.
                                int secondInt = 1685 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                char x = (char) Color.alpha(0);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 76 is MintegralClickCTAView, which it shares with
                                    // index 75 from the 1014009286 case.
                                    classIndex = 76;
                                    break matched;
                                }
                                break resolved;
                            }
                        case -1980005015:
                            {
                                fallbackIndex = -1;
                                int firstInt = 15 - TextUtils.getOffsetBefore("", 0);
                                int secondInt = 982 - KeyEvent.keyCodeFromString("");
                                char x = (char) View.MeasureSpec.getMode(0);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 47, WebViewFragment from the base
                                    // webview package, a class that only this case returns.
                                    classIndex = 47;
                                    break matched;
                                }
                                break resolved;
                            }
                        case -1978654101:
                            {
                                fallbackIndex = -1;
                                int firstInt = TextUtils.getCapsMode("", 0, 0) + 38;
                                // makeMeasureSpec packs size 0 with mode 0 into the int 0, so
                                // secondInt is 1036.
                                int secondInt = 1036 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                char x = (char) View.MeasureSpec.getSize(0);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 51 returns MTGImageView, as does index 50 from the
                                    // 787683072 case.
                                    classIndex = 51;
                                    break matched;
                                }
                                break resolved;
                            }
                        case -1969670564:
                            {
                                fallbackIndex = -1;
                                int firstInt = android.os.Process.getGidForName("") + 54;
                                int secondInt = 2141 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                char x = (char) (4029 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // This is a two-step match. Equality sets classIndex to 1, and
                                    // the test below turns that 1 into 88, MintegralPlayableView.
                                    // On a miss classIndex is still the starting 0, so the case
                                    // exits through break resolved and returns null.
                                    classIndex = 1;
                                }
                                if (classIndex != 1) {
                                    break resolved;
                                }
                                classIndex = 88;
                                break matched;
                            }
                        case -1940754118:
                            {
                                int firstInt = 18 - TextUtils.getOffsetBefore("", 0);
                                // Color.argb(0, 0, 0, 0) packs four zero channels into 0, so
                                // secondInt is 111.
                                int secondInt = 111 - Color.argb(0, 0, 0, 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                // Packing child 0 of group 0 sets the child-type flag in the top
                                // bit of the long. The value is therefore negative, packedSign is
                                // -1, and the char passed is -1 - (-1).
                                int packedSign = packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1;
                                // Here fallbackIndex is reset after some of the argument
                                // arithmetic instead of first. None of those calls reads it, so
                                // the order has no effect.
                                fallbackIndex = -1;
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, (char) (-1 - packedSign), padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 5 is the AbstractJSActivity from the video.js package.
                                    // It is distinct from the signal-package class of the same
                                    // simple name at index 91.
                                    classIndex = 5;
                                    break matched;
                                }
                                break resolved;
                            }
                        // From here on, a miss uses plain break. That runs fallbackIndex = -1
                        // after the switch and gives the same null as break resolved in the cases
                        // above.
                        case -1919192581:
                            {
                                int firstInt = 23 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                int secondInt = TextUtils.indexOf("", '0') + 261;
                                char x = (char) (40611 - View.resolveSize(0, 0));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 14, MTGInterstitialActivity.
                                    classIndex = 14;
                                    break matched;
                                }
                                break;
                            }
                        case -1876403509:
                            {
                                int firstInt = TextUtils.indexOf("", "", 0, 0) + 16;
                                // myTid() >> 22 is 0 for any thread id below 4194304, which gives
                                // 738. A larger id would change secondInt and so the input to
                                // decodeString.
                                int secondInt = 738 - (android.os.Process.myTid() >> 22);
                                char x = (char) View.MeasureSpec.getMode(0);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 35 is TabPageIndicator from the viewpager indicator
                                    // package.
                                    classIndex = 35;
                                    break matched;
                                }
                                break;
                            }
                        case -1874906197:
                            {
                                int firstInt = 24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int secondInt = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1499;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // With the positive platform values for the zoom-controls timeout
                                // and scroll friction, both sign terms are 1, giving secondInt
                                // 1500 and the char 27359.
                                char x = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 27358);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 71 is MintegralVastEndCardView, which it shares with
                                    // index 72 from the -228661957 case.
                                    classIndex = 71;
                                    break matched;
                                }
                                break;
                            }
                        case -1812546352:
                            {
                                int firstInt = (ViewConfiguration.getJumpTapTimeout() >> 16) + 58;
                                // A zero measure spec subtracts nothing, so secondInt is 1606.
                                int secondInt = 1606 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                char x = (char) (-1 - MotionEvent.axisFromString(""));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 74 returns MintegralNativeEndCardView, as does index
                                    // 73 from the 989671232 case.
                                    classIndex = 74;
                                    break matched;
                                }
                                break;
                            }
                        case -1766796574:
                            {
                                int firstInt = (ViewConfiguration.getJumpTapTimeout() >> 16) + 22;
                                // The packed position 0L is neither the null position nor flagged
                                // as a child, so its type is group, 0, and secondInt is 607.
                                int secondInt = 607 - ExpandableListView.getPackedPositionType(0L);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char x = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 28, the nested
                                    // NativeListener.NativeTrackingListener interface.
                                    classIndex = 28;
                                    break matched;
                                }
                                break;
                            }
                        case -1702626105:
                            {
                                int firstInt = 18 - KeyEvent.getDeadChar(0, 0);
                                int secondInt = 1432 - (ViewConfiguration.getTouchSlop() >> 8);
                                char x = (char) Color.argb(0, 0, 0, 0);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                // The ternary turns equality into 85 and a miss into missedMark,
                                // 17. Only 85 passes, so a miss exits through plain break with no
                                // class.
                                if ((className.equals(((String) padState[0]).intern()) ? 85 : missedMark) != 85) {
                                    break;
                                }
                                // Index 69 is MintegralVideoView, which the 879499863 case also
                                // reaches through index 70.
                                classIndex = 69;
                                break matched;
                            }
                        case -1674303146:
                            {
                                // 0L is a group position, so getPackedPositionChild reports -1 and
                                // firstInt is 15 + 1 = 16.
                                int firstInt = 15 - ExpandableListView.getPackedPositionChild(0L);
                                int secondInt = 18 - View.resolveSize(0, 0);
                                char x = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 48784);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                // Nothing is assigned before this break, so classIndex keeps its
                                // starting 0, which the final switch maps to MTGConfiguration.
                                // Setting classIndex anywhere above this point would change that
                                // result.
                                if (className.equals(((String) padState[0]).intern())) {
                                    break matched;
                                }
                                break;
                            }
                        case -1656370481:
                            {
                                int firstInt = 15 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                int secondInt = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1296;
                                char x = (char) (TextUtils.getOffsetAfter("", 0) + 35759);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 65 is the mtgjscommon WindVaneWebView, paired with
                                    // index 66 from the 1355875652 case.
                                    classIndex = 65;
                                    break matched;
                                }
                                break;
                            }
                        case -1537112313:
                            {
                                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is
                                // -16777216 as an int, so firstInt is -16777195 + 16777216 = 21.
                                int firstInt = -16777195 - Color.rgb(0, 0, 0);
                                int secondInt = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2324;
                                char x = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 94 is the mtgsignalcommon WindVaneWebView, which also
                                    // answers index 95 from the 1164173445 case.
                                    classIndex = 94;
                                    break matched;
                                }
                                break;
                            }
                        case -1522474666:
                            {
                                int firstInt = View.MeasureSpec.makeMeasureSpec(0, 0) + 23;
                                int secondInt = KeyEvent.keyCodeFromString("") + 2404;
                                char x = (char) (KeyEvent.getDeadChar(0, 0) + 5428);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 96 returns DomainMTGCommonActivity, which index 97
                                    // from the -396369642 case shares.
                                    classIndex = 96;
                                    break matched;
                                }
                                break;
                            }
                        case -1507367077:
                            {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int firstInt = 25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                float maxVolume1 = AudioTrack.getMaxVolume();
                                // AudioTrack.getMaxVolume() returns 1.0, so both sign terms are 1,
                                // giving firstInt 24 and secondInt 518. The two calls return the
                                // same constant.
                                int secondInt = 519 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char x = (char) (64055
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 24, MTGBidRewardVideoHandler.
                                    classIndex = 24;
                                    break matched;
                                }
                                break;
                            }
                        case -1458291270:
                            {
                                // When both opacities are equal, Drawable.resolveOpacity returns
                                // that value, here 0, so firstInt is 17.
                                int firstInt = Drawable.resolveOpacity(0, 0) + 17;
                                int secondInt = 140 - (ViewConfiguration.getScrollBarSize() >> 8);
                                char x = (char) (24490 - TextUtils.indexOf("", '0', 0, 0));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 7 is MTGCommonActivity, while its domain variant
                                    // DomainMTGCommonActivity sits at 96 and 97.
                                    classIndex = 7;
                                    break matched;
                                }
                                break;
                            }
                        case -1325137233:
                            {
                                int firstInt = TextUtils.indexOf("", '0', 0, 0) + 12;
                                // getBitsPerPixel of the unknown format 0 is -1, so secondInt is
                                // 128 + 1 = 129.
                                int secondInt = 128 - ImageFormat.getBitsPerPixel(0);
                                char x = (char) (-1 - android.os.Process.getGidForName(""));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 6, MTGActivity from the shell package.
                                    classIndex = 6;
                                    break matched;
                                }
                                break;
                            }
                        case -1265212384:
                            {
                                int firstInt = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 17;
                                // A configuration value below 65536 shifted right by 16 gives 0,
                                // so these yield firstInt 17 and secondInt 2256.
                                int secondInt = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2256;
                                char x = (char) (7695 - TextUtils.getOffsetAfter("", 0));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Either parity of flowState + 17 gives 92, the
                                    // mtgsignalcommon BaseWebView, so the same name resolves
                                    // the same way on every call.
                                    int step = flowState + 17;
                                    // flowCounter is written from flowState before the parity
                                    // test, so the update takes effect whichever branch follows.
                                    flowCounter = step % 128;
                                    if (step % 2 != 0) {
                                        classIndex = 92;
                                        break matched;
                                    }
                                    classIndex = 92;
                                    break matched;
                                }
                                break;
                            }
                        case -1077685820:
                            {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // With a positive zoom-controls timeout, the sign term is 1 and
                                // firstInt is 19.
                                int firstInt = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18;
                                int secondInt = 1134 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char x = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 56 is MTGOfferWallHandler. The similarly named
                                    // MtgWallHandler is index 55, reached from the 830238336 case.
                                    classIndex = 56;
                                    break matched;
                                }
                                break;
                            }
                        case -1061727315:
                            {
                                int firstInt = TextUtils.indexOf("", '0') + 17;
                                // getPackedPositionChild(0L) is -1 for a group position, so
                                // secondInt is 352.
                                int secondInt = ExpandableListView.getPackedPositionChild(0L) + 353;
                                char x = (char) (4272 - Drawable.resolveOpacity(0, 0));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 18 is MTGBannerWebView, paired with index 19 from the
                                    // 963675317 case.
                                    classIndex = 18;
                                    break matched;
                                }
                                break;
                            }
                        case -1058625022:
                            {
                                // getDefaultSize with a zero measure spec, whose mode is
                                // unspecified, returns the suggested size 0, so firstInt is 24.
                                int firstInt = View.getDefaultSize(0, 0) + 24;
                                int secondInt = TextUtils.indexOf("", "", 0) + 2232;
                                float maxVolume = AudioTrack.getMaxVolume();
                                // The maximum volume 1.0 gives a sign term of 1, so the char is
                                // 30321.
                                char x = (char) (30322 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // This is the only case that assigns 91 and then jumps out, so
                                    // it is the only way to get the signal-package
                                    // AbstractJSActivity.
                                    classIndex = 91;
                                    break matched;
                                }
                                break;
                            }
                        case -931831919:
                            {
                                // The type of packed position 0L is group, 0, so firstInt is 13.
                                int firstInt = ExpandableListView.getPackedPositionType(0L) + 13;
                                int secondInt = TextUtils.indexOf("", '0', 0) + 304;
                                char x = (char) (21654 - MotionEvent.axisFromString(""));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 16 is MTGBannerView, which index 17 from the
                                    // 1027072306 case also returns.
                                    classIndex = 16;
                                    break matched;
                                }
                                break;
                            }
                        case -920590771:
                            {
                                int firstInt = 22 - KeyEvent.getDeadChar(0, 0);
                                int secondInt = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1888;
                                // Adding getBitsPerPixel(0), which is -1, gives the char 48065.
                                char x = (char) (ImageFormat.getBitsPerPixel(0) + 48066);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 81 is MintegralContainerView, which it shares with
                                    // index 82 from the -811615267 case.
                                    classIndex = 81;
                                    break matched;
                                }
                                break;
                            }
                        case -894298414:
                            {
                                int firstInt = 24 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                // Drawable.resolveOpacity(0, 0) is 0, so secondInt is 2040.
                                int secondInt = Drawable.resolveOpacity(0, 0) + 2040;
                                char x = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 65019);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 85 is MintegralLandingPageView, which index 86 from
                                    // the 751945826 case also selects.
                                    classIndex = 85;
                                    break matched;
                                }
                                break;
                            }
                        case -811615267:
                            {
                                int firstInt = 54 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                int secondInt = (ViewConfiguration.getTapTimeout() >> 16) + 1910;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                // The packed child position for child 0 of group 0 is negative, so
                                // the sign term is -1 and the char is 29951.
                                char x = (char) ((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 29952);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 82 reaches MintegralContainerView through the second
                                    // of its two cases.
                                    classIndex = 82;
                                    break matched;
                                }
                                break;
                            }
                        case -667901878:
                            {
                                int firstInt = TextUtils.indexOf("", "") + 22;
                                int secondInt = TextUtils.getTrimmedLength("") + 1964;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // A positive zoom-controls timeout makes the sign term 1, so the
                                // char is 14427.
                                char x = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 14426);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 83 is MintegralH5EndCardView, paired with index 84
                                    // from the -558926374 case.
                                    classIndex = 83;
                                    break matched;
                                }
                                break;
                            }
                        case -558926374:
                            {
                                int firstInt = android.os.Process.getGidForName("") + 55;
                                // The group bits of 0L are zero, so getPackedPositionGroup returns
                                // 0 and secondInt is 1986.
                                int secondInt = ExpandableListView.getPackedPositionGroup(0L) + 1986;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // elapsedRealtime counts up from boot, so on a running device the
                                // sign term is 1 and the char is 12802.
                                char x = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 12801);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 84 gives the same MintegralH5EndCardView as index 83.
                                    classIndex = 84;
                                    break matched;
                                }
                                break;
                            }
                        case -464794090:
                            {
                                // Color.green(0) extracts a zero channel, so firstInt is 23.
                                int firstInt = 23 - Color.green(0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                // complexToFraction of zero is 0.0, so the sign term is 0 and
                                // secondInt is 645.
                                int secondInt = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 645;
                                char x = (char) Color.green(0);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 30, AppWallTrackingListener.
                                    classIndex = 30;
                                    break matched;
                                }
                                break;
                            }
                        case -461263347:
                            {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int firstInt = 46 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                int secondInt = 767 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                char x = (char) (61387 - TextUtils.lastIndexOf("", '0'));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 37 is WallViewPager, which index 36 from the
                                    // -249445036 case also returns.
                                    classIndex = 37;
                                    break matched;
                                }
                                break;
                            }
                        case -396369642:
                            {
                                // Color.alpha(0) is 0, so firstInt is 51.
                                int firstInt = 51 - Color.alpha(0);
                                int secondInt = (ViewConfiguration.getLongPressTimeout() >> 16) + 2427;
                                float minVolume = AudioTrack.getMinVolume();
                                // AudioTrack.getMinVolume() is 0.0, so the sign term is 0 and the
                                // char is 38862.
                                char x = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 38862);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 97 is DomainMTGCommonActivity, the second route to the
                                    // class also reached by index 96.
                                    classIndex = 97;
                                    break matched;
                                }
                                break;
                            }
                        case -249445036:
                            {
                                int firstInt = 13 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                int secondInt = 754 - (android.os.Process.myPid() >> 22);
                                char x = (char) View.combineMeasuredStates(0, 0);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                // The ternary is inverted. A miss yields 44, which fails the test
                                // and exits through plain break. A match yields matchedMark, 23,
                                // which passes and selects index 36, WallViewPager.
                                if ((!className.equals(((String) padState[0]).intern()) ? 44 : matchedMark) != 44) {
                                    classIndex = 36;
                                    break matched;
                                }
                                break;
                            }
                        case -228661957:
                            {
                                int firstInt = TextUtils.lastIndexOf("", '0', 0, 0) + 57;
                                int secondInt = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1524;
                                char x = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 72 completes the pair with 71 for
                                    // MintegralVastEndCardView.
                                    classIndex = 72;
                                    break matched;
                                }
                                break;
                            }
                        case -201859056:
                            {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int firstInt = 11 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int secondInt = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 1215;
                                char x = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // flowState is written from flowCounter. For example,
                                    // flowCounter 123 gives step 248 and flowState 248 % 128 =
                                    // 120.
                                    int step = flowCounter + 125;
                                    flowState = step % 128;
                                    int parity = step % 2;
                                    // Index 61 is BidManager from the bidding output package.
                                    classIndex = 61;
                                    break matched;
                                }
                                break;
                            }
                        case -156796625:
                            {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                // complexToFloat(0) is 0.0, so the sign term is 0 and firstInt is
                                // 17.
                                int firstInt = 17 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int secondInt = TextUtils.indexOf("", "") + 1738;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                // getPackedPositionForGroup(0) packs group 0 as 0, so the sign
                                // term is 0 and the char is 11847.
                                char x = (char) (11847
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 77 is MintegralBaseView, paired with index 78 from the
                                    // 2004707743 case.
                                    classIndex = 77;
                                    break matched;
                                }
                                break;
                            }
                        case -126256187:
                            {
                                int firstInt = 17 - TextUtils.indexOf("", "");
                                int secondInt = (android.os.Process.myPid() >> 22) + 1187;
                                // Color.red(0) is 0, so the char is 62503.
                                char x = (char) (62503 - Color.red(0));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // With flowCounter at 0, step is 67 and flowState becomes 67.
                                    // The class index chosen is fixed at 59.
                                    int step = flowCounter + 67;
                                    flowState = step % 128;
                                    int parity = step % 2;
                                    // Index 59 returns the IDownloadListener interface from the
                                    // out package.
                                    classIndex = 59;
                                    break matched;
                                }
                                break;
                            }
                        case -121577375:
                            {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // A positive global-action key timeout gives a sign term of 1, so
                                // firstInt is 12.
                                int firstInt = 13 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                int secondInt = Gravity.getAbsoluteGravity(0, 0) + 1074;
                                char x = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // This is the same two-step pattern as the -1969670564 case:
                                    // equality sets 1, which becomes 52, MIntegralSDK. Here a miss
                                    // leaves through plain break instead of break resolved, with
                                    // the same null result.
                                    classIndex = 1;
                                }
                                if (classIndex != 1) {
                                    break;
                                }
                                classIndex = 52;
                                break matched;
                            }
                        case -75274960:
                            {
                                int firstInt = View.MeasureSpec.getMode(0) + 8;
                                int secondInt = (KeyEvent.getMaxKeyCode() >> 16) + 177;
                                char x = (char) (46320 - android.os.Process.getGidForName(""));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 9 is the out package's Campaign, separate from
                                    // CampaignEx at index 10.
                                    classIndex = 9;
                                    break matched;
                                }
                                break;
                            }
                        case -33766813:
                            {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int firstInt = 26 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                int secondInt = KeyEvent.normalizeMetaState(0) + 216;
                                char x = (char) (android.os.Process.myPid() >> 22);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                // A match yields 11, not 42, and leaves through break resolved,
                                // which skips the reset. classIndex then takes the preset
                                // fallbackIndex 12, InterstitialVideoListener. A miss yields 42
                                // and exits through plain break, which returns null.
                                if ((className.equals(((String) padState[0]).intern()) ? 11 : 42) != 42) {
                                    break resolved;
                                }
                                break;
                            }
                        case 148631506:
                            {
                                int firstInt = View.MeasureSpec.getSize(0) + 20;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                // The packed child position is negative, so the sign term is -1
                                // and secondInt is 157.
                                int secondInt = 156 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                char x = (char) TextUtils.getTrimmedLength("");
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // flowState is written from flowCounter before the parity
                                    // test, for example 0 + 119 = 119.
                                    int step = flowCounter + 119;
                                    flowState = step % 128;
                                    // Either parity of flowCounter + 119 gives
                                    // MTGAuthorityActivity (index 8). The result for this name
                                    // does not depend on the counter state.
                                    if (step % 2 == 0) {
                                        classIndex = 8;
                                        break matched;
                                    }
                                    classIndex = 8;
                                    break matched;
                                }
                                break;
                            }
                        case 154057692:
                            {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                // The negative packed child position gives a sign term of -1, so
                                // firstInt is 17.
                                int firstInt = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 18;
                                int secondInt = 1086 - (ViewConfiguration.getScrollBarSize() >> 8);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                char x = (char) (packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 53 is MIntegralConstans, reached from only this case.
                                    classIndex = 53;
                                    break matched;
                                }
                                break;
                            }
                        case 329817920:
                            {
                                int firstInt = 19 - KeyEvent.keyCodeFromString("");
                                int secondInt = 241 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                char x = (char) Drawable.resolveOpacity(0, 0);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 13, RewardVideoListener.
                                    classIndex = 13;
                                    break matched;
                                }
                                break;
                            }
                        case 336960212:
                            {
                                int firstInt = MotionEvent.axisFromString("") + 13;
                                int secondInt = 904 - Color.blue(0);
                                // Color.blue(0) and Color.red(0) are both 0, so secondInt is 904
                                // and the char is 57639.
                                char x = (char) (57639 - Color.red(0));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 43 is the base entity CampaignUnit, not
                                    // RoverCampaignUnit, which is index 54.
                                    classIndex = 43;
                                    break matched;
                                }
                                break;
                            }
                        case 388542383:
                            {
                                // getPackedPositionChild(0L) is -1, so firstInt is 8.
                                int firstInt = ExpandableListView.getPackedPositionChild(0L) + 9;
                                // Color.blue(0) is 0, so secondInt is 859.
                                int secondInt = Color.blue(0) + 859;
                                char x = (char) Color.green(0);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // flowState becomes (flowCounter + 31) % 128, for example 31
                                    // when flowCounter is 0.
                                    int step = flowCounter + 31;
                                    flowState = step % 128;
                                    int parity = step % 2;
                                    // Index 41 is WallView, which index 42 from the 1491724830
                                    // case also returns.
                                    classIndex = 41;
                                    break matched;
                                }
                                break;
                            }
                        case 522506349:
                            {
                                int firstInt = (ViewConfiguration.getTapTimeout() >> 16) + 20;
                                int secondInt = 74 - android.os.Process.getGidForName("");
                                char x = (char) (TextUtils.indexOf("", "", 0) + 15997);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 3, VideoWebViewActivity.
                                    classIndex = 3;
                                    break matched;
                                }
                                break;
                            }
                        case 604727084:
                            {
                                // getPackedPositionGroup(0L) is 0, so firstInt is 12.
                                int firstInt = ExpandableListView.getPackedPositionGroup(0L) + 12;
                                int secondInt = 1203 - android.os.Process.getGidForName("");
                                char x = (char) KeyEvent.normalizeMetaState(0);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 60 is the class named interstitial in the interstitial
                                    // jscommon package.
                                    classIndex = 60;
                                    break matched;
                                }
                                break;
                            }
                        case 675209731:
                            {
                                int firstInt = TextUtils.lastIndexOf("", '0', 0) + 11;
                                int secondInt = TextUtils.getOffsetAfter("", 0) + 185;
                                char x = (char) Color.alpha(0);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 10 is CampaignEx from the base entity package.
                                    classIndex = 10;
                                    break matched;
                                }
                                break;
                            }
                        case 713779451:
                            {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                // complexToFraction of zero gives a sign term of 0, so firstInt is
                                // 26.
                                int firstInt = 26 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                // Combining two zero measured states gives 0, so secondInt is
                                // 1804.
                                int secondInt = 1804 - View.combineMeasuredStates(0, 0);
                                char x = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 15103);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 79 is MintegralClickMiniCardView, paired with index 80
                                    // from the -2088438133 case.
                                    classIndex = 79;
                                    break matched;
                                }
                                break;
                            }
                        case 745946635:
                            {
                                int firstInt = 13 - TextUtils.lastIndexOf("", '0');
                                float minVolume = AudioTrack.getMinVolume();
                                // The minimum volume 0.0 gives a sign term of 0, so secondInt is
                                // 593.
                                int secondInt = 593 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                char x = (char) (TextUtils.getCapsMode("", 0, 0) + 29923);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 27 is the outer NativeListener. Its nested interfaces
                                    // are resolved by other cases, at indices 28 and 29.
                                    classIndex = 27;
                                    break matched;
                                }
                                break;
                            }
                        case 751945826:
                            {
                                int firstInt = (ViewConfiguration.getFadingEdgeLength() >> 16) + 56;
                                // resolveSizeAndState(0, 0, 0) is 0, so secondInt is 2064.
                                int secondInt = 2064 - View.resolveSizeAndState(0, 0, 0);
                                char x = (char) (-1 - TextUtils.indexOf("", '0'));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 86 is the second route to MintegralLandingPageView.
                                    classIndex = 86;
                                    break matched;
                                }
                                break;
                            }
                        case 787683072:
                            {
                                int firstInt = (android.os.Process.myTid() >> 22) + 12;
                                int secondInt = TextUtils.lastIndexOf("", '0', 0, 0) + 1025;
                                // Color.rgb(0, 0, 0) is -16777216, so the char is 16778071 -
                                // 16777216 = 855.
                                char x = (char) (Color.rgb(0, 0, 0) + 16778071);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 50 is MTGImageView, which it shares with index 51.
                                    classIndex = 50;
                                    break matched;
                                }
                                break;
                            }
                        case 824636291:
                            {
                                // getPackedPositionChild(0L) is -1, so firstInt is 21.
                                int firstInt = 20 - ExpandableListView.getPackedPositionChild(0L);
                                int secondInt = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 195;
                                char x = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 11, InterVideoOutListener from the
                                    // videocommon listener package.
                                    classIndex = 11;
                                    break matched;
                                }
                                break;
                            }
                        case 830238336:
                            {
                                int firstInt = 14 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                int secondInt = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1120;
                                char x = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 55 is MtgWallHandler, distinct from
                                    // MTGOfferWallHandler at 56.
                                    classIndex = 55;
                                    break matched;
                                }
                                break;
                            }
                        case 849576491:
                            {
                                int firstInt = 19 - View.resolveSizeAndState(0, 0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                // The maximum volume 1.0 gives a sign term of 1, so secondInt is
                                // 698.
                                int secondInt = 699 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                char x = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 33, MintegralAdActivity from the
                                    // appwall package.
                                    classIndex = 33;
                                    break matched;
                                }
                                break;
                            }
                        case 879499863:
                            {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // A positive global-action timeout gives firstInt 50.
                                int firstInt = 51 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                int secondInt = View.getDefaultSize(0, 0) + 1450;
                                char x = (char) (64902 - TextUtils.indexOf("", "", 0, 0));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                // The test is inverted. A miss sets 91, which makes the next test
                                // fail and exit through plain break, so it returns null rather
                                // than index 91. A match keeps the starting 0, which passes and
                                // selects 70, MintegralVideoView.
                                if (!className.equals(((String) padState[0]).intern())) {
                                    classIndex = 91;
                                }
                                if (classIndex != 91) {
                                    classIndex = 70;
                                    break matched;
                                }
                                break;
                            }
                        case 888727913:
                            {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // The sign of the process CPU time is 1 when it is positive,
                                // giving firstInt 19.
                                int firstInt = 20 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int secondInt = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 33;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // The positive scroll friction gives a sign term of 1, so the char
                                // is 18346.
                                char x = (char) (18347 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                // A match sets 1, which passes the nonzero test and keeps index 1,
                                // MIntegralSDKFactory. A miss keeps the starting 0 and exits
                                // through plain break, which returns null.
                                if (className.equals(((String) padState[0]).intern())) {
                                    classIndex = 1;
                                }
                                if (classIndex != 0) {
                                    classIndex = 1;
                                    break matched;
                                }
                                break;
                            }
                        case 892841421:
                            {
                                int firstInt = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11;
                                int secondInt = TextUtils.indexOf("", "", 0) + 928;
                                char x = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 45 is BrowserView, also reached through index 46 from
                                    // the 2118015322 case.
                                    classIndex = 45;
                                    break matched;
                                }
                                break;
                            }
                        case 897829864:
                            {
                                int firstInt = ExpandableListView.getPackedPositionType(0L) + 11;
                                // Addition binds before the shift. A thread priority from -20 to
                                // 19 plus 20 falls in 0..39, which shifted right by 6 is 0, so
                                // secondInt is 1238.
                                int secondInt = 1238 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                char x = (char) (50547 - TextUtils.getOffsetAfter("", 0));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 63 is the mtgjscommon BaseWebView, paired with index
                                    // 64 from the 1746536452 case.
                                    classIndex = 63;
                                    break matched;
                                }
                                break;
                            }
                        case 923005467:
                            {
                                int firstInt = 22 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // The positive scroll friction gives a sign term of 1, so
                                // secondInt is 53.
                                int secondInt = 54 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                char x = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 2, MTGRewardVideoActivity.
                                    classIndex = 2;
                                    break matched;
                                }
                                break;
                            }
                        case 963675317:
                            {
                                int firstInt = 50 - Gravity.getAbsoluteGravity(0, 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int secondInt = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 367;
                                // Gravity.getAbsoluteGravity(0, 0) is 0, so firstInt is 50 and the
                                // char is 31164.
                                char x = (char) (31164 - Gravity.getAbsoluteGravity(0, 0));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 19 is the second route to MTGBannerWebView.
                                    classIndex = 19;
                                    break matched;
                                }
                                break;
                            }
                        case 985183301:
                            {
                                float minVolume = AudioTrack.getMinVolume();
                                int firstInt = 51 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // A positive global-action timeout gives a sign term of 1, so
                                // secondInt is 2273.
                                int secondInt = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 2272;
                                char x = (char) KeyEvent.normalizeMetaState(0);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 93 is the mtgsignalcommon BaseWebView, paired with
                                    // index 92 from the -1265212384 case.
                                    classIndex = 93;
                                    break matched;
                                }
                                break;
                            }
                        case 989671232:
                            {
                                int firstInt = 26 - View.resolveSize(0, 0);
                                // The byte cast of the modifier mask is -1, so secondInt is 1580.
                                // firstInt is 26 because resolveSize(0, 0) is 0.
                                int secondInt = 1579 - (byte) KeyEvent.getModifierMetaStateMask();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                char x = (char) (packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 73 is MintegralNativeEndCardView, which it shares with
                                    // index 74.
                                    classIndex = 73;
                                    break matched;
                                }
                                break;
                            }
                        case 1014009286:
                            {
                                // Gravity.getAbsoluteGravity(0, 0) is 0, so firstInt is 21.
                                int firstInt = Gravity.getAbsoluteGravity(0, 0) + 21;
                                int secondInt = 1664 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                char x = (char) TextUtils.getCapsMode("", 0, 0);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 75 is MintegralClickCTAView, paired with index 76.
                                    classIndex = 75;
                                    break matched;
                                }
                                break;
                            }
                        case 1027072306:
                            {
                                int firstInt = 36 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                // Color.alpha(0) is 0, so secondInt is 316.
                                int secondInt = 316 - Color.alpha(0);
                                char x = (char) TextUtils.indexOf("", "");
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // flowCounter is written from flowState. For example,
                                    // flowState 67 gives step 150 and flowCounter 22.
                                    int step = flowState + 83;
                                    flowCounter = step % 128;
                                    int parity = step % 2;
                                    // Index 17 is the second route to MTGBannerView.
                                    classIndex = 17;
                                    break matched;
                                }
                                break;
                            }
                        case 1074855404:
                            {
                                // Digits have no mirrored form, so getMirror('0') returns '0', 48,
                                // and firstInt is 48 - 27 = 21.
                                int firstInt = AndroidCharacter.getMirror('0') - 27;
                                // The byte cast of the modifier mask is -1, so secondInt is 2120.
                                int secondInt = 2119 - (byte) KeyEvent.getModifierMetaStateMask();
                                char x = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 87 is MintegralPlayableView, which index 88 from the
                                    // -1969670564 case also returns.
                                    classIndex = 87;
                                    break matched;
                                }
                                break;
                            }
                        case 1079743836:
                            {
                                int firstInt = 21 - TextUtils.lastIndexOf("", '0', 0, 0);
                                // normalizeMetaState(0) has no bits to add, so secondInt is 2194.
                                int secondInt = 2194 - KeyEvent.normalizeMetaState(0);
                                char x = (char) (63390 - View.MeasureSpec.getSize(0));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 89, the OnMTGMediaViewListener
                                    // interface.
                                    classIndex = 89;
                                    break matched;
                                }
                                break;
                            }
                        case 1090486275:
                            {
                                int firstInt = (android.os.Process.myTid() >> 22) + 52;
                                // Color.rgb(0, 0, 0) is -16777216, so secondInt is -16775836 +
                                // 16777216 = 1380.
                                int secondInt = -16775836 - Color.rgb(0, 0, 0);
                                // Combining zero measured states gives 0, so the char is 35221.
                                char x = (char) (View.combineMeasuredStates(0, 0) + 35221);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 68 is MTGAlertDialog, paired with index 67 from the
                                    // 1704806948 case.
                                    classIndex = 68;
                                    break matched;
                                }
                                break;
                            }
                        case 1138147458:
                            {
                                int firstInt = TextUtils.indexOf("", "", 0, 0) + 19;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // uptimeMillis is positive on a running device, so the sign term
                                // is 1 and secondInt is 1153.
                                int secondInt = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1152;
                                char x = (char) Color.alpha(0);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 57, MtgBidCommonHandler.
                                    classIndex = 57;
                                    break matched;
                                }
                                break;
                            }
                        case 1139753057:
                            {
                                int firstInt = 12 - TextUtils.getOffsetAfter("", 0);
                                // MeasureSpec.getSize(0) is 0, so secondInt is 916.
                                int secondInt = View.MeasureSpec.getSize(0) + 916;
                                char x = (char) (14767 - TextUtils.indexOf("", '0'));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 44 is BaseFragment from the base fragment package.
                                    classIndex = 44;
                                    break matched;
                                }
                                break;
                            }
                        case 1163838042:
                            {
                                int firstInt = TextUtils.getOffsetBefore("", 0) + 12;
                                // The type of packed position 0L is group, 0, so secondInt is 542.
                                int secondInt = ExpandableListView.getPackedPositionType(0L) + 542;
                                char x = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 25 is WallFragment, the class index 26 also returns.
                                    classIndex = 25;
                                    break matched;
                                }
                                break;
                            }
                        case 1164173445:
                            {
                                int firstInt = 59 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                int secondInt = TextUtils.getTrimmedLength("") + 2345;
                                // Color.alpha(0) is 0, so the char is 17732.
                                char x = (char) (17732 - Color.alpha(0));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 95 is the second route to the mtgsignalcommon
                                    // WindVaneWebView.
                                    classIndex = 95;
                                    break matched;
                                }
                                break;
                            }
                        case 1194888483:
                            {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                // getPackedPositionForGroup(0) is 0, so the sign term is 0 and
                                // firstInt is 15.
                                int firstInt = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15;
                                int secondInt = KeyEvent.normalizeMetaState(0) + 668;
                                char x = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 31, TabListFragment.
                                    classIndex = 31;
                                    break matched;
                                }
                                break;
                            }
                        case 1253985693:
                            {
                                int firstInt = 25 - Color.red(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                // Color.red(0) is 0, so firstInt is 25, and the maximum volume 1.0
                                // makes secondInt 823.
                                int secondInt = 824 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                char x = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 39, ImpressionCampaignExModel from the
                                    // event cache package.
                                    classIndex = 39;
                                    break matched;
                                }
                                break;
                            }
                        case 1297340448:
                            {
                                int firstInt = 20 - (ViewConfiguration.getTapTimeout() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int secondInt = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 283;
                                float minVolume = AudioTrack.getMinVolume();
                                // complexToFloat(0) is 0.0 and the minimum volume is 0.0, so both
                                // sign terms are 0, giving secondInt 283 and the char 20533.
                                char x = (char) (20533 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 15, InterstitialListener.
                                    classIndex = 15;
                                    break matched;
                                }
                                break;
                            }
                        case 1306792763:
                            {
                                int firstInt = View.MeasureSpec.makeMeasureSpec(0, 0) + 27;
                                // The byte cast of the modifier mask is -1, so secondInt is 440.
                                // firstInt is 27 because the zero measure spec adds nothing.
                                int secondInt = 439 - (byte) KeyEvent.getModifierMetaStateMask();
                                char x = (char) (View.combineMeasuredStates(0, 0) + 20840);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 21, MTGInterstitialVideoHandler, the
                                    // non-bidding counterpart of index 23.
                                    classIndex = 21;
                                    break matched;
                                }
                                break;
                            }
                        case 1331885131:
                            {
                                int firstInt = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                int secondInt = 1172 - TextUtils.indexOf("", "", 0);
                                char x = (char) TextUtils.getCapsMode("", 0, 0);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                // A miss yields 0 and exits through plain break. A match yields
                                // matchedFlag, 1, which is nonzero and selects index 58,
                                // LoadingActivity.
                                if ((!className.equals(((String) padState[0]).intern()) ? 0 : matchedFlag) != 0) {
                                    classIndex = 58;
                                    break matched;
                                }
                                break;
                            }
                        case 1355875652:
                            {
                                // Gravity.getAbsoluteGravity(0, 0) is 0, so firstInt is 55.
                                int firstInt = Gravity.getAbsoluteGravity(0, 0) + 55;
                                int secondInt = TextUtils.indexOf("", '0', 0, 0) + 1312;
                                char x = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4782);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 66 is the second route to the mtgjscommon
                                    // WindVaneWebView.
                                    classIndex = 66;
                                    break matched;
                                }
                                break;
                            }
                        case 1357502028:
                            {
                                // getDefaultSize(0, 0) is 0, so firstInt is 16.
                                int firstInt = 16 - View.getDefaultSize(0, 0);
                                int secondInt = 1008 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                char x = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 20869);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 49, CommonJumpLoader from the click
                                    // package.
                                    classIndex = 49;
                                    break matched;
                                }
                                break;
                            }
                        case 1448823153:
                            {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int firstInt = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // complexToFloat(0) gives a sign term of 0 and the positive scroll
                                // friction gives 1, so firstInt is 16 and secondInt is 95.
                                int secondInt = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 94;
                                char x = (char) KeyEvent.keyCodeFromString("");
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // flowState is written from flowCounter before the parity
                                    // test, for example 22 + 23 = 45.
                                    int step = flowCounter + 23;
                                    flowState = step % 128;
                                    // Either parity of flowCounter + 23 gives index 4,
                                    // AbstractActivity, whatever the counter state.
                                    if (step % 2 == 0) {
                                        classIndex = 4;
                                        break matched;
                                    }
                                    classIndex = 4;
                                    break matched;
                                }
                                break;
                            }
                        case 1491724830:
                            {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int firstInt = 38
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                int secondInt = (ViewConfiguration.getFadingEdgeLength() >> 16) + 867;
                                char x = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // flowState becomes flowCounter + 1, wrapped at 128, so 127
                                    // wraps to 0.
                                    int step = flowCounter + 1;
                                    flowState = step % 128;
                                    int parity = step % 2;
                                    // Index 42 is the second route to WallView.
                                    classIndex = 42;
                                    break matched;
                                }
                                break;
                            }
                        case 1505622627:
                            {
                                int firstInt = ExpandableListView.getPackedPositionChild(0L) + 17;
                                // The thread-priority term is 0 for every priority from -20 to 19,
                                // so secondInt is 2216. firstInt is 16 because
                                // getPackedPositionChild(0L) is -1.
                                int secondInt = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2216;
                                char x = (char) (3206 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 90, the BannerAdListener interface.
                                    classIndex = 90;
                                    break matched;
                                }
                                break;
                            }
                        case 1541095059:
                            {
                                int firstInt = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21;
                                int secondInt = 717 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                char x = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 34, BottomRefreshListView.
                                    classIndex = 34;
                                    break matched;
                                }
                                break;
                            }
                        case 1607057168:
                            {
                                int firstInt = 10 - TextUtils.indexOf("", '0', 0);
                                int secondInt = 996 - MotionEvent.axisFromString("");
                                char x = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 48, AppReceiver from the click
                                    // package.
                                    classIndex = 48;
                                    break matched;
                                }
                                break;
                            }
                        case 1659288939:
                            {
                                int firstInt = 10 - android.os.Process.getGidForName("");
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int secondInt = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 811;
                                char x = (char) View.combineMeasuredStates(0, 0);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Here classIndex is set before the counter update, the
                                    // reverse of the other counter cases. Neither step reads the
                                    // other's variable, so the order does not matter. Index 38 is
                                    // WallService.
                                    classIndex = 38;
                                    int step = flowState + 23;
                                    flowCounter = step % 128;
                                    int parity = step % 2;
                                    break matched;
                                }
                                break;
                            }
                        case 1704806948:
                            {
                                // Color.blue(0) is 0, so firstInt is 14.
                                int firstInt = 14 - Color.blue(0);
                                int secondInt = 1366 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                char x = (char) KeyEvent.keyCodeFromString("");
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 67 is MTGAlertDialog, which index 68 also returns.
                                    classIndex = 67;
                                    break matched;
                                }
                                break;
                            }
                        case 1746536452:
                            {
                                // resolveOpacity(0, 0) is 0, so firstInt is 47.
                                int firstInt = Drawable.resolveOpacity(0, 0) + 47;
                                int secondInt = TextUtils.getOffsetBefore("", 0) + 1249;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                // complexToFraction of zero gives a sign term of 0, so the char is
                                // 1646.
                                char x = (char) (1646
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 64 is the second route to the mtgjscommon BaseWebView.
                                    classIndex = 64;
                                    break matched;
                                }
                                break;
                            }
                        case 1792690910:
                            {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int firstInt = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 22;
                                // getPackedPositionForGroup(0) gives a sign term of 0 and
                                // Color.blue(0) is 0, so firstInt is 22 and secondInt is 418.
                                int secondInt = Color.blue(0) + 418;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char x = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                        + 41085);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 20, MTGInterstitialHandler.
                                    classIndex = 20;
                                    break matched;
                                }
                                break;
                            }
                        case 1884374718:
                            {
                                int firstInt = TextUtils.getOffsetAfter("", 0) + 21;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int secondInt = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 466;
                                // The thread-priority term shifts to 0, so the char is 65466. A
                                // positive zoom-controls timeout makes secondInt 467.
                                char x = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 65466);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 22, MTGRewardVideoHandler, the
                                    // non-bidding counterpart of index 24.
                                    classIndex = 22;
                                    break matched;
                                }
                                break;
                            }
                        case 1991923194:
                            {
                                float length = PointF.length(0.0F, 0.0F);
                                // PointF.length(0, 0) is 0.0, so firstInt is 17, and
                                // Color.green(0) makes secondInt 1103.
                                int firstInt = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 17;
                                int secondInt = Color.green(0) + 1103;
                                char x = (char) (50549 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 54 is RoverCampaignUnit, separate from the base entity
                                    // CampaignUnit at 43.
                                    classIndex = 54;
                                    break matched;
                                }
                                break;
                            }
                        case 2004707743:
                            {
                                // getDefaultSize(0, 0) and resolveOpacity(0, 0) are both 0, so
                                // firstInt is 49 and secondInt is 1755.
                                int firstInt = 49 - View.getDefaultSize(0, 0);
                                int secondInt = Drawable.resolveOpacity(0, 0) + 1755;
                                char x = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 25995);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // Index 78 is the second route to MintegralBaseView.
                                    classIndex = 78;
                                    break matched;
                                }
                                break;
                            }
                        case 2038381641:
                            {
                                int firstInt = 15 - View.getDefaultSize(0, 0);
                                int secondInt = 683 - TextUtils.indexOf("", "", 0, 0);
                                char x = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                // This is the same two-step pattern again: equality sets 1, which
                                // is then replaced by 32, ShuffleFragment. A miss keeps 0 and
                                // exits through plain break, which returns null.
                                if (className.equals(((String) padState[0]).intern())) {
                                    classIndex = 1;
                                }
                                if (classIndex != 1) {
                                    break;
                                }
                                classIndex = 32;
                                break matched;
                            }
                        case 2095560678:
                            {
                                int firstInt = 12 - TextUtils.getOffsetBefore("", 0);
                                // getPackedPositionGroup(0L) is 0, so secondInt is 1226.
                                int secondInt = ExpandableListView.getPackedPositionGroup(0L) + 1226;
                                char x = (char) (2210 - android.os.Process.getGidForName(""));
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                if (className.equals(((String) padState[0]).intern())) {
                                    // A match selects index 62, BidResponsed.
                                    classIndex = 62;
                                    break matched;
                                }
                                break;
                            }
                        case 2118015322:
                            {
                                int firstInt = (ViewConfiguration.getScrollBarSize() >> 8) + 43;
                                int secondInt = 939 - View.resolveSize(0, 0);
                                char x = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                Object[] padState = new Object[1];
                                decodeString(firstInt, secondInt, x, padState);
                                // The test is inverted. A miss sets 1, which makes the next test
                                // fail and exit through plain break. A match keeps the starting 0
                                // and selects index 46, BrowserView.
                                if (!className.equals(((String) padState[0]).intern())) {
                                    classIndex = 1;
                                }
                                if (classIndex != 1) {
                                    classIndex = 46;
                                    break matched;
                                }
                                break;
                            }
                        // An unknown hash calls no decodeString at all. It drops to the reset
                        // below and the method returns null.
                        default:
                            break;
                    }
                    // Reached by every plain break, including default. The value -1 matches no
                    // case in the class switch, so these paths return null.
                    fallbackIndex = -1;
                }
                // Reached by break resolved and by falling out of the switch. classIndex takes
                // whatever fallbackIndex holds: -1 on every path except the -33766813 match, where
                // the preset 12 survives.
                classIndex = fallbackIndex;
            }
            // Maps each index in 0..97 to a class literal. Two indices often share a class because
            // two hash cases lead to it. Any other value, in practice -1, falls to default.
            switch (classIndex) {
                case 0:
                    // Index 0 comes only from the -1674303146 case, which jumps out with
                    // classIndex still at its starting value.
                    return MTGConfiguration.class;
                case 1:
                    // Index 1 is kept only by the 888727913 case. The cases that set 1 temporarily
                    // always replace it before jumping out.
                    return MIntegralSDKFactory.class;
                case 2:
                    return MTGRewardVideoActivity.class;
                case 3:
                    return VideoWebViewActivity.class;
                case 4:
                    return AbstractActivity.class;
                case 5:
                    return com.mintegral.msdk.video.js.activity.AbstractJSActivity.class;
                case 6:
                    return MTGActivity.class;
                case 7:
                    return MTGCommonActivity.class;
                case 8:
                    return MTGAuthorityActivity.class;
                case 9:
                    return com.mintegral.msdk.out.Campaign.class;
                case 10:
                    return com.mintegral.msdk.base.entity.CampaignEx.class;
                case 11:
                    return com.mintegral.msdk.videocommon.listener.InterVideoOutListener.class;
                case 12:
                    // Index 12 is assigned by no case directly. It is reached only through the
                    // preset fallbackIndex in the -33766813 case.
                    return com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener.class;
                case 13:
                    return com.mintegral.msdk.out.RewardVideoListener.class;
                case 14:
                    return MTGInterstitialActivity.class;
                case 15:
                    return com.mintegral.msdk.out.InterstitialListener.class;
                case 16:
                case 17:
                    return MTGBannerView.class;
                case 18:
                case 19:
                    return MTGBannerWebView.class;
                case 20:
                    return MTGInterstitialHandler.class;
                case 21:
                    return MTGInterstitialVideoHandler.class;
                case 22:
                    return MTGRewardVideoHandler.class;
                case 23:
                    return MTGBidInterstitialVideoHandler.class;
                case 24:
                    return MTGBidRewardVideoHandler.class;
                case 25:
                case 26:
                    return WallFragment.class;
                case 27:
                    return com.mintegral.msdk.out.NativeListener.class;
                case 28:
                    return com.mintegral.msdk.out.NativeListener.NativeTrackingListener.class;
                case 29:
                    return com.mintegral.msdk.out.NativeListener.NativeAdListener.class;
                case 30:
                    return AppWallTrackingListener.class;
                case 31:
                    return TabListFragment.class;
                case 32:
                    return ShuffleFragment.class;
                case 33:
                    return MintegralAdActivity.class;
                case 34:
                    return BottomRefreshListView.class;
                case 35:
                    return TabPageIndicator.class;
                case 36:
                case 37:
                    return WallViewPager.class;
                case 38:
                    return WallService.class;
                case 39:
                    return ImpressionCampaignExModel.class;
                case 40:
                    return TabListView.class;
                case 41:
                case 42:
                    return WallView.class;
                case 43:
                    return com.mintegral.msdk.base.entity.CampaignUnit.class;
                case 44:
                    return com.mintegral.msdk.base.fragment.BaseFragment.class;
                case 45:
                case 46:
                    return com.mintegral.msdk.base.webview.BrowserView.class;
                case 47:
                    return com.mintegral.msdk.base.webview.WebViewFragment.class;
                case 48:
                    return AppReceiver.class;
                case 49:
                    return com.mintegral.msdk.click.CommonJumpLoader.class;
                case 50:
                case 51:
                    return MTGImageView.class;
                case 52:
                    return MIntegralSDK.class;
                case 53:
                    return MIntegralConstans.class;
                case 54:
                    return RoverCampaignUnit.class;
                case 55:
                    return MtgWallHandler.class;
                case 56:
                    return MTGOfferWallHandler.class;
                case 57:
                    return MtgBidCommonHandler.class;
                case 58:
                    return com.mintegral.msdk.out.LoadingActivity.class;
                case 59:
                    return com.mintegral.msdk.out.IDownloadListener.class;
                case 60:
                    return com.mintegral.msdk.interstitial.jscommon.interstitial.class;
                case 61:
                    return BidManager.class;
                case 62:
                    return BidResponsed.class;
                case 63:
                case 64:
                    return com.mintegral.msdk.mtgjscommon.base.BaseWebView.class;
                case 65:
                case 66:
                    return com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView.class;
                case 67:
                case 68:
                    return MTGAlertDialog.class;
                case 69:
                case 70:
                    return MintegralVideoView.class;
                case 71:
                case 72:
                    return MintegralVastEndCardView.class;
                case 73:
                case 74:
                    return MintegralNativeEndCardView.class;
                case 75:
                case 76:
                    return MintegralClickCTAView.class;
                case 77:
                case 78:
                    return MintegralBaseView.class;
                case 79:
                case 80:
                    return MintegralClickMiniCardView.class;
                case 81:
                case 82:
                    return MintegralContainerView.class;
                case 83:
                case 84:
                    return MintegralH5EndCardView.class;
                case 85:
                case 86:
                    return MintegralLandingPageView.class;
                case 87:
                case 88:
                    return MintegralPlayableView.class;
                case 89:
                    return OnMTGMediaViewListener.class;
                case 90:
                    return com.mintegral.msdk.out.BannerAdListener.class;
                case 91:
                    // Index 91 is set and kept only by the -1058625022 case. The 879499863 case
                    // also assigns 91, but only on its miss path, which ends in null.
                    return com.mintegral.msdk.video.signal.activity.AbstractJSActivity.class;
                case 92:
                case 93:
                    return com.mintegral.msdk.mtgsignalcommon.base.BaseWebView.class;
                case 94:
                case 95:
                    return com.mintegral.msdk.mtgsignalcommon.windvane.WindVaneWebView.class;
                case 96:
                case 97:
                    return DomainMTGCommonActivity.class;
                default:
                    // Unknown names, hash collisions whose decoded name differs, and failed
                    // matches all end here, so callers must be ready for a null Class.
                    return null;
            }
        }
    }
}
