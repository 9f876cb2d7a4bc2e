/*
 * Gives a table of named functions and a name-to-class lookup over Tapjoy placement,
 * placement-data and split web view objects. getFunctionTable rebuilds each function name at run
 * time with decryptChars or decodeRotated and binds it to a static accessor; resolveType hashes a
 * requested name, rebuilds the candidate the same way, and returns a Tapjoy class or null. Some
 * accessors go through dispatchByKey, whose first two int arguments add up to the branch number.
 * Most accessors step the shared counters nextRoute and lastRoute modulo 128. Both decoders find
 * helper methods by reflection once and keep them in Reflector.methodCache.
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
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclass of Info that supplies the Tapjoy-specific function table, the name-to-class mapping and
 * getName. Apart from the constructor's pass-through to Info, its state is the static fields
 * below.
 */
public final class TapjoyPlacementRouter extends Info {

    /**
     * Counter that the two decoders step by fixed amounts, modulo 128. Only decodeRotated and
     * decryptChars read or write it.
     */
    private static int decodeRoute;
    /**
     * Second decoder counter, paired with decodeRoute. It starts at 1, and each decoder step
     * writes one counter from the other plus a constant, modulo 128.
     */
    private static int decodeStep = 1;
    /**
     * Counter paired with nextRoute. The accessors update the two in turn by fixed steps, modulo
     * 128, so both stay in the range 0 to 127.
     */
    private static int lastRoute;
    /**
     * Key material set in initStatics. decodeRotated passes it as the second int to its reflected
     * per-character helper.
     */
    private static int faultIntB;
    /**
     * Key material set in initStatics. decryptChars XORs it with a 64-bit constant and folds the
     * result into every output character.
     */
    private static long faultLong;
    /**
     * Key material set in initStatics. decryptChars XORs it with the same 64-bit constant,
     * truncates it to int and mixes it into each output character.
     */
    private static int faultIntA;
    /**
     * Key material set in initStatics. decryptChars XORs it with the 64-bit constant and narrows
     * it to char before mixing it in.
     */
    private static char faultChar;
    /**
     * Starts at 1 and is rewritten from lastRoute during static setup and by many accessors.
     */
    private static int nextRoute;

    static {
        nextRoute = 1;
        // Must run before anything calls a decoder, because both decoders read the fault fields.
        // Calling it here means resolveType and getFunctionTable see the key material from their
        // first call.
        initStatics();
        int i = 0;
        // This long run of platform static calls stores none of its results; none of the calls
        // writes a field of this class.
        TextUtils.getOffsetBefore("", 0);
        View.resolveSize(0, 0);
        PointF.length(0.0F, 0.0F);
        ExpandableListView.getPackedPositionForGroup(0);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getLongPressTimeout();
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.lastIndexOf("", '0');
        KeyEvent.normalizeMetaState(0);
        TextUtils.indexOf("", '0');
        Color.alpha(0);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.indexOf("", "", 0);
        Color.rgb(0, 0, 0);
        Color.green(0);
        TextUtils.getTrimmedLength("");
        Gravity.getAbsoluteGravity(0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        Color.alpha(0);
        ViewConfiguration.getJumpTapTimeout();
        ViewConfiguration.getMaximumDrawingCacheSize();
        Color.alpha(0);
        SystemClock.currentThreadTimeMillis();
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getMaximumDrawingCacheSize();
        TextUtils.lastIndexOf("", '0', 0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getMinimumFlingVelocity();
        ExpandableListView.getPackedPositionForGroup(0);
        KeyEvent.normalizeMetaState(0);
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getJumpTapTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        android.os.Process.getGidForName("");
        ViewConfiguration.getFadingEdgeLength();
        SystemClock.uptimeMillis();
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getEdgeSlop();
        TypedValue.complexToFloat(0);
        Drawable.resolveOpacity(0, 0);
        KeyEvent.getModifierMetaStateMask();
        ImageFormat.getBitsPerPixel(0);
        TextUtils.lastIndexOf("", '0');
        TextUtils.getTrimmedLength("");
        Color.green(0);
        Color.red(0);
        AudioTrack.getMaxVolume();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getGlobalActionKeyTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        PointF.length(0.0F, 0.0F);
        AudioTrack.getMaxVolume();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getLongPressTimeout();
        AudioTrack.getMaxVolume();
        SystemClock.elapsedRealtime();
        ExpandableListView.getPackedPositionForChild(0, 0);
        KeyEvent.getDeadChar(0, 0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getScrollBarFadeDuration();
        android.os.Process.getGidForName("");
        TextUtils.indexOf("", '0', 0);
        ExpandableListView.getPackedPositionForGroup(0);
        Color.alpha(0);
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getZoomControlsTimeout();
        AudioTrack.getMinVolume();
        ViewConfiguration.getKeyRepeatDelay();
        android.os.Process.myTid();
        android.os.Process.getElapsedCpuTime();
        // Worked trace for a fresh class: lastRoute is still 0, so route is 47 and nextRoute
        // becomes 47. Because 47 % 2 is 1, the ternary yields i, which is 0, and the branch is
        // skipped.
        int route = lastRoute + 47;
        nextRoute = route % 128;
        if ((route % 2 == 0 ? 1 : i) != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // The handler is chosen by a mixed boolean-arithmetic value computed from the three keys.
    public static Object dispatchByKey(Object[] args, int key, int xorKey, int rngMask) {
        int notKey = ~key;
        int notMask = ~rngMask;
        // Checking all eight bit combinations of key, xorKey and rngMask shows that the expression
        // always equals key + xorKey (wrapping int arithmetic), so rngMask never changes the
        // result. Example: -1765893768 + 1765893769 = 1.
        int dispatchKey = key * 302 + xorKey * 603 + (~(notKey | notMask) | xorKey) * -602
                + (~(key | notMask | xorKey) | (~(rngMask | notKey) | ~(~xorKey | notKey))) * -301
                + ~(notMask | xorKey) * 301;
        Object result;
        // Three routes: a sum of 1 reads the HTTP response through callFunction, a sum of 2 reads
        // a placement's video listener, and any other sum, such as the 0 used by getName, returns
        // the Tapjoy SDK version.
        if (dispatchKey != 1) {
            if (dispatchKey != 2) {
                // args[0] must be a TapjoyPlacementRouter or the cast throws ClassCastException,
                // even though the version branch never uses the router.
                TapjoyPlacementRouter router = (TapjoyPlacementRouter) args[0];
                int i = nextRoute + 123;
                lastRoute = i % 128;
                int i1 = i % 2;
                // Tapjoy.getVersion is static, so the value returned does not depend on which
                // router was passed in.
                result = Tapjoy.getVersion();
                int i2 = nextRoute + 115;
                lastRoute = i2 % 128;
                int i3 = i2 % 2;
            } else {
                result = getVideoListenerFromArgs(args);
            }
        } else {
            result = callFunction(args);
        }
        return result;
    }

    /**
     * Returns the placement's TJPlacementListener through getListener, stepping the route counters
     * on the way. getFunctionTable's listener entry reaches Tapjoy through this method.
     */
    static TJPlacementListener getListenerOf(TJPlacement placement) {
        int i = lastRoute + 17;
        nextRoute = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        // The read happens before the parity check, so getListener's own counter updates have
        // already taken effect when i1 is tested.
        TJPlacementListener listener = getListener(placement);
        if (i1 != 0) {
            try {
                int i2 = 66 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    /**
     * Returns the last URL recorded by a TJSplitWebView, taken from getLastUrl. The function
     * table's split-web-view entry calls this, with list.get(0) cast to TJSplitWebView.
     */
    static String getLastUrlOf(TJSplitWebView view) {
        int i = lastRoute + 33;
        nextRoute = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        String url = getLastUrl(view);
        if (i1 != 1) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // A second counter step after the read. The 79/77 ternary only tests whether i2 is even.
        int i2 = lastRoute + 1;
        nextRoute = i2 % 128;
        if ((i2 % 2 == 0 ? 79 : 77) != 79) {
            return url;
        }
        try {
            int length = ((Object[]) null).length;
            return url;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns a TJPlacement's name through getTapPlacementName. The function table's fourth entry
     * calls it.
     */
    static String getNameOf(TJPlacement placement) {
        int i = nextRoute + 17;
        lastRoute = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        String name = getTapPlacementName(placement);
        if (i1 == 0) {
            try {
                int i2 = 39 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    /**
     * Returns placement data's HTTP response by way of dispatchByKey rather than a direct call.
     * The result is cast to String, matching what callFunction returns.
     */
    static String getHttpResponseOf(TJPlacementData data) {
        int i = nextRoute + 95;
        lastRoute = i % 128;
        int i1 = i % 2;
        // The first two keys add up to 1, so dispatchByKey routes to callFunction whatever the
        // current-time mask is. The array holds only the data object, which callFunction reads as
        // args[0].
        String response = (String) dispatchByKey(new Object[]{data}, -1765893768, 1765893769,
                (int) System.currentTimeMillis());
        int i2 = lastRoute + 49;
        nextRoute = i2 % 128;
        // The 63/14 ternary only encodes the parity of i2. When i2 is odd, the response is
        // returned directly.
        if ((i2 % 2 == 0 ? 63 : 14) != 63) {
            return response;
        }
        try {
            int i3 = 63 / 0;
            return response;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Installs a video listener on a placement through setVideoListener and returns nothing. The
     * table entry that calls it reads two list elements.
     */
    static void setVideoListenerOf(TJPlacement placement, TJPlacementVideoListener listener) {
        int i = lastRoute + 73;
        nextRoute = i % 128;
        int i1 = i % 2;
        // The counter step before this call and the one after it run unconditionally; i1 and i3
        // are computed and never read.
        setVideoListener(placement, listener);
        int i2 = lastRoute + 83;
        nextRoute = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Returns the placement name stored on TJPlacementData, which is a different source from
     * getNameOf, which asks the TJPlacement itself.
     */
    static String getPlacementNameOf(TJPlacementData data) {
        int i = nextRoute + 83;
        lastRoute = i % 128;
        // The values 56 and 43 stand for odd and even i; only the comparison with 43 below
        // matters.
        int i1 = i % 2 != 0 ? 56 : 43;
        String name = getPlacementName(data);
        if (i1 != 43) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    /**
     * Branch 2 of dispatchByKey. args[0] must be a TJPlacement; getVideoListener reads its video
     * listener.
     */
    private static Object getVideoListenerFromArgs(Object[] args) {
        TJPlacement placement = (TJPlacement) args[0];
        int i = nextRoute + 49;
        lastRoute = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        TJPlacementVideoListener listener = getVideoListener(placement);
        if (i1 != 0) {
            try {
                int i2 = 30 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Steps the counters once more after the read; i4 is unused.
        int i3 = nextRoute + 67;
        lastRoute = i3 % 128;
        int i4 = i3 % 2;
        return listener;
    }

    /**
     * Returns the placement data's URL through getPlacementUrl, with one counter step before the
     * call and one after it.
     */
    static String getUrlOf(TJPlacementData data) {
        int i = nextRoute + 95;
        lastRoute = i % 128;
        int i1 = i % 2;
        String url = getPlacementUrl(data);
        int i2 = lastRoute + 85;
        nextRoute = i2 % 128;
        int i3 = i2 % 2;
        return url;
    }

    /**
     * Hands apiLevel to Info unchanged; this class adds no per-instance state.
     */
    public TapjoyPlacementRouter(String apiLevel) {
        super(apiLevel);
    }

    /**
     * Maps a type name to a Tapjoy class. The first switch turns the name into an index, and the
     * second switch turns the index into a class; an unknown or mismatched name ends at index -1
     * and returns null.
     */
    @Override
    final Class resolveType(String typeName) {
        // String.hashCode is only a pre-filter. Each case rebuilds the one name that hashes to
        // that value and still compares it with equals, so a different string with the same hash
        // gets index -1.
        int hashCode = typeName.hashCode();
        // These starting values matter only where a case assigns them without overwriting them
        // first. For example, case 1317517621 sets index from fallback (24), and case 906946425
        // uses alternate (15).
        int alternate = 15;
        int fallback = 24;
        // index starts at 0. Case 206635148 breaks on a match without assigning it, so that match
        // reaches index 0 and TJAdUnitActivity.
        int index = 0;
        switch (hashCode) {
            case -1983375197:
                {
                    fallback = -1;
                    char key = (char) (View.resolveSize(0, 0) + 64244);
                    int offset = 154922951 - View.MeasureSpec.getSize(0);
                    Object[] out = new Object[1];
                    // The decoded name is written into out[0]. Callers read it there and intern it
                    // before comparing.
                    decryptChars(key, "", "", "", offset, out);
                    // The interned copy is compared with equals, so interning does not change the
                    // result; it only shares the string instance.
                    if (typeName.equals(((String) out[0]).intern())) {
                        index = 22;
                        break;
                    }
                    index = fallback;
                    break;
                }
            case -1687314074:
                {
                    fallback = -1;
                    int length = TextUtils.getOffsetBefore("", 0) + 29;
                    int base = 159 - TextUtils.lastIndexOf("", '0', 0);
                    int shift = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 14;
                    Object[] out = new Object[1];
                    decodeRotated(length, false, "", base, shift, out);
                    if (typeName.equals(((String) out[0]).intern())) {
                        index = 8;
                        break;
                    }
                    index = fallback;
                    break;
                }
            case -1640254126:
                {
                    fallback = -1;
                    char key = (char) (View.resolveSizeAndState(0, 0, 0) + 45631);
                    int offset = KeyEvent.normalizeMetaState(0) - 907128488;
                    Object[] out = new Object[1];
                    decryptChars(key, "", "", "", offset, out);
                    if (typeName.equals(((String) out[0]).intern())) {
                        index = 2;
                        break;
                    }
                    index = fallback;
                    break;
                }
            case -1628534628:
                {
                    fallback = -1;
                    char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    int offset = -1699512868 - android.os.Process.getGidForName("");
                    Object[] out = new Object[1];
                    decryptChars(key, "", "", "", offset, out);
                    if (typeName.equals(((String) out[0]).intern())) {
                        index = 9;
                        break;
                    }
                    index = fallback;
                    break;
                }
            case -1429063965:
                {
                    fallback = -1;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char key = (char) (39069 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    int offset = View.MeasureSpec.getSize(0) - 1027010662;
                    Object[] out = new Object[1];
                    decryptChars(key, "", "", "", offset, out);
                    if (typeName.equals(((String) out[0]).intern())) {
                        int route = lastRoute + 125;
                        nextRoute = route % 128;
                        // Both parity paths assign 14, so the counter update is the only effect of
                        // the test.
                        if (route % 2 == 0) {
                            index = 14;
                            break;
                        }
                        index = 14;
                        break;
                    }
                    index = fallback;
                    break;
                }
            case -1414965228:
                {
                    fallback = -1;
                    int length = 12 - TextUtils.indexOf("", '0');
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int base = 162 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    int shift = 10 - TextUtils.indexOf("", '0', 0);
                    Object[] out = new Object[1];
                    decodeRotated(length, false, "", base, shift, out);
                    // The 51/44 ternary is a plain equals test: a match gives 51, which is not 44,
                    // so index becomes 5 and ActionHandler is chosen.
                    if ((typeName.equals(((String) out[0]).intern()) ? 51 : 44) != 44) {
                        int route = lastRoute + 37;
                        nextRoute = route % 128;
                        int parity = route % 2;
                        index = 5;
                        break;
                    }
                    index = fallback;
                    break;
                }
            case -1147119309:
                {
                    fallback = -1;
                    char key = (char) Color.alpha(0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int offset = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                    Object[] out = new Object[1];
                    decryptChars(key, "", "", "", offset, out);
                    if (typeName.equals(((String) out[0]).intern())) {
                        index = 12;
                        break;
                    }
                    index = fallback;
                    break;
                }
            case -872754855:
                {
                    fallback = -1;
                    char key = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 42031);
                    int offset = ImageFormat.getBitsPerPixel(0) - 550377370;
                    Object[] out = new Object[1];
                    decryptChars(key, "", "", "", offset, out);
                    if (typeName.equals(((String) out[0]).intern())) {
                        index = 4;
                        break;
                    }
                    index = fallback;
                    break;
                }
            case -721136035:
                {
                    int gidForName = android.os.Process.getGidForName("");
                    fallback = -1;
                    int offset = -1 - android.os.Process.getGidForName("");
                    Object[] out = new Object[1];
                    decryptChars((char) (-1 - gidForName), "", "", "", offset, out);
                    // The test is inverted compared with the other cases: a mismatch yields 34,
                    // which is not 53, so index becomes fallback (-1); a match falls through to
                    // index 13, TJAdUnit.
                    if ((typeName.equals(((String) out[0]).intern()) ? 53 : 34) != 53) {
                        index = fallback;
                        break;
                    }
                    int route = lastRoute + 15;
                    nextRoute = route % 128;
                    int parity = route % 2;
                    index = 13;
                    break;
                }
            case -668579974:
                {
                    char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 31592);
                    int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) - 1003238622;
                    Object[] out = new Object[1];
                    decryptChars(key, "", "", "", offset, out);
                    if (typeName.equals(((String) out[0]).intern())) {
                        index = 10;
                        break;
                    }
                    fallback = -1;
                    index = fallback;
                    break;
                }
            case -593336436:
                {
                    int length = (byte) KeyEvent.getModifierMetaStateMask() + 24;
                    int base = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 162;
                    int shift = 20 - (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] out = new Object[1];
                    decodeRotated(length, false, "", base, shift, out);
                    if (typeName.equals(((String) out[0]).intern())) {
                        index = 23;
                        break;
                    }
                    fallback = -1;
                    index = fallback;
                    break;
                }
            case -217417742:
                {
                    // This case overrides alternate with 6, so a match picks index 6 and returns
                    // ActionHandler, as case -1414965228 does with 5.
                    alternate = 6;
                    char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                    int offset = -1170040940 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    decryptChars(key, "", "", "", offset, out);
                    // A mismatch gives 91, which is not 93, so index becomes -1; a match gives 93
                    // and takes alternate.
                    if ((typeName.equals(((String) out[0]).intern()) ? 93 : 91) != 93) {
                        fallback = -1;
                        index = fallback;
                        break;
                    }
                    index = alternate;
                    break;
                }
            case 178410181:
                {
                    char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                    int offset = 907590665 - TextUtils.indexOf("", "");
                    Object[] out = new Object[1];
                    decryptChars(key, "", "", "", offset, out);
                    if (typeName.equals(((String) out[0]).intern())) {
                        index = 25;
                        break;
                    }
                    fallback = -1;
                    index = fallback;
                    break;
                }
            case 206635148:
                {
                    char key = (char) (20990 - TextUtils.lastIndexOf("", '0', 0));
                    int offset = ViewConfiguration.getJumpTapTimeout() >> 16;
                    Object[] out = new Object[1];
                    decryptChars(key, "", "", "", offset, out);
                    if (typeName.equals(((String) out[0]).intern())) {
                        // A match leaves index at its initial 0 and returns TJAdUnitActivity, the
                        // same class as case 741045788 with index 1.
                        break;
                    }
                    fallback = -1;
                    index = fallback;
                    break;
                }
            case 268330895:
                {
                    int length = (ViewConfiguration.getTapTimeout() >> 16) + 16;
                    int base = TextUtils.indexOf("", '0', 0) + 154;
                    int shift = TextUtils.getOffsetBefore("", 0) + 9;
                    Object[] out = new Object[1];
                    decodeRotated(length, false, "", base, shift, out);
                    if (typeName.equals(((String) out[0]).intern())) {
                        index = 19;
                        break;
                    }
                    fallback = -1;
                    index = fallback;
                    break;
                }
            case 327820672:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int offset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                    Object[] out = new Object[1];
                    decryptChars(key, "", "", "", offset, out);
                    if (typeName.equals(((String) out[0]).intern())) {
                        int route = nextRoute + 27;
                        lastRoute = route % 128;
                        // As in case -1429063965, both branches give 18, so the test only updates
                        // the counters.
                        if (route % 2 != 0) {
                            index = 18;
                            break;
                        }
                        index = 18;
                        break;
                    }
                    fallback = -1;
                    index = fallback;
                    break;
                }
            case 705136807:
                {
                    char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    int offset = android.os.Process.getThreadPriority(0) + 20 >> 6;
                    Object[] out = new Object[1];
                    decryptChars(key, "", "", "", offset, out);
                    // A match gives 75, which is not 36, so index becomes 20, TJCurrency.
                    if ((typeName.equals(((String) out[0]).intern()) ? 75 : 36) != 36) {
                        index = 20;
                        break;
                    }
                    fallback = -1;
                    index = fallback;
                    break;
                }
            case 741045788:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char key = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5969);
                    int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) - 667571360;
                    Object[] out = new Object[1];
                    decryptChars(key, "", "", "", offset, out);
                    if (typeName.equals(((String) out[0]).intern())) {
                        index = 1;
                        break;
                    }
                    fallback = -1;
                    index = fallback;
                    break;
                }
            case 832039888:
                {
                    int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 23;
                    int base = 159 - View.resolveSizeAndState(0, 0, 0);
                    int shift = Color.alpha(0) + 12;
                    Object[] out = new Object[1];
                    decodeRotated(length, false, "", base, shift, out);
                    if (typeName.equals(((String) out[0]).intern())) {
                        index = 16;
                        break;
                    }
                    fallback = -1;
                    index = fallback;
                    break;
                }
            case 906946425:
                {
                    int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15;
                    int base = (ViewConfiguration.getJumpTapTimeout() >> 16) + 160;
                    int shift = ExpandableListView.getPackedPositionChild(0L) + 13;
                    Object[] out = new Object[1];
                    // This case and case 2041573826 call decodeRotated with reverse set, so the
                    // rebuilt name is also reversed.
                    decodeRotated(length, true, "", base, shift, out);
                    // The logic runs in reverse here. A mismatch sets index to 1, which the next
                    // test turns into -1 and null. A match leaves index at 0, which takes
                    // alternate (15), TJVideoListener.
                    if (!typeName.equals(((String) out[0]).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = alternate;
                        break;
                    }
                    fallback = -1;
                    index = fallback;
                    break;
                }
            case 1317517621:
                {
                    int length = 14 - View.resolveSize(0, 0);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int base = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 159;
                    int shift = 10 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] out = new Object[1];
                    decodeRotated(length, false, "", base, shift, out);
                    if (typeName.equals(((String) out[0]).intern())) {
                        int route = lastRoute + 75;
                        nextRoute = route % 128;
                        int parity = route % 2;
                        // On a match, index takes fallback, which this case has not changed from
                        // 24, so the result is TJSplitWebView.
                        index = fallback;
                        break;
                    }
                    fallback = -1;
                    index = fallback;
                    break;
                }
            case 1504750787:
                {
                    int length = 9 - Color.blue(0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int base = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 155;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int shift = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 8;
                    Object[] out = new Object[1];
                    decodeRotated(length, false, "", base, shift, out);
                    if (typeName.equals(((String) out[0]).intern())) {
                        index = 11;
                        break;
                    }
                    fallback = -1;
                    index = fallback;
                    break;
                }
            case 1519750415:
                {
                    char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    int offset = 2127400078 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    decryptChars(key, "", "", "", offset, out);
                    if (typeName.equals(((String) out[0]).intern())) {
                        index = 21;
                        break;
                    }
                    fallback = -1;
                    index = fallback;
                    break;
                }
            case 1815593736:
                {
                    int length = 7 - KeyEvent.keyCodeFromString("");
                    int base = 165 - TextUtils.lastIndexOf("", '0', 0);
                    int shift = Drawable.resolveOpacity(0, 0) + 3;
                    Object[] out = new Object[1];
                    decodeRotated(length, false, "", base, shift, out);
                    if (typeName.equals(((String) out[0]).intern())) {
                        index = 7;
                        break;
                    }
                    fallback = -1;
                    index = fallback;
                    break;
                }
            case 1891461874:
                {
                    char key = (char) TextUtils.getTrimmedLength("");
                    int offset = Color.blue(0) - 968889577;
                    Object[] out = new Object[1];
                    decryptChars(key, "", "", "", offset, out);
                    if (typeName.equals(((String) out[0]).intern())) {
                        index = 17;
                        break;
                    }
                    fallback = -1;
                    index = fallback;
                    break;
                }
            case 2041573826:
                {
                    int length = 28 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int base = 160 - TextUtils.indexOf("", '0', 0);
                    int shift = 10 - (android.os.Process.myPid() >> 22);
                    Object[] out = new Object[1];
                    decodeRotated(length, true, "", base, shift, out);
                    // A match gives 69, which is not 9, so index becomes 3, TJContentActivity.
                    if ((typeName.equals(((String) out[0]).intern()) ? 69 : 9) != 9) {
                        index = 3;
                        break;
                    }
                    fallback = -1;
                    index = fallback;
                    break;
                }
            default:
                // Any hash not listed above ends at -1 and therefore at null.
                fallback = -1;
                index = fallback;
                break;
        }
        // Several pairs of indices (0/1, 2/3, 5/6, 7/8, 9/10, 11/12, 24/25) return the same class,
        // so two different names can resolve to one type.
        switch (index) {
            case 0:
            case 1:
                return TJAdUnitActivity.class;
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10:
                return MraidView.class;
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                return TJPlacementListener.class;
            case 15:
                return TJVideoListener.class;
            case 16:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20:
                return TJCurrency.class;
            case 21:
                return TJPlacement.class;
            case 22:
                return TJActionRequest.class;
            case 23:
                return TJAwardCurrencyListener.class;
            case 24:
            case 25:
                return TJSplitWebView.class;
            default:
                // Reached for -1 and for any index not listed. Callers must handle null.
                return null;
        }
    }

    // Decodes by offsetting each char, mixing it through a reflected helper, then rotating and optionally reversing.
    private static void decodeRotated(int length, boolean reverse, String source, int base, int shift, Object[] out) {
        // All failures, checked ones included, come back out through sneakyThrow, so the method
        // declares no exceptions.
        try {
            Object chars;
            // A non-null source is copied into a char array. The counter step in this branch does
            // not affect the decoded text.
            if ((source != null ? 1 : 0) != 0) {
                int route = decodeStep + 27;
                decodeRoute = route % 128;
                int parity = route % 2;
                chars = source.toCharArray();
            } else {
                chars = source;
            }
            char[] sourceChars = (char[]) chars;
            // The cursor is shared with the reflected helpers, which receive it as both of their
            // Object parameters. The loop has no index increment of its own, so cursor.index
            // changes only inside those calls.
            ShiftCursor cursor = new ShiftCursor();
            char[] decoded = new char[length];
            cursor.index = 0;
            Throwable failure;
            decode: while (true) {
                // The 62/67 ternary only tests cursor.index < length. Once every position is
                // filled, control moves to the rotate, reverse and return steps.
                if ((cursor.index < length ? 62 : 67) != 62) {
                    // Rotation happens only when shift is positive; with a shift of 0 the
                    // characters stay in order.
                    if (shift > 0) {
                        int route = decodeStep + 99;
                        decodeRoute = route % 128;
                        int parity = route % 2;
                        cursor.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        // Left rotation by shift. For length 5, shift 2 and "abcde", the first
                        // copy puts "ab" at positions 3 and 4, and the second puts "cde" at
                        // positions 0 to 2, giving "cdeab".
                        System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift);
                        System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift);
                    }
                    // Reversal is applied after rotation, so the order of the two steps matters:
                    // rotate-then-reverse and reverse-then-rotate give different strings.
                    if (reverse) {
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        int route = decodeStep + 111;
                        decodeRoute = route % 128;
                        int parity = route % 2;
                        while (cursor.index < length) {
                            int stepRoute = decodeStep + 21;
                            decodeRoute = stepRoute % 128;
                            int stepParity = stepRoute % 2;
                            // Position i takes the character from the mirror position length - i -
                            // 1, so for length 4 the new index 0 reads the old index 3.
                            reversed[cursor.index] = decoded[length - cursor.index - 1];
                            try {
                                Object[] params = new Object[2];
                                params[1] = cursor;
                                params[0] = cursor;
                                // Reflected methods are cached by an int key. The first call
                                // resolves the class and method; later calls reuse the Method, and
                                // the key must stay the same in every place that uses it.
                                Object method = Reflector.methodCache.get(457053956);
                                if (method == null) {
                                    method = ((Class) Reflector.resolveClass((char) (24707 - Color.blue(0)),
                                            android.os.Process.myTid() >> 22,
                                            ExpandableListView.getPackedPositionChild(0L) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    Reflector.methodCache.put(457053956, method);
                                }
                                ((Method) method).invoke(null, params);
                            } catch (Throwable e) {
                                // Leaves both loops with the failure recorded, so the shared
                                // rethrow code after the outer loop handles it.
                                failure = e;
                                break decode;
                            }
                        }
                        decoded = reversed;
                    }
                    // The decoded result is returned only through out[0], a single-element array
                    // that the caller supplies.
                    out[0] = new String(decoded);
                    return;
                }
                cursor.current = sourceChars[cursor.index];
                // base plus the source character is computed in int and narrowed to char, so the
                // sum wraps modulo 65536.
                decoded[cursor.index] = (char) (base + cursor.current);
                int position = cursor.index;
                char value = decoded[position];
                // faultIntB goes to the helper as its second int argument. initStatics must
                // already have run, or it would still be 0.
                int key = faultIntB;
                char charValue;
                try {
                    Object[] params = new Object[2];
                    params[1] = key;
                    params[0] = (int) value;
                    // This cache key is also used for the same two-int lookup; its resolveClass
                    // arguments differ in form from the one at the reverse step but are kept under
                    // a different key.
                    Object method = Reflector.methodCache.get(-978061434);
                    if (method == null) {
                        char classKey = (char) (Color.alpha(0) + 24707);
                        int classOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) Reflector.resolveClass(classKey, classOffset,
                                40 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("", int.class, int.class);
                        Reflector.methodCache.put(-978061434, method);
                    }
                    // The helper's return value is unboxed as Character, so the reflected method
                    // must return a char or the cast throws.
                    charValue = (Character) ((Method) method).invoke(null, params);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The character written by the offset step is replaced here by the helper's
                // result.
                decoded[position] = charValue;
                // Advances the cursor through the same cached helper used in the reverse loop.
                // Without this call the while loop would never end.
                try {
                    Object[] params = new Object[2];
                    params[1] = cursor;
                    params[0] = cursor;
                    Object method = Reflector.methodCache.get(457053956);
                    if (method == null) {
                        char classKey = (char) (24707 - Drawable.resolveOpacity(0, 0));
                        int classOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) Reflector.resolveClass(classKey, classOffset,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 41))
                                .getMethod("", Object.class, Object.class);
                        Reflector.methodCache.put(457053956, method);
                    }
                    ((Method) method).invoke(null, params);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                int route = decodeStep + 43;
                decodeRoute = route % 128;
                int parity = route % 2;
            }
            // Method.invoke wraps exceptions from the called method in InvocationTargetException;
            // unwrapping rethrows the underlying cause when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Converts any Throwable into an unchecked throw without wrapping it, so callers see
            // the original exception type.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes src against a rolling key table driven by reflected helpers and the static key material.
    private static void decryptChars(char c, String keyHint, String src, String metaSrc, int hidx, Object[] produceArgs) {
        // Like decodeRotated, the whole body sits in a try whose catch passes every Throwable to
        // sneakyThrow.
        try {
            // metaSrc gives the rolling state table dest, and keyHint gives the table dest2; both
            // are copied so the callers' arrays are never changed.
            char[] arrmetaSrc = (char[]) (metaSrc != null ? metaSrc.toCharArray() : metaSrc);
            Object srcChars;
            if (src != null) {
                int route = decodeRoute + 1;
                decodeStep = route % 128;
                int parity = route % 2;
                srcChars = src.toCharArray();
            } else {
                srcChars = src;
            }
            char[] arrsrc = (char[]) srcChars;
            char[] arrkeyHint = (char[]) (keyHint != null ? keyHint.toCharArray() : keyHint);
            IndexCursor kch = new IndexCursor();
            // dest is read at kch.index % 4 and dest2 at index 2, so metaSrc needs at least four
            // characters and keyHint at least three.
            int metaLength = arrmetaSrc.length;
            char[] dest = new char[metaLength];
            int keyLength = arrkeyHint.length;
            char[] dest2 = new char[keyLength];
            System.arraycopy(arrmetaSrc, 0, dest, 0, metaLength);
            System.arraycopy(arrkeyHint, 0, dest2, 0, keyLength);
            // The char argument c is mixed into only the first state slot, and hidx is added to
            // dest2[2]. That is how two calls with the same strings can still differ.
            dest[0] ^= c;
            dest2[2] += (char) hidx;
            int srcLength = arrsrc.length;
            char[] newchars = new char[srcLength];
            kch.index = 0;
            int route = decodeStep + 73;
            decodeRoute = route % 128;
            int parity = route % 2;
            // The ternary is just kch.index < srcLength. Each pass produces one output character,
            // and the pass ends by incrementing kch.index itself.
            while ((kch.index < srcLength ? 1 : 0) != 0) {
                int stepRoute = decodeRoute + 99;
                decodeStep = stepRoute % 128;
                int stepParity = stepRoute % 2;
                Throwable failure;
                step: {
                    int first;
                    int second;
                    try {
                        Object[] params = {kch};
                        Object method = Reflector.methodCache.get(-1411765215);
                        if (method == null) {
                            method = ((Class) Reflector.resolveClass((char) (Color.blue(0) + 24707),
                                    android.os.Process.myTid() >> 22,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40)).getMethod("", Object.class);
                            Reflector.methodCache.put(-1411765215, method);
                        }
                        // The first and second reflected helpers take only the cursor and return
                        // int indices. first selects from dest2; second selects the slot of dest
                        // and dest2 that this step rewrites.
                        first = (Integer) ((Method) method).invoke(null, params);
                        Object[] params2 = {kch};
                        Object method2 = Reflector.methodCache.get(-362514455);
                        if (method2 == null) {
                            method2 = ((Class) Reflector.resolveClass((char) (24707 - View.getDefaultSize(0, 0)),
                                    ViewConfiguration.getEdgeSlop() >> 16, TextUtils.lastIndexOf("", '0', 0, 0) + 41))
                                    .getMethod("", Object.class);
                            Reflector.methodCache.put(-362514455, method2);
                        }
                        second = (Integer) ((Method) method2).invoke(null, params2);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // The largest char value, 65535, times 32718 is 2,144,174,130, just under
                    // Integer.MAX_VALUE (2,147,483,647), so this product never overflows int. Slot
                    // kch.index % 4 cycles through dest[0..3].
                    int cbyte = dest[kch.index % 4] * 32718;
                    char ch = dest2[first];
                    try {
                        Object[] params = new Object[3];
                        params[2] = (int) ch;
                        params[1] = cbyte;
                        params[0] = kch;
                        // The three-argument helper returns nothing used here. kch.value is read
                        // further down and is never assigned in this method, so it can only be set
                        // by the reflected calls.
                        Object method = Reflector.methodCache.get(-1681062328);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) Reflector.resolveClass((char) (24707
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                    View.MeasureSpec.getMode(0), (byte) KeyEvent.getModifierMetaStateMask() + 41))
                                    .getMethod("", Object.class, int.class, int.class);
                            Reflector.methodCache.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, params);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // Unlike the cbyte step, this one reads dest[second], the slot chosen by the
                    // second helper.
                    int cbyte2 = dest[second] * 32718;
                    char ch2 = dest2[first];
                    char charValue;
                    try {
                        Object[] params = new Object[2];
                        params[1] = (int) ch2;
                        params[0] = cbyte2;
                        Object method = Reflector.methodCache.get(401489628);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) Reflector.resolveClass((char) (24708
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                                    (android.os.Process.myPid() >> 22) + 40)).getMethod("", int.class, int.class);
                            Reflector.methodCache.put(401489628, method);
                        }
                        // The result must box to Character. It becomes the new dest2[second], so
                        // later steps see the updated key table.
                        charValue = (Character) ((Method) method).invoke(null, params);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    dest2[second] = charValue;
                    // The state slot is updated before the output is computed, so the XOR on the
                    // next line uses the new dest[second].
                    dest[second] = kch.value;
                    int position = kch.index;
                    char ch3 = arrsrc[kch.index];
                    // The long XOR chain is cut to its low 16 bits by the (char)(int) casts. All
                    // three fault fields are each XORed with one shared 64-bit constant before
                    // mixing.
                    newchars[position] = (char) (int) (dest[second] ^ ch3 ^ (faultLong ^ 0xaeaf18325588bd4eL)
                            ^ (int) (faultIntA ^ 0xaeaf18325588bd4eL) ^ (char) (int) (faultChar ^ 0xaeaf18325588bd4eL));
                    kch.index++;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                // If the wrapped exception has no cause, the InvocationTargetException itself (or
                // any other failure) is rethrown.
                throw failure;
            }
            // The output string is exactly as long as src and is returned through produceArgs[0].
            produceArgs[0] = new String(newchars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a new map on every call, so every name is decoded again each time. Each entry's
     * Function casts list elements to the Tapjoy types it expects, and a wrong element type throws
     * ClassCastException.
     */
    @Override
    final Map<String, Info.Function> getFunctionTable() {
        Map<String, Info.Function> hashMap = new HashMap<>();
        char key = (char) (12116 - ExpandableListView.getPackedPositionType(0L));
        int offset = View.resolveSize(0, 0);
        Object[] args = new Object[1];
        // The key and offset come from platform calls evaluated at run time, and the decoded name
        // lands in args[0].
        decryptChars(key, "", "", "", offset, args);
        // The key is interned before it is put in the map. If two decoded names were equal, the
        // later put would replace the earlier entry.
        hashMap.put(((String) args[0]).intern(), new Info.Function() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                // Reads list.get(0), so the caller's list must hold at least one element, a
                // TJPlacementData.
                return TapjoyPlacementRouter.getPlacementNameOf((TJPlacementData) list.get(0));
            }
        });
        char key2 = (char) (43736 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        int offset2 = TextUtils.indexOf("", '0', 0, 0) + 1;
        Object[] args2 = new Object[1];
        decryptChars(key2, "", "", "", offset2, args2);
        hashMap.put(((String) args2[0]).intern(), new Info.Function() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return TapjoyPlacementRouter.getUrlOf((TJPlacementData) list.get(0));
            }
        });
        char key3 = (char) (38870 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        int offset3 = View.MeasureSpec.getMode(0) - 777370891;
        Object[] args3 = new Object[1];
        decryptChars(key3, "", "", "", offset3, args3);
        hashMap.put(((String) args3[0]).intern(), new Info.Function() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return TapjoyPlacementRouter.getHttpResponseOf((TJPlacementData) list.get(0));
            }
        });
        int length4 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7;
        int base4 = View.combineMeasuredStates(0, 0) + 161;
        int shift4 = View.resolveSize(0, 0) + 2;
        Object[] args4 = new Object[1];
        // Entries four to six are named with decodeRotated instead of decryptChars; the fifth also
        // sets the reverse flag.
        decodeRotated(length4, false, "", base4, shift4, args4);
        hashMap.put(((String) args4[0]).intern(), new Info.Function() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return TapjoyPlacementRouter.getNameOf((TJPlacement) list.get(0));
            }
        });
        int length5 = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int base5 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 166;
        int shift5 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
        Object[] args5 = new Object[1];
        decodeRotated(length5, true, "", base5, shift5, args5);
        hashMap.put(((String) args5[0]).intern(), new Info.Function() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                return TapjoyPlacementRouter.getListenerOf((TJPlacement) list.get(0));
            }
        });
        int length6 = 16 - Color.red(0);
        int base6 = 164 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        int shift6 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12;
        Object[] args6 = new Object[1];
        decodeRotated(length6, false, "", base6, shift6, args6);
        hashMap.put(((String) args6[0]).intern(), new Info.Function() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                // 1115004272 + (-1115004270) = 2, so dispatchByKey takes the video-listener
                // branch, and the current-time mask has no effect on the choice.
                return (TJPlacementVideoListener) TapjoyPlacementRouter.dispatchByKey(
                        new Object[]{(TJPlacement) list.get(0)}, 1115004272, -1115004270,
                        (int) System.currentTimeMillis());
            }
        });
        char key7 = (char) (KeyEvent.keyCodeFromString("") + 58949);
        int offset7 = TextUtils.getOffsetAfter("", 0);
        Object[] args7 = new Object[1];
        decryptChars(key7, "", "", "", offset7, args7);
        hashMap.put(((String) args7[0]).intern(), new Info.Function() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                // The only entry that reads two elements: list.get(1) must be a
                // TJPlacementVideoListener or null. The call always returns null.
                TapjoyPlacementRouter.setVideoListenerOf((TJPlacement) list.get(0),
                        (TJPlacementVideoListener) list.get(1));
                return null;
            }
        });
        char key8 = (char) View.resolveSizeAndState(0, 0, 0);
        int offset8 = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        Object[] args8 = new Object[1];
        decryptChars(key8, "", "", "", offset8, args8);
        hashMap.put(((String) args8[0]).intern(), new Info.Function() {
            @Override
            public final Object call(List<Object> list, CallContext context) {
                // The last entry wraps a TJSplitWebView rather than a placement type.
                return TapjoyPlacementRouter.getLastUrlOf((TJSplitWebView) list.get(0));
            }
        });
        // The counter step after the map is built does not change what is returned.
        int i = nextRoute + 11;
        lastRoute = i % 128;
        int i1 = i % 2;
        return hashMap;
    }

    /**
     * Reads the placement name from TJPlacementData; getPlacementNameOf is the only caller shown.
     */
    private static String getPlacementName(TJPlacementData placementData) {
        int i = nextRoute + 71;
        lastRoute = i % 128;
        // 75 and 47 stand for odd and even i, and only 75 enters the branch after the read.
        int i1 = i % 2 != 0 ? 75 : 47;
        String placementName = placementData.getPlacementName();
        if (i1 == 75) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementName;
    }

    /**
     * Reads the URL from TJPlacementData, with counter steps before and after the call; getUrlOf
     * is its caller.
     */
    private static String getPlacementUrl(TJPlacementData placementData) {
        int i = lastRoute + 5;
        nextRoute = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        String url = placementData.getUrl();
        if (i1 == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = nextRoute + 45;
        lastRoute = i2 % 128;
        int i3 = i2 % 2;
        return url;
    }

    /**
     * Branch 1 of dispatchByKey. args[0] must be TJPlacementData, and its getHttpResponse value is
     * returned as an Object.
     */
    private static Object callFunction(Object[] args) {
        TJPlacementData placementData = (TJPlacementData) args[0];
        int i = lastRoute + 73;
        nextRoute = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        String httpResponse = placementData.getHttpResponse();
        if (i1 == 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return httpResponse;
    }

    /**
     * Reads the TJPlacement's own name. getNameOf calls it, and it steps the counters twice.
     */
    private static String getTapPlacementName(TJPlacement place) {
        int i = lastRoute + 53;
        nextRoute = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        String name = place.getName();
        if (i1 != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = nextRoute + 45;
        lastRoute = i2 % 128;
        // 66 and 52 stand for odd and even i2; for even i2 the name is returned at the end.
        if ((i2 % 2 != 0 ? 66 : 52) != 52) {
            try {
                int i3 = 67 / 0;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    /**
     * Reads the placement's TJPlacementListener. Called from getListenerOf.
     */
    private static TJPlacementListener getListener(TJPlacement place) {
        int i = lastRoute + 121;
        nextRoute = i % 128;
        int i1 = i % 2;
        TJPlacementListener listener = place.getListener();
        int i2 = nextRoute + 31;
        lastRoute = i2 % 128;
        // The 36/82 ternary only tests the parity of i2; for even i2 the listener is returned at
        // once.
        if ((i2 % 2 != 0 ? 36 : 82) != 36) {
            return listener;
        }
        try {
            int i3 = 95 / 0;
            return listener;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the TJPlacementVideoListener. Reached only through getVideoListenerFromArgs, that is,
     * branch 2 of dispatchByKey.
     */
    private static TJPlacementVideoListener getVideoListener(TJPlacement place) {
        int i = nextRoute + 13;
        lastRoute = i % 128;
        int i1 = i % 2;
        TJPlacementVideoListener videoListener = place.getVideoListener();
        int i2 = nextRoute + 45;
        lastRoute = i2 % 128;
        if ((i2 % 2 != 0 ? 54 : 20) != 20) {
            try {
                int length = ((Object[]) null).length;
                return videoListener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return videoListener;
    }

    /**
     * Passes the listener straight to TJPlacement.setVideoListener; a null listener is passed on
     * unchanged.
     */
    private static void setVideoListener(TJPlacement place, TJPlacementVideoListener videoListener) {
        int i = nextRoute + 101;
        lastRoute = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        place.setVideoListener(videoListener);
        if (i1 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reads the TJSplitWebView's last URL for getLastUrlOf.
     */
    private static String getLastUrl(TJSplitWebView view) {
        int i = nextRoute + 113;
        lastRoute = i % 128;
        int i1 = i % 2 != 0 ? 23 : 45;
        String url = view.getLastUrl();
        if (i1 == 23) {
            try {
                int i2 = 65 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return url;
    }

    /**
     * Sets all four key fields that the decoders read. Called from the static initializer before
     * any decoding can happen.
     */
    static void initStatics() {
        faultIntA = -51017854;
        faultLong = -5859437985723269810L;
        faultChar = '\ubd4e';
        faultIntB = -540420865;
    }

    /**
     * Same routing as the table's video-listener entry: keys that add up to 2 lead to
     * getVideoListenerFromArgs.
     */
    static TJPlacementVideoListener getVideoListenerOf(TJPlacement placement) {
        return (TJPlacementVideoListener) dispatchByKey(new Object[]{placement}, 1115004272, -1115004270,
                (int) System.currentTimeMillis());
    }

    /**
     * Same routing as getHttpResponseOf: keys that add up to 1 send the data to callFunction for
     * its HTTP response.
     */
    private static String fetchResponseBody(TJPlacementData placementData) {
        return (String) dispatchByKey(new Object[]{placementData}, -1765893768, 1765893769,
                (int) System.currentTimeMillis());
    }

    /**
     * Returns the Tapjoy SDK version string. The first two keys cancel to 0, so dispatchByKey
     * takes its default branch whatever int the reflective call returns for the mask.
     */
    @Override
    public final String getName() {
        try {
            // The mask comes from a reflected static call on this object; any failure there,
            // including a missing class or method, is rethrown unchanged through sneakyThrow.
            return (String) dispatchByKey(new Object[]{this}, 1619271812, -1619271812,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Because of erasure the cast to T is not checked at run time, so any Throwable leaves this
     * method undeclared. The RuntimeException return type lets callers write throw sneakyThrow(e),
     * but the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
