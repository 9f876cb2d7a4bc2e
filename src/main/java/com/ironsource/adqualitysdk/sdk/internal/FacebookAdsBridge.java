/*
 * Connects the ads SDK types (Ad, AdView, InterstitialAd, AdAdapter, DynamicLoaderFactory and
 * others) to a FunctionRuntime. It resolves type names to SDK classes, builds a name-to-function
 * map, reads the SDK version, and wraps a view map so that every view put into it is first
 * reported through trackView. Names are held in encoded form. They are rebuilt at run time by
 * decodeString, decodePairs and ViewTagMap.decodeEntry, which use reflected helper methods cached
 * in ReflectionCache.methods and keys set once by initKeys. Public entry points reach their
 * private helpers through dispatch, and almost every method steps the shared static counters
 * modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds no instance state of its own beyond what FunctionRuntime keeps, so all encoded data and
 * counters below are shared by every bridge instance.
 */
public final class FacebookAdsBridge extends FunctionRuntime {
    /**
     * decoderCounter and decoderState are stepped only inside the decoding loops, separately from
     * flowCounter and flowState, which the other static helpers step.
     */
    private static int decoderCounter;
    private static int decoderState = 1;
    static int flowCounter;
    /**
     * pairKey and pairTable drive decodePairs, while decodeTable and decodeKey drive decodeString;
     * all four are assigned only by initKeys.
     */
    private static char pairKey;
    private static char[] decodeTable;
    private static char[] pairTable;
    private static long decodeKey;
    static int flowState;

    static {
        // flowState is given its start value here, while flowCounter keeps its default of 0 until
        // the first step below.
        flowState = 1;
        // Must run before any decoder call, because decodeString and decodePairs read the tables
        // and keys without checking them; the static initializer guarantees this for any first use
        // of the class.
        initKeys();
        // The results of these platform calls are discarded, and no field of this class reads
        // them.
        SystemClock.uptimeMillis();
        int i = 0;
        android.os.Process.getThreadPriority(0);
        SystemClock.uptimeMillis();
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getMaximumDrawingCacheSize();
        TextUtils.indexOf("", '0', 0, 0);
        TextUtils.getTrimmedLength("");
        Color.blue(0);
        TypedValue.complexToFloat(0);
        Color.alpha(0);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getTouchSlop();
        Color.green(0);
        Color.blue(0);
        android.os.Process.getGidForName("");
        TypedValue.complexToFloat(0);
        ViewConfiguration.getDoubleTapTimeout();
        Drawable.resolveOpacity(0, 0);
        Drawable.resolveOpacity(0, 0);
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getKeyRepeatTimeout();
        PointF.length(0.0F, 0.0F);
        TextUtils.indexOf("", '0');
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.indexOf("", '0');
        android.os.Process.myPid();
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.getTrimmedLength("");
        android.os.Process.getElapsedCpuTime();
        KeyEvent.getDeadChar(0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        ExpandableListView.getPackedPositionType(0L);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getDoubleTapTimeout();
        View.resolveSize(0, 0);
        SystemClock.elapsedRealtime();
        TextUtils.indexOf("", "", 0);
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getLongPressTimeout();
        View.combineMeasuredStates(0, 0);
        android.os.Process.getThreadPriority(0);
        Color.green(0);
        TextUtils.getTrimmedLength("");
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getFadingEdgeLength();
        android.os.Process.getGidForName("");
        ViewConfiguration.getMaximumDrawingCacheSize();
        PointF.length(0.0F, 0.0F);
        TextUtils.indexOf("", "");
        View.getDefaultSize(0, 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getPressedStateDuration();
        Color.green(0);
        android.os.Process.getThreadPriority(0);
        ExpandableListView.getPackedPositionChild(0L);
        Color.alpha(0);
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getScrollFriction();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getMaximumDrawingCacheSize();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getScrollDefaultDelay();
        android.os.Process.getGidForName("");
        ViewConfiguration.getScrollFriction();
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getScrollFriction();
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getScrollBarFadeDuration();
        // Worked trace: flowCounter is still 0 here, so i1 is 25 and flowState becomes 25; since
        // 25 is odd, the condition compares 1 with 1, is false, and the block inside is skipped.
        int i1 = flowCounter + 25;
        flowState = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : i) != 1) {
            try {
                int length3 = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Routes to one of the static helpers, chosen by a value mixed from the three int arguments.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // The mixed bitwise sum reduces to i + i1 for every input, which can be checked bit by bit
        // over all eight combinations of the three argument bits, so i2 never affects the route.
        int i3 = ~i1;
        int i4 = ~i2;
        int i5 = i3 | i4;
        int i6 = i * 51 + i1 * -49 + (i | i2) * -50 + (~(~i | i3 | i2) | ~(i5 | i)) * 50
                + (~(i | i4) | (~(i3 | i) | ~i5)) * 50;
        // Worked routes: getVersion passes -1579091488 and 1579091490 (sum 2, getSdkVersion),
        // getFunctions passes -299415945 and 299415948 (sum 3, buildHandlerMap), access$31000
        // gives sum 1 (secondaryTag), and access$30300 gives sum 0, which falls through to
        // getAdPlacementId.
        return i6 != 1 ? i6 != 2 ? i6 != 3 ? getAdPlacementId(args) : buildHandlerMap(args) : getSdkVersion(args)
                : secondaryTag(args);
    }

    /**
     * Package-visible wrapper around loadDynamicLoader; both parity branches obtain the loader the
     * same way before returning it.
     */
    static DynamicLoader access$30200() {
        int i = flowCounter + 115;
        flowState = i % 128;
        DynamicLoader loader;
        if ((i % 2 == 0 ? 30 : 45) != 45) {
            loader = loadDynamicLoader();
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            loader = loadDynamicLoader();
        }
        return loader;
    }

    /**
     * Reaches getAdPlacementId through dispatch, since -1411950650 + 1411950650 is 0; the clock
     * value in the third argument only feeds i2 and so does not change the route.
     */
    static String access$30300(Ad ad) {
        int i = flowState + 27;
        flowCounter = i % 128;
        String s;
        if ((i % 2 != 0 ? 76 : 2) != 76) {
            s = (String) dispatch(new Object[]{ad}, -1411950650, 1411950650, (int) System.currentTimeMillis());
        } else {
            s = (String) dispatch(new Object[]{ad}, -1411950650, 1411950650, (int) System.currentTimeMillis());
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // Second counter step, taken after the placement id has already been read.
        int i1 = flowState + 125;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return s;
    }

    /**
     * Package-visible wrapper that reads the AdView's placement id through getPlacementId.
     */
    static String access$30400(AdView view) {
        int i = flowCounter + 107;
        flowState = i % 128;
        int i1 = i % 2 == 0 ? 99 : 90;
        String s = getPlacementId(view);
        if (i1 == 99) {
            try {
                int i2 = 81 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The parity of flowCounter + 93 selects the return path; the returned string is the one
        // read above in either case.
        int i2 = flowCounter + 93;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 90 : 39) != 90) {
            return s;
        }
        try {
            int length = ((Object[]) null).length;
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Package-visible wrapper that installs an interstitial listener through
     * setInterstitialListener.
     */
    static void access$30500(InterstitialAd ad, InterstitialAdListener listener) {
        int i = flowState + 63;
        flowCounter = i % 128;
        int i1 = i % 2 != 0 ? 5 : 75;
        setInterstitialListener(ad, listener);
        if (i1 != 75) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = flowCounter + 115;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Package-visible wrapper that reads an adapter's placement type through getPlacementType.
     */
    static AdPlacementType access$30600(AdAdapter adapter) {
        int i = flowCounter + 103;
        flowState = i % 128;
        int i1 = i % 2;
        AdPlacementType type = getPlacementType(adapter);
        int i2 = flowState + 117;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 8 : 21) != 21) {
            try {
                ((Object) null).hashCode();
                return type;
            } catch (Throwable e) {
                throw e;
            }
        }
        return type;
    }

    /**
     * Reached from dispatch when the argument sum is 1; args is ignored, so access$31000 can pass
     * an empty array.
     */
    private static Object secondaryTag(Object[] args) {
        int i = flowCounter + 113;
        flowState = i % 128;
        int i1 = i % 2;
        // The string is produced by decoding, and its value does not depend on the counters
        // stepped around it.
        String s = getSecondaryTag();
        int i2 = flowCounter + 89;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return s;
        }
        try {
            int i3 = 64 / 0;
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Package-visible wrapper that turns a view map into a ViewTagMap owned by the given bridge
     * and callback.
     */
    static WeakHashMap access$30700(FacebookAdsBridge bridge, WeakHashMap map, ActionCallback callback) {
        int i = flowState + 103;
        flowCounter = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        // The returned map is a copy, so callers that need views reported must keep using the
        // wrapped map rather than the original.
        WeakHashMap<View, WeakReference<Object>> wrapped = bridge.wrapViewMap(map, callback);
        if (i1 == 0) {
            try {
                int i2 = 20 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapped;
    }

    /**
     * Package-visible wrapper around getSdkTag.
     */
    static String access$30800() {
        int i = flowState + 27;
        flowCounter = i % 128;
        String s;
        if ((i % 2 != 0 ? 30 : 75) != 75) {
            s = getSdkTag();
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            s = getSdkTag();
        }
        return s;
    }

    /**
     * Package-visible wrapper that installs a banner listener through setAdViewListener.
     */
    static void access$30900(AdView view, AdListener listener) {
        int i = flowState + 85;
        flowCounter = i % 128;
        int i1 = i % 2;
        setAdViewListener(view, listener);
        int i2 = flowState + 71;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 17 : 88) != 88) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The id is passed straight to FunctionRuntime; this class adds no instance fields.
     */
    public FacebookAdsBridge(String bridgeId) {
        super(bridgeId);
    }

    /**
     * Decodes length chars starting at decodeTable[offset] in two phases: first every position
     * becomes a long built by two reflected calls, then each long is narrowed to a char. The
     * string comes back through result[0] instead of a return value.
     */
    private static void decodeString(int length, int offset, char key, Object[] result) {
        try {
            // The cursor object is handed to the reflected helpers, so its index is shared state
            // between this loop and those methods.
            DecodeCursor cursor = new DecodeCursor();
            // One long per output char is kept until every position has been computed, and only
            // then are the chars built.
            long[] ls = new long[length];
            cursor.index = 0;
            Throwable e;
            decode: while (true) {
                // The outer loop keeps running phase one while index < length; once that fails,
                // the block below converts the collected longs and returns.
                if ((cursor.index < length ? 1 : 0) != 1) {
                    char[] cs = new char[length];
                    cursor.index = 0;
                    // Phase two restarts the cursor at 0 and walks the same positions again.
                    while ((cursor.index < length ? 59 : 24) != 24) {
                        // The cast keeps only the low 16 bits of each long.
                        cs[cursor.index] = (char) (int) ls[cursor.index];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            // Reflected methods are cached in ReflectionCache.methods under fixed
                            // int keys, so the class and method lookup happens only on the first
                            // miss. Both lookup sites in this method use key 1545420799, so
                            // whichever runs first fills the entry for both.
                            Object o = ReflectionCache.methods.get(1545420799);
                            if (o == null) {
                                o = ((Class) ReflectionCache.loadClass((char) (24707
                                        - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                        KeyEvent.getMaxKeyCode() >> 16, TextUtils.getCapsMode("", 0, 0) + 40))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1545420799, o);
                            }
                            ((Method) o).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            // A failure in any reflected call leaves both loops through the
                            // labelled break and is unwrapped after the loop.
                            e = e1;
                            break decode;
                        }
                        // Decoder counters are stepped once per converted char.
                        int i2 = decoderCounter + 119;
                        decoderState = i2 % 128;
                        int i3 = i2 % 2;
                    }
                    result[0] = new String(cs);
                    return;
                }
                int i2 = decoderState + 105;
                decoderCounter = i2 % 128;
                int i3 = i2 % 2;
                int i4 = cursor.index;
                // offset + length must not exceed decodeTable's length, otherwise this read throws
                // ArrayIndexOutOfBoundsException partway through decoding.
                char c1 = decodeTable[offset + cursor.index];
                long longValue;
                try {
                    // The table char is widened to int before boxing, which matches the int
                    // parameter of the reflected method.
                    Object[] callArgs = {(int) c1};
                    Object o = ReflectionCache.methods.get(-234030199);
                    if (o == null) {
                        o = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getDeadChar(0, 0) + 24707),
                                View.resolveSize(0, 0), TextUtils.indexOf("", '0', 0) + 41)).getMethod("", int.class);
                        ReflectionCache.methods.put(-234030199, o);
                    }
                    // The reflected result is unboxed as a Long, so a method that returns another
                    // type would fail here with a ClassCastException.
                    longValue = (Long) ((Method) o).invoke(null, callArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                // The mixing call receives the table value, the position, decodeKey and the
                // caller's key, so the same table slice gives a different string for a different
                // key or offset.
                long l2 = cursor.index;
                long l3 = decodeKey;
                long longValue1;
                try {
                    Object[] callArgs = new Object[4];
                    callArgs[3] = (int) key;
                    callArgs[2] = l3;
                    callArgs[1] = l2;
                    callArgs[0] = longValue;
                    Object o = ReflectionCache.methods.get(-67278466);
                    if (o == null) {
                        char c2 = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 24707);
                        int alpha = Color.alpha(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        o = ((Class) ReflectionCache.loadClass(c2, alpha,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-67278466, o);
                    }
                    longValue1 = (Long) ((Method) o).invoke(null, callArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                // The slot index was saved in i4 before the reflected calls, so the value lands at
                // the position that was read even if those calls move the cursor.
                ls[i4] = longValue1;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = cursor;
                    callArgs[0] = cursor;
                    Object o = ReflectionCache.methods.get(1545420799);
                    if (o == null) {
                        char c2 = (char) (TextUtils.getCapsMode("", 0, 0) + 24707);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        o = ((Class) ReflectionCache.loadClass(c2,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1,
                                40 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1545420799, o);
                    }
                    ((Method) o).invoke(null, callArgs);
                    // On success the loop continues to the next position; the break after the
                    // catch is reached only when the advance call failed.
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Method.invoke wraps a failure of the target in an exception whose cause is the real
            // throwable, so the cause is thrown when present and the wrapper otherwise.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // Passes every throwable, checked or not, to the caller unchanged in type, without a
            // throws clause on this method.
            throw rethrow(undeclared);
        }
    }

    /**
     * Maps a type name to a class in two steps: the switch on the hash code picks a candidate, and
     * the candidate's decoded name must then equal s exactly, so a hash collision falls to -1
     * rather than to a wrong class.
     */
    @Override
    final Class resolveType(String s) {
        // A null name throws NullPointerException here before any decoding.
        int hashCode = s.hashCode();
        int i = 21;
        int i1 = 1;
        int i2 = 0;
        // i2 starts at 0 and i at 21; the branches overwrite i2 with a class index or -1, and a
        // few of them pick their index from counter parity.
        switch (hashCode) {
            case -2107186802:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    byte b1 = (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19);
                    int i3 = View.getDefaultSize(0, 0) + 16;
                    Object[] os = new Object[1];
                    decodePairs(b1, "", i3, os);
                    // Matching uses equals, so interning the decoded name does not change the
                    // outcome of the comparison.
                    if (s.equals(((String) os[0]).intern())) {
                        int i4 = flowCounter + 73;
                        flowState = i4 % 128;
                        int i5 = i4 % 2;
                        i2 = 19;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            case -1585374524:
                {
                    byte b1 = (byte) (Color.green(0) + 27);
                    int i3 = 23 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] os = new Object[1];
                    decodePairs(b1, "", i3, os);
                    if (s.equals(((String) os[0]).intern())) {
                        i2 = 10;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            case -1513928064:
                {
                    byte b1 = (byte) (63 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    int i3 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 40;
                    Object[] os = new Object[1];
                    decodePairs(b1, "",
                            i3, os);
                    if (s.equals(((String) os[0]).intern())) {
                        int i4 = flowState + 83;
                        flowCounter = i4 % 128;
                        int i5;
                        int i6;
                        if (i4 % 2 != 0) {
                            i5 = 36;
                            i6 = 24;
                        } else {
                            i6 = 24;
                            i5 = 24;
                        }
                        i2 = i5 == 24 ? 13 : i6;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            case -1256969519:
                {
                    byte b1 = (byte) (Color.argb(0, 0, 0, 0) + 4);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int i3 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19;
                    Object[] os = new Object[1];
                    decodePairs(b1, "", i3,
                            os);
                    if (s.equals(((String) os[0]).intern())) {
                        i2 = 20;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            case -501313640:
                {
                    byte b1 = (byte) (16 - (byte) KeyEvent.getModifierMetaStateMask());
                    int i3 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20;
                    Object[] os = new Object[1];
                    decodePairs(b1, "", i3, os);
                    if ((s.equals(((String) os[0]).intern()) ? 92 : 30) != 30) {
                        i2 = 14;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            case -498709917:
                {
                    int i3 = Color.alpha(0) + 22;
                    int i4 = TextUtils.indexOf("", '0', 0, 0) + 75;
                    char c = (char) (47149 - TextUtils.lastIndexOf("", '0'));
                    Object[] os = new Object[1];
                    decodeString(i3, i4, c, os);
                    if (s.equals(((String) os[0]).intern())) {
                        i2 = 8;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            case -105717264:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    byte b1 = (byte) (32 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                    int i3 = 15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] os = new Object[1];
                    decodePairs(b1, "", i3, os);
                    if (s.equals(((String) os[0]).intern())) {
                        int i4 = flowCounter + 119;
                        flowState = i4 % 128;
                        int i5 = i4 % 2;
                        i2 = 11;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            case 2115:
                {
                    int i3 = (ViewConfiguration.getPressedStateDuration() >> 16) + 2;
                    int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char c = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                    Object[] os = new Object[1];
                    decodeString(i3, resolveSizeAndState, c, os);
                    if ((s.equals(((String) os[0]).intern()) ? 1 : 0) != 1) {
                        i2 = -1;
                        break;
                    }
                    int i4 = flowCounter + 99;
                    flowState = i4 % 128;
                    if (i4 % 2 == 0) {
                        i2 = 1;
                    }
                    break;
                }
            case 289409084:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    int i3 = 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int i4 = (ViewConfiguration.getTouchSlop() >> 8) + 40;
                    char c = (char) View.MeasureSpec.getMode(0);
                    Object[] os = new Object[1];
                    decodeString(i3, i4, c, os);
                    if (s.equals(((String) os[0]).intern())) {
                        i2 = 6;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            case 320151695:
                {
                    i = 7;
                    byte b1 = (byte) (89 - TextUtils.lastIndexOf("", '0', 0));
                    int i3 = 14 - Color.red(0);
                    Object[] os = new Object[1];
                    decodePairs(b1, "", i3, os);
                    if (s.equals(((String) os[0]).intern())) {
                        int i4 = flowState + 43;
                        flowCounter = i4 % 128;
                        if (i4 % 2 != 0) {
                            i2 = i;
                            break;
                        }
                        i2 = 9;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            case 435867927:
                {
                    int i3 = 21 - TextUtils.indexOf("", "", 0, 0);
                    float length = PointF.length(0.0F, 0.0F);
                    int i4 = 116 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] os = new Object[1];
                    decodeString(i3, i4, c, os);
                    if (s.equals(((String) os[0]).intern())) {
                        i2 = 22;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            case 488344453:
                {
                    byte b1 = (byte) (24 - (android.os.Process.myTid() >> 22));
                    int i3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 7;
                    Object[] os = new Object[1];
                    decodePairs(b1, "", i3, os);
                    if (s.equals(((String) os[0]).intern())) {
                        i2 = 2;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            case 535330969:
                {
                    byte b1 = (byte) (KeyEvent.getDeadChar(0, 0) + 50);
                    float length = PointF.length(0.0F, 0.0F);
                    int i3 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 23;
                    Object[] os = new Object[1];
                    decodePairs(b1, "", i3, os);
                    if (s.equals(((String) os[0]).intern())) {
                        i2 = 12;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            case 553704929:
                {
                    int i3 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19;
                    int i4 = TextUtils.indexOf("", "") + 55;
                    char c = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] os = new Object[1];
                    decodeString(i3, i4, c, os);
                    if (s.equals(((String) os[0]).intern())) {
                        i2 = 7;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            case 1165508119:
                {
                    byte b1 = (byte) (Color.argb(0, 0, 0, 0) + 43);
                    int i3 = 10 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] os = new Object[1];
                    decodePairs(b1, "", i3, os);
                    if (s.equals(((String) os[0]).intern())) {
                        i2 = 3;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            case 1237162638:
                {
                    byte b1 = (byte) (Color.green(0) + 35);
                    int i3 = View.combineMeasuredStates(0, 0) + 21;
                    Object[] os = new Object[1];
                    decodePairs(b1, "",
                            i3, os);
                    if (s.equals(((String) os[0]).intern())) {
                        i2 = 1;
                    }
                    if (i2 != 1) {
                        i2 = -1;
                        break;
                    }
                    i2 = i;
                    break;
                }
            case 1476063628:
                {
                    int i3 = (android.os.Process.myPid() >> 22) + 9;
                    int i4 = 2 - (KeyEvent.getMaxKeyCode() >> 16);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char c = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    Object[] os = new Object[1];
                    decodeString(i3, i4, c, os);
                    if (s.equals(((String) os[0]).intern())) {
                        int i5 = flowState + 49;
                        flowCounter = i5 % 128;
                        int i6 = i5 % 2;
                        i2 = 1;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            case 1838933446:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    byte b1 = (byte) (33 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    int i3 = 14 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] os = new Object[1];
                    decodePairs(b1, "", i3, os);
                    if (s.equals(((String) os[0]).intern())) {
                        int i4 = flowCounter + 5;
                        flowState = i4 % 128;
                        int i5 = i4 % 2;
                        i2 = 16;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            case 1908493505:
                {
                    int i3 = Color.blue(0) + 23;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int i4 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 18;
                    char c = (char) Drawable.resolveOpacity(0, 0);
                    Object[] os = new Object[1];
                    decodeString(i3, i4, c, os);
                    if ((s.equals(((String) os[0]).intern()) ? 31 : 60) != 31) {
                        i2 = -1;
                        break;
                    }
                    i2 = 5;
                    break;
                }
            case 1955913096:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int i3 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 5;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int i4 = 11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    char c = (char) (7716 - TextUtils.indexOf("", "", 0));
                    Object[] os = new Object[1];
                    decodeString(i3, i4, c, os);
                    if (s.equals(((String) os[0]).intern())) {
                        i2 = 4;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            case 2035065003:
                {
                    int i3 = 12 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int i4 = (ViewConfiguration.getLongPressTimeout() >> 16) + 96;
                    char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] os = new Object[1];
                    decodeString(i3, i4, c, os);
                    if ((s.equals(((String) os[0]).intern()) ? 4 : 69) != 69) {
                        int i5 = flowState + 35;
                        flowCounter = i5 % 128;
                        int i6 = i5 % 2;
                        i2 = 15;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            case 2035668095:
                {
                    byte b1 = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 18);
                    int i3 = 12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] os = new Object[1];
                    decodePairs(b1, "", i3, os);
                    if (s.equals(((String) os[0]).intern())) {
                        i2 = 18;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            case 2110329530:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int i3 = 9 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    int i4 = TextUtils.indexOf("", '0', 0) + 109;
                    float maxVolume = AudioTrack.getMaxVolume();
                    char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 24750);
                    Object[] os = new Object[1];
                    decodeString(i3, i4, c, os);
                    if ((!s.equals(((String) os[0]).intern()) ? 0 : i1) != 0) {
                        int i5 = flowCounter + 59;
                        flowState = i5 % 128;
                        if (i5 % 2 == 0) {
                            i2 = 44;
                            break;
                        }
                        i2 = 17;
                        break;
                    }
                    i2 = -1;
                    break;
                }
            default:
                i2 = -1;
                break;
        }
        // Turns the index into a class; -1 and any index without a case return null, which callers
        // must treat as "unknown type".
        switch (i2) {
            case 0:
                return Ad.class;
            case 1:
                return AdAdapter.class;
            case 2:
                return AdError.class;
            case 3:
                return AdListener.class;
            case 4:
            // Two distinct decoded names, indexes 4 and 5, resolve to the same AdView class.
            case 5:
                return AdView.class;
            case 6:
                return AdPlacementType.class;
            case 7:
                return DisplayAdController.class;
            case 8:
                return InterstitialAdListener.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return RewardedVideoAdListener.class;
            case 11:
                return RewardedVideoAd.class;
            case 12:
            // Indexes 12 and 13 likewise share AudienceNetworkActivity.
            case 13:
                return AudienceNetworkActivity.class;
            case 14:
                return DynamicLoaderFactory.class;
            case 15:
                return NativeAdBase.class;
            case 16:
                {
                    // The counter step here happens before the return and does not change which
                    // class is returned.
                    int i3 = flowCounter + 5;
                    flowState = i3 % 128;
                    int i4 = i3 % 2;
                    return NativeBannerAd.class;
                }
            case 17:
                return NativeAd.class;
            case 18:
                return NativeAdView.class;
            case 19:
                return NativeAdListener.class;
            case 20:
                return CircularProgressView.class;
            // Worked trace: for hash 1237162638 a matching name sets i2 to 1, then i2 is replaced
            // by i, which is still 21 there, so the result is ViewTagMap.
            case 21:
                return ViewTagMap.class;
            case 22:
                // Index 22 delegates to AdPlacementRegistry and returns its answer unchanged,
                // including null.
                return AdPlacementRegistry.resolveClass();
            default:
                return null;
        }
    }

    /**
     * Reached from dispatch when the argument sum is 3; builds a fresh map on every call, so two
     * calls never share function objects.
     */
    private static Object buildHandlerMap(Object[] args) {
        // args[0] must be the bridge; any other type throws ClassCastException before the map is
        // built.
        FacebookAdsBridge bridge = (FacebookAdsBridge) args[0];
        // If two decoded names were equal, the later put would replace the earlier function,
        // leaving fewer than nine entries.
        Map map = new HashMap<>();
        int i = TextUtils.getOffsetAfter("", 0) + 24;
        int i1 = KeyEvent.normalizeMetaState(0) + 137;
        char c = (char) (ExpandableListView.getPackedPositionType(0L) + 9744);
        Object[] os1 = new Object[1];
        decodeString(i, i1, c, os1);
        // Each function object receives the bridge so it can act on this instance when the runtime
        // invokes it.
        map.put(((String) os1[0]).intern(), new FacebookAdsBridge$3(bridge));
        int i2 = TextUtils.getTrimmedLength("") + 20;
        int i3 = 161 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char c1 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
        Object[] os2 = new Object[1];
        decodeString(i2, i3, c1, os2);
        map.put(((String) os2[0]).intern(), new FacebookAdsBridge$4(bridge));
        byte b1 = (byte) (KeyEvent.keyCodeFromString("") + 20);
        int i4 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13;
        Object[] os3 = new Object[1];
        decodePairs(b1, "", i4, os3);
        map.put(((String) os3[0]).intern(), new FacebookAdsBridge$2(bridge));
        byte b2 = (byte) (AndroidCharacter.getMirror('0') - 40);
        int i5 = (android.os.Process.myTid() >> 22) + 37;
        Object[] os4 = new Object[1];
        decodePairs(b2, "",
                i5, os4);
        map.put(((String) os4[0]).intern(), new FacebookAdsBridge$1(bridge));
        float complexToFloat = TypedValue.complexToFloat(0);
        int i6 = 42 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int i7 = 181 - View.MeasureSpec.getSize(0);
        char c2 = (char) (View.MeasureSpec.getSize(0) + 44485);
        Object[] os5 = new Object[1];
        decodeString(i6, i7, c2, os5);
        map.put(((String) os5[0]).intern(), new FacebookAdsBridge$5(bridge));
        int i8 = AndroidCharacter.getMirror('0') - 24;
        int i9 = KeyEvent.getDeadChar(0, 0) + 223;
        char c3 = (char) (25217 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        Object[] os6 = new Object[1];
        decodeString(i8, i9, c3, os6);
        map.put(((String) os6[0]).intern(), new FacebookAdsBridge$8(bridge));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte b3 = (byte) (44 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        int i10 = TextUtils.lastIndexOf("", '0', 0) + 17;
        Object[] os7 = new Object[1];
        decodePairs(b3, "", i10, os7);
        map.put(((String) os7[0]).intern(), new FacebookAdsBridge$9(bridge));
        long uptimeMillis = SystemClock.uptimeMillis();
        byte b4 = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 97);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        int i11 = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 16;
        Object[] os8 = new Object[1];
        decodePairs(b4, "", i11, os8);
        map.put(((String) os8[0]).intern(), new FacebookAdsBridge$10(bridge));
        int i12 = 26 - TextUtils.indexOf("", '0', 0, 0);
        int i13 = Color.green(0) + 247;
        char c4 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] os9 = new Object[1];
        decodeString(i12, i13, c4, os9);
        map.put(((String) os9[0]).intern(), new FacebookAdsBridge$6(bridge));
        // Counter step after the map is complete; it is not stored in or read from the map.
        int i14 = flowCounter + 75;
        flowState = i14 % 128;
        if ((i14 % 2 == 0 ? 69 : 42) != 42) {
            try {
                int length = ((Object[]) null).length;
                return map;
            } catch (Throwable e) {
                throw e;
            }
        }
        return map;
    }

    // Decodes character pairs by looking them up in a square table.
    private static void decodePairs(byte shift, String s, int length, Object[] result) {
        // The existing comment covers the table lookup; the whole result is also XORed with a
        // constant at the end, and it is written to result[0].
        try {
            // A null s leaves cs null, which works only for length 0; in that case nothing is read
            // and the result is the empty string.
            char[] cs = (char[]) (s != null ? s.toCharArray() : s);
            PairCursor pair = new PairCursor();
            // Each table char is passed through a reflected int-to-char method into a fresh array,
            // so the static pairTable itself is never modified.
            char[] cs1 = pairTable;
            Throwable e;
            decode: {
                if (cs1 != null) {
                    int tableLength = cs1.length;
                    char[] cs2 = new char[tableLength];
                    for (int i1 = 0; i1 < tableLength; i1++) {
                        char c = cs1[i1];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) c};
                            Object o = ReflectionCache.methods.get(-233523752);
                            if (o == null) {
                                o = ((Class) ReflectionCache.loadClass((char) (24707
                                        - KeyEvent.keyCodeFromString("")),
                                        ViewConfiguration.getScrollDefaultDelay() >> 16,
                                        40 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("", int.class);
                                ReflectionCache.methods.put(-233523752, o);
                            }
                            charValue = (Character) ((Method) o).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                        cs2[i1] = charValue;
                    }
                    // From here cs1 refers to the transformed copy; a null pairTable skips the
                    // copy, and any later table lookup then throws NullPointerException.
                    cs1 = cs2;
                }
                // The transformed pairKey serves as the row width of the square table: a cell
                // index is row times width plus column.
                char c = pairKey;
                char charValue;
                try {
                    Object[] callArgs = {(int) c};
                    Object o = ReflectionCache.methods.get(-233523752);
                    if (o == null) {
                        o = ((Class) ReflectionCache.loadClass((char) (24707
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                48 - AndroidCharacter.getMirror('0'), 40 - Color.argb(0, 0, 0, 0)))
                                .getMethod("", int.class);
                        ReflectionCache.methods.put(-233523752, o);
                    }
                    charValue = (Character) ((Method) o).invoke(null, callArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break decode;
                }
                char[] cs2 = new char[length];
                int i1;
                // An odd length decodes its last char alone by subtracting shift; for example,
                // with length 7 index 6 is handled here and the pairs cover indexes 0 to 5.
                if ((length % 2 != 0 ? 1 : 0) != 0) {
                    i1 = length - 1;
                    cs2[i1] = (char) (cs[i1] - shift);
                } else {
                    i1 = length;
                }
                // Pairs are decoded only when at least two chars remain; otherwise only the tail
                // and the final XOR apply.
                if ((i1 > 1 ? 11 : 22) != 22) {
                    pair.position = 0;
                    while (pair.position < i1) {
                        // Each step reads two adjacent input chars, so cs must hold at least i1
                        // chars.
                        pair.first = cs[pair.position];
                        pair.second = cs[pair.position + 1];
                        if (pair.first == pair.second) {
                            int i2 = decoderState + 15;
                            decoderCounter = i2 % 128;
                            if (i2 % 2 != 0) {
                                cs2[pair.position] = (char) (pair.first >> shift);
                                cs2[pair.position % 0] = (char) (pair.second >> shift);
                            } else {
                                // A pair of equal chars skips the table: each char just has shift
                                // subtracted.
                                cs2[pair.position] = (char) (pair.first - shift);
                                cs2[pair.position + 1] = (char) (pair.second - shift);
                            }
                        } else {
                            int intValue;
                            try {
                                // The 13-argument call receives the cursor and the table width,
                                // and its int result is compared with secondColumn to choose the
                                // case. The cursor's row and column fields are not written
                                // anywhere in this method, so they come from the reflected calls.
                                Object[] callArgs = new Object[13];
                                callArgs[12] = pair;
                                callArgs[11] = (int) charValue;
                                callArgs[10] = pair;
                                callArgs[9] = pair;
                                callArgs[8] = (int) charValue;
                                callArgs[7] = pair;
                                callArgs[6] = pair;
                                callArgs[5] = (int) charValue;
                                callArgs[4] = pair;
                                callArgs[3] = pair;
                                callArgs[2] = (int) charValue;
                                callArgs[1] = pair;
                                callArgs[0] = pair;
                                Object o = ReflectionCache.methods.get(551136299);
                                if (o == null) {
                                    char c1 = (char) (MotionEvent.axisFromString("") + 24708);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    o = ((Class) ReflectionCache.loadClass(c1,
                                            pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 41))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(551136299, o);
                                }
                                intValue = (Integer) ((Method) o).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            // A match means both chars share a column; the first output char comes
                            // from a second reflected call and the second from its own row and
                            // column.
                            if (intValue == pair.secondColumn) {
                                int intValue1;
                                try {
                                    Object[] callArgs = new Object[11];
                                    callArgs[10] = pair;
                                    callArgs[9] = (int) charValue;
                                    callArgs[8] = pair;
                                    callArgs[7] = (int) charValue;
                                    callArgs[6] = (int) charValue;
                                    callArgs[5] = pair;
                                    callArgs[4] = pair;
                                    callArgs[3] = (int) charValue;
                                    callArgs[2] = (int) charValue;
                                    callArgs[1] = pair;
                                    callArgs[0] = pair;
                                    Object o = ReflectionCache.methods.get(1316879339);
                                    if (o == null) {
                                        char c1 = (char) (24707 - View.combineMeasuredStates(0, 0));
                                        int i2 = android.os.Process.getThreadPriority(0) + 20 >> 6;
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        o = ((Class) ReflectionCache.loadClass(c1, i2,
                                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 39))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methods.put(1316879339, o);
                                    }
                                    intValue1 = (Integer) ((Method) o).invoke(null, callArgs);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break decode;
                                }
                                // Worked index: with width 8, row 3 and column 5 give 3 * 8 + 5 =
                                // 29.
                                int i2 = pair.secondRow * charValue + pair.secondColumn;
                                cs2[pair.position] = cs1[intValue1];
                                cs2[pair.position + 1] = cs1[i2];
                                int i3 = decoderCounter + 5;
                                decoderState = i3 % 128;
                                int i4 = i3 % 2;
                            } else if ((pair.firstRow == pair.secondRow ? 1 : 0) != 1) {
                                // With width 8, rows 1 and 4 and columns 2 and 6 give cells 1 * 8
                                // + 6 = 14 and 4 * 8 + 2 = 34.
                                int i2 = pair.firstRow * charValue + pair.secondColumn;
                                int i3 = pair.secondRow * charValue + pair.firstColumn;
                                cs2[pair.position] = cs1[i2];
                                cs2[pair.position + 1] = cs1[i3];
                            } else {
                                int i2 = decoderCounter + 71;
                                decoderState = i2 % 128;
                                int i3 = i2 % 2;
                                // Same row: both columns move one step left with wraparound.
                                // Adding the width before subtracting 1 keeps the operand
                                // non-negative; with width 8, column 0 becomes 7 and column 5
                                // becomes 4.
                                pair.firstColumn = (pair.firstColumn + charValue - 1) % charValue;
                                pair.secondColumn = (pair.secondColumn + charValue - 1) % charValue;
                                int i4 = pair.firstRow * charValue + pair.firstColumn;
                                int i5 = pair.secondRow * charValue + pair.secondColumn;
                                cs2[pair.position] = cs1[i4];
                                cs2[pair.position + 1] = cs1[i5];
                            }
                        }
                        // Pairs never overlap, because the position always advances by two.
                        pair.position += 2;
                    }
                }
                // The XOR with 0x359a covers every output char, including an odd tail and equal
                // pairs.
                for (int i2 = 0; i2 < length; i2++) {
                    cs2[i2] ^= 0x359a;
                }
                // A new String is built from the finished array; the caller interns it if it needs
                // a canonical instance.
                result[0] = new String(cs2);
                return;
            }
            // Same unwrapping as in decodeString: the cause of a reflected failure is thrown when
            // present, and the wrapper otherwise.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reached from dispatch when the argument sum is 2, as getVersion does; args[0] must be the
     * bridge, although the lookups below do not use it.
     */
    private static Object getSdkVersion(Object[] args) {
        FacebookAdsBridge bridge = (FacebookAdsBridge) args[0];
        int i = flowCounter + 1;
        flowState = i % 128;
        int i1 = i % 2;
        String s = null;
        String s1;
        try {
            // Looks up a static String field on AdSdkVersion through the primary store; get(null)
            // reads a static field, so no instance is needed.
            s1 = (String) ComponentHolder.getInstance().getPrimaryStore().findField(AdSdkVersion.class, String.class).get(null);
        } catch (Throwable e) {
            // After a first failure the same lookup is tried once more, and its value is returned
            // directly if it succeeds.
            try {
                return (String) ComponentHolder.getInstance().getPrimaryStore().findField(AdSdkVersion.class, String.class).get(null);
            } catch (Throwable e1) {
                try {
                    // The last resort reads a String field, whose name is decoded, from
                    // BuildConfig through the field store.
                    FieldStore store = ComponentHolder.getInstance().getFieldStore();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int i2 = 10 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    int i3 = View.resolveSizeAndState(0, 0, 0) + 274;
                    char c = (char) KeyEvent.normalizeMetaState(0);
                    Object[] os1 = new Object[1];
                    decodeString(i2, i3, c, os1);
                    s = store.readString(BuildConfig.class, ((String) os1[0]).intern());
                } catch (Throwable e2) {}
                return s;
            }
        }
        // The counter step is taken only on the first-try success path, after s1 already holds the
        // version.
        int i2 = flowState + 77;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 81 : 76) != 81) {
            return s1;
        }
        try {
            int i3 = 34 / 0;
            return s1;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the placement id straight from the AdView; a null view throws NullPointerException.
     */
    private static String getPlacementId(AdView view) {
        int i = flowCounter + 101;
        flowState = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        String placementId = view.getPlacementId();
        if (i1 != 0) {
            try {
                int i2 = 72 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementId;
    }

    /**
     * Default route of dispatch: args[0] must be an Ad, otherwise ClassCastException; the id is
     * returned as the ad reports it.
     */
    private static Object getAdPlacementId(Object[] args) {
        Ad ad = (Ad) args[0];
        int i = flowCounter + 21;
        flowState = i % 128;
        int i1 = i % 2 == 0 ? 83 : 80;
        String placementId = ad.getPlacementId();
        if (i1 != 80) {
            try {
                int i2 = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementId;
    }

    /**
     * Replaces whatever listener the AdView had with the given one; the counter steps around it do
     * not affect the call.
     */
    private static void setAdViewListener(AdView view, AdListener listener) {
        int i = flowState + 73;
        flowCounter = i % 128;
        int i1 = i % 2;
        view.setAdListener(listener);
        int i2 = flowCounter + 5;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Decodes a tag string whose decoder arguments depend on counter parity, then interns it so
     * equal tags are also the same reference.
     */
    static String getSdkTag() {
        int i = flowCounter + 105;
        flowState = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        Object o;
        if ((i1 == 0 ? 1 : 0) != 0) {
            int i3 = 39 / (android.os.Process.myTid() << 119);
            int i4 = View.getDefaultSize(0, 1) + 8547;
            char c = (char) (ViewConfiguration.getTapTimeout() % 64 * 2749);
            Object[] os = new Object[1];
            decodeString(i3, i4, c, os);
            o = os[0];
        } else {
            int i3 = (android.os.Process.myTid() >> 22) + 8;
            int i4 = View.getDefaultSize(0, 0) + 285;
            char c = (char) (4074 - (ViewConfiguration.getTapTimeout() >> 16));
            Object[] os = new Object[1];
            decodeString(i3, i4, c, os);
            o = os[0];
        }
        // intern makes the result comparable by reference with other interned copies of the same
        // tag.
        String s = ((String) o).intern();
        int i3 = flowCounter + 43;
        flowState = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : i2) != 0) {
            try {
                int length = ((Object[]) null).length;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    /**
     * Same pattern as getSdkTag: parity picks one of two sets of decodeString arguments, and the
     * result is interned.
     */
    private static String getSecondaryTag() {
        int i = flowState + 73;
        flowCounter = i % 128;
        Object o;
        if ((i % 2 != 0 ? 85 : 3) != 3) {
            int i1 = View.combineMeasuredStates(0, 0) * 6;
            int i2 = 6615 / (ViewConfiguration.getMaximumFlingVelocity() >>> 11);
            char c = (char) (ViewConfiguration.getTapTimeout() * 105);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        } else {
            int i1 = 34 - View.combineMeasuredStates(0, 0);
            int i2 = 293 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
            Object[] os = new Object[1];
            decodeString(i1, i2, c, os);
            o = os[0];
        }
        return ((String) o).intern();
    }

    /**
     * Installs the listener on the interstitial ad, replacing the previous one as setAdListener
     * defines.
     */
    private static void setInterstitialListener(InterstitialAd ad, InterstitialAdListener listener) {
        int i = flowState + 7;
        flowCounter = i % 128;
        int i1 = i % 2;
        ad.setAdListener(listener);
        int i2 = flowCounter + 99;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Both parity branches obtain the loader from DynamicLoaderFactory.getDynamicLoader; only the
     * counter handling differs.
     */
    static DynamicLoader loadDynamicLoader() {
        int i = flowState + 113;
        flowCounter = i % 128;
        DynamicLoader dynamicLoader;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
        } else {
            dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
            try {
                int i1 = 90 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return dynamicLoader;
    }

    /**
     * Reads the placement type reported by the adapter; the counter steps around it do not change
     * the value.
     */
    private static AdPlacementType getPlacementType(AdAdapter adapter) {
        int i = flowCounter + 59;
        flowState = i % 128;
        int i1 = i % 2 == 0 ? 18 : 13;
        AdPlacementType placementType = adapter.getPlacementType();
        if (i1 != 13) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = flowCounter + 45;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 73 : 45) != 73) {
            return placementType;
        }
        try {
            int length = ((Object[]) null).length;
            return placementType;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Copies the given map into a new ViewTagMap bound to this bridge; the input map is read but
     * not changed here.
     */
    private WeakHashMap<View, WeakReference<Object>> wrapViewMap(WeakHashMap<View, WeakReference<Object>> mutableMap, ActionCallback holder) {
        // Building the wrapper reports every view already in the input map, because the
        // constructor copies entries through the overridden put.
        ViewTagMap viewMap = new ViewTagMap(mutableMap, holder);
        int i = flowState + 91;
        flowCounter = i % 128;
        int i1 = i % 2;
        return viewMap;
    }

    /**
     * Sets the keys that the decoders read; calling it again restores the same values, and
     * changing any one of them changes every decoded name.
     */
    static void initKeys() {
        // Both tables get fresh arrays, so decoders never share an array object with a previous
        // initialization.
        decodeTable = new char[]{};
        decodeKey = 3993990514200750148L;
        pairKey = '\ud82c';
        pairTable = new char[]{};
    }

    /**
     * Sum 426764305 - 426764304 = 1 routes to secondaryTag, which ignores its arguments, so an
     * empty array is enough.
     */
    static String access$31000() {
        return (String) dispatch(new Object[0], 426764305, -426764304, (int) System.currentTimeMillis());
    }

    /**
     * Same route as access$30300 (sum 0, getAdPlacementId) without the counter steps.
     */
    private static String placementIdOf(Ad ad) {
        return (String) dispatch(new Object[]{ad}, -1411950650, 1411950650, (int) System.currentTimeMillis());
    }

    /**
     * Routes to getSdkVersion through dispatch with sum 2; the int obtained by the reflected call
     * only fills the ignored third argument.
     */
    @Override
    public final String getVersion() {
        try {
            // Any exception from the reflected call or from the version lookup leaves through
            // rethrow unchanged.
            return (String) dispatch(new Object[]{this}, -1579091488, 1579091490,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Routes to buildHandlerMap (sum 3), so each call returns a newly built map of function
     * objects.
     */
    @Override
    final Map<String, FunctionRuntime.Function> getFunctions() {
        try {
            // The same reflected int call as in getVersion supplies the third dispatch argument,
            // which has no effect on the route.
            return (Map) dispatch(new Object[]{this}, -299415945, 299415948,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at run time, so any throwable is thrown
        // as is; the RuntimeException return type lets callers write throw rethrow(e) and satisfy
        // flow analysis.
        throw (T) thrown;
    }

    // View map that reports every stored view to the bridge before storing it.
    class ViewTagMap extends WeakHashMap implements Wrapper {
        /**
         * These static counters belong to ViewTagMap and hide the outer class's fields of the same
         * names, so stepping them never moves the bridge's counters.
         */
        private static int decoderCounter;
        private static int decoderState = 1;
        private static int flowState = 1;
        private static int flowCounter;
        /**
         * The three masks are each combined with the same long constant during decodeEntry and
         * then mixed into every output char.
         */
        private static int intMask = 1435024718;
        private static long longMask = -345478946619843354L;
        private static char charMask = '\ubd4e';
        /**
         * bridge and holder must be set before any put, because putTracked reads both; the
         * constructor assigns them ahead of putAll for that reason.
         */
        private FacebookAdsBridge bridge;
        private ActionCallback holder;

        /**
         * Decodes s1 char by char against a small state array copied from s2 and a working table
         * copied from s; key and shift adjust those copies first. None of the three strings may be
         * null, because their lengths are read without a check.
         */
        private static void decodeEntry(char key, String s, String s1, String s2, int shift, Object[] result) {
            try {
                // s2 becomes the state array, which the mixing step indexes with mix.index % 4, so
                // it needs at least four chars.
                char[] cs = (char[]) ((s2 != null ? 20 : 59) != 20 ? s2 : s2.toCharArray());
                Object o;
                if ((s1 != null ? 3 : 74) != 3) {
                    o = s1;
                } else {
                    int i1 = decoderState + 95;
                    decoderCounter = i1 % 128;
                    int i2 = i1 % 2;
                    o = s1.toCharArray();
                }
                char[] cs1 = (char[]) o;
                Object o1;
                if (s != null) {
                    int i1 = decoderState + 125;
                    decoderCounter = i1 % 128;
                    if ((i1 % 2 != 0 ? 0 : 1) != 0) {
                        o1 = s.toCharArray();
                    } else {
                        o1 = s.toCharArray();
                        try {
                            int i2 = 31 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                } else {
                    o1 = s;
                }
                char[] cs2 = (char[]) o1;
                MixCursor mix = new MixCursor();
                // The output has as many chars as s1; s and s2 only provide the working arrays.
                int length = cs.length;
                char[] cs3 = new char[length];
                int length1 = cs2.length;
                char[] cs4 = new char[length1];
                // Working copies are used, so the mixing below can rewrite cs3 and cs4 freely.
                System.arraycopy(cs, 0, cs3, 0, length);
                System.arraycopy(cs2, 0, cs4, 0, length1);
                // The key is XORed into the first state char and the shift is added to the third
                // table char, which requires cs4 to hold at least three chars.
                cs3[0] ^= key;
                cs4[2] += (char) shift;
                int length2 = cs1.length;
                char[] cs5 = new char[length2];
                mix.index = 0;
                // Each pass writes exactly one output char at mix.index, and nothing after this
                // loop changes the output.
                while (mix.index < length2) {
                    int i1 = decoderState + 31;
                    decoderCounter = i1 % 128;
                    int i2 = i1 % 2;
                    Throwable e;
                    step: {
                        int intValue;
                        int intValue1;
                        try {
                            Object[] os1 = {mix};
                            Object o2 = ReflectionCache.methods.get(-1411765215);
                            if (o2 == null) {
                                o2 = ((Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                        + 24708), -1 - TextUtils.lastIndexOf("", '0'),
                                        39 - TextUtils.lastIndexOf("", '0', 0))).getMethod("", Object.class);
                                ReflectionCache.methods.put(-1411765215, o2);
                            }
                            // Two indexes per step come from reflected calls on the cursor;
                            // intValue selects a table char and intValue1 a state char, and an
                            // out-of-range value throws.
                            intValue = (Integer) ((Method) o2).invoke(null, os1);
                            Object[] os2 = {mix};
                            Object o3 = ReflectionCache.methods.get(-362514455);
                            if (o3 == null) {
                                o3 = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0')
                                        + 24708), View.resolveSize(0, 0), 39 - android.os.Process.getGidForName("")))
                                        .getMethod("", Object.class);
                                ReflectionCache.methods.put(-362514455, o3);
                            }
                            intValue1 = (Integer) ((Method) o3).invoke(null, os2);
                        } catch (Throwable e1) {
                            e = e1;
                            break step;
                        }
                        // The state char at mix.index % 4, multiplied by 32718, is passed with a
                        // table char to a reflected call that returns nothing, so its only effect
                        // is on the cursor.
                        int i3 = cs3[mix.index % 4] * 32718;
                        char c1 = cs4[intValue];
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = (int) c1;
                            os1[1] = i3;
                            os1[0] = mix;
                            Object o2 = ReflectionCache.methods.get(-1681062328);
                            if (o2 == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                o2 = ((Class) ReflectionCache.loadClass((char) ((complexToFraction > 0.0F ? 1
                                        : complexToFraction == 0.0F ? 0 : -1) + 24707), Color.blue(0),
                                        40 - TextUtils.getOffsetBefore("", 0)))
                                        .getMethod("", Object.class, int.class, int.class);
                                ReflectionCache.methods.put(-1681062328, o2);
                            }
                            ((Method) o2).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break step;
                        }
                        // The second reflected call combines another scaled state char with the
                        // same table char and yields the char written back below.
                        int i4 = cs3[intValue1] * 32718;
                        char c2 = cs4[intValue];
                        char charValue;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = (int) c2;
                            os1[0] = i4;
                            Object o2 = ReflectionCache.methods.get(401489628);
                            if (o2 == null) {
                                char c3 = (char) (KeyEvent.keyCodeFromString("") + 24707);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                                o2 = ((Class) ReflectionCache.loadClass(c3,
                                        packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                        40 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(401489628, o2);
                            }
                            charValue = (Character) ((Method) o2).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break step;
                        }
                        // Writing back into the table and the state makes every later char depend
                        // on the earlier steps, so positions cannot be decoded out of order.
                        cs4[intValue1] = charValue;
                        // mix.carry is not assigned anywhere in this class, so its value comes
                        // from the reflected calls on the cursor.
                        cs3[intValue1] = mix.carry;
                        int i5 = mix.index;
                        char c3 = cs1[mix.index];
                        // The output char is the data char XORed with the updated state char and
                        // with the three masks, each first XORed with the same constant and then
                        // narrowed.
                        cs5[i5] = (char) (int) (cs3[intValue1] ^ c3 ^ (longMask ^ 0xaeaf18325588bd4eL)
                                ^ (int) (intMask ^ 0xaeaf18325588bd4eL) ^ (char) (int) (charMask ^ 0xaeaf18325588bd4eL));
                        // The loop advances the cursor itself, unlike decodeString, which leaves
                        // the advance to a reflected call.
                        mix.index++;
                        continue;
                    }
                    // A failed step is unwrapped the same way as in the outer decoders and ends
                    // decoding.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[0] = new String(cs5);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Every insertion, including the ones made by putAll in the constructor, passes through
         * here and is reported before it is stored.
         */
        @Override
        public Object put(Object o, Object o1) {
            int i = flowState + 67;
            flowCounter = i % 128;
            int i1 = i % 2 != 0 ? 1 : 0;
            // Keys must be Views and values WeakReferences; any other type throws
            // ClassCastException before anything is stored.
            WeakReference<Object> reference = putTracked((View) o, (WeakReference) o1);
            if (i1 == 1) {
                try {
                    int i2 = 45 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i2 = flowCounter + 49;
            flowState = i2 % 128;
            if ((i2 % 2 == 0 ? 1 : 0) != 1) {
                return reference;
            }
            try {
                int i3 = 54 / 0;
                return reference;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns this map itself rather than the map passed to the constructor, so the caller
         * keeps the tracking behaviour.
         */
        @Override
        public final Object unwrap() {
            int i = flowCounter + 97;
            flowState = i % 128;
            WeakHashMap<View, WeakReference<Object>> map;
            if ((i % 2 == 0 ? 33 : 82) != 33) {
                // asMap only steps counters and returns this, so both parity branches yield the
                // same object.
                map = asMap();
            } else {
                map = asMap();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i1 = flowCounter + 97;
            flowState = i1 % 128;
            if ((i1 % 2 == 0 ? 16 : 75) != 75) {
                try {
                    ((Object) null).hashCode();
                    return map;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return map;
        }

        /**
         * Takes the entries of the given map and the callback that reports each view.
         */
        public ViewTagMap(WeakHashMap<View, WeakReference<Object>> map, ActionCallback holder) {
            super();
            // The wrapper always reports to the bridge that created it, the enclosing instance.
            bridge = FacebookAdsBridge.this;
            this.holder = holder;
            // WeakHashMap.putAll stores each entry through put, so every copied view is reported
            // with this map's callback during construction.
            putAll(map);
        }

        /**
         * Reports the view first and stores it second, so if trackView throws, the map is left
         * unchanged for that key.
         */
        private WeakReference<Object> putTracked(View view, WeakReference<Object> reference) {
            int i = flowState + 97;
            flowCounter = i % 128;
            int i1 = i % 2;
            // Local copies of the owner and callback are read before the call, and the fields are
            // not reassigned after the constructor.
            FacebookAdsBridge owner = bridge;
            ActionCallback callback = holder;
            char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            int i2 = -2114087967 - View.resolveSize(0, 0);
            Object[] os;
            Object[] os1 = os = new Object[1];
            decodeEntry(c, "",
                    "",
                    "", i2, os);
            // trackView receives this map, the callback, the decoded name, the view and its
            // reference, and runs before the view is visible in the map.
            owner.trackView(this, callback, ((String) os1[0]).intern(), view, reference);
            // Calls the WeakHashMap put directly, which avoids re-entering the overridden put, and
            // returns the previous reference or null.
            WeakReference reference1 = (WeakReference) super.put(view, reference);
            int i3 = flowState + 39;
            flowCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : 0) != 1) {
                return reference1;
            }
            try {
                int length = ((Object[]) null).length;
                return reference1;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Both counter steps start from the same saved flowCounter, so the second one decides
         * flowState; for example, flowCounter 10 leaves flowState at 93.
         */
        private WeakHashMap<View, WeakReference<Object>> asMap() {
            int i = flowCounter;
            int i1 = i + 59;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            int i3 = i + 83;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            // The map is its own unwrapped view; no separate backing map exists.
            return this;
        }
    }
}
