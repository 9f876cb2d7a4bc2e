/*
 * Reads values from CampaignEx campaign objects through one static entry point, getCampaignValue.
 * It mixes three ints into a case number, then either calls a CampaignEx getter on args[0] or
 * passes the whole argument array to a named helper. decodeChars builds a String from a slice of
 * keyChars in two passes. The first pass turns each character into a long through reflectively
 * loaded methods named e and f. The second pass narrows each long back to a char. Reflected Method
 * objects are cached in ReflectionCache.methods under fixed int keys, so a lookup only happens on
 * a cache miss; static counters are stepped modulo 128 as calls proceed.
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
import com.mbridge.msdk.foundation.entity.CampaignEx;
import java.lang.reflect.Method;

/**
 * Abstract base over FunctionRuntime. Its concrete nested subclass below calls helpers such as
 * readCampaignField, fetchSentinel and rethrow by simple name.
 */
public abstract class ClassLookup extends FunctionRuntime {
    private static int outerIndex;
    private static int outerStep = 1;
    private static char[] charTable;
    private static boolean primaryFlag;
    private static boolean secondaryFlag;
    private static char[] secondaryCharTable;
    private static int baseCursor;

    /**
     * Final static-only reader: every member is static, so callers use getCampaignValue directly
     * and never need an instance.
     */
    public static final class CampaignFieldReader extends ClassLookup {
        /**
         * indexD and indexC are a pair of counters that decodeChars steps modulo 128; the parity
         * of indexC plus a constant picks which branch each pass takes.
         */
        private static int indexD;
        private static int indexC = 1;
        /**
         * Source of encoded characters; decodeChars reads the slice starting at its offset
         * argument, so offset plus length must stay within this array.
         */
        private static char[] keyChars;
        /**
         * Passed as the third argument to the reflective f method for every character, together
         * with the character value, its position and the key.
         */
        private static long seed;
        /**
         * cursorA and cursor are counters that getCampaignValue steps around each direct
         * CampaignEx read; they never feed into the returned value.
         */
        static int cursorA;
        static int cursor;

        static {
            // Set before fetchSentinel runs during class initialization, so anything that helper
            // reads from cursor sees 1 rather than the default 0.
            cursor = 1;
            fetchSentinel();
            android.os.Process.getThreadPriority(0);
            ViewConfiguration.getMinimumFlingVelocity();
            View.MeasureSpec.getSize(0);
            ExpandableListView.getPackedPositionForGroup(0);
            TextUtils.indexOf("", "", 0, 0);
            TextUtils.indexOf("", '0');
            SystemClock.uptimeMillis();
            SystemClock.elapsedRealtime();
            ViewConfiguration.getScrollBarSize();
            KeyEvent.getDeadChar(0, 0);
            TextUtils.indexOf("", '0', 0);
            TextUtils.lastIndexOf("", '0');
            ExpandableListView.getPackedPositionType(0L);
            TextUtils.indexOf("", "", 0, 0);
            TextUtils.indexOf("", "");
            TextUtils.getOffsetAfter("", 0);
            TextUtils.getTrimmedLength("");
            ViewConfiguration.getTapTimeout();
            View.MeasureSpec.getMode(0);
            Color.blue(0);
            TextUtils.indexOf("", "");
            Color.rgb(0, 0, 0);
            AndroidCharacter.getMirror('0');
            ViewConfiguration.getEdgeSlop();
            View.resolveSize(0, 0);
            View.combineMeasuredStates(0, 0);
            View.MeasureSpec.getMode(0);
            TextUtils.lastIndexOf("", '0', 0, 0);
            TextUtils.lastIndexOf("", '0');
            Color.rgb(0, 0, 0);
            ExpandableListView.getPackedPositionGroup(0L);
            KeyEvent.keyCodeFromString("");
            ViewConfiguration.getScrollDefaultDelay();
            View.resolveSize(0, 0);
            ExpandableListView.getPackedPositionChild(0L);
            Color.red(0);
            SystemClock.elapsedRealtime();
            TextUtils.indexOf("", '0', 0, 0);
            ImageFormat.getBitsPerPixel(0);
            AudioTrack.getMinVolume();
            SystemClock.currentThreadTimeMillis();
            AudioTrack.getMinVolume();
            Color.blue(0);
            ExpandableListView.getPackedPositionForChild(0, 0);
            TextUtils.getOffsetBefore("", 0);
            Drawable.resolveOpacity(0, 0);
            PointF.length(0.0F, 0.0F);
            SystemClock.currentThreadTimeMillis();
            ExpandableListView.getPackedPositionForGroup(0);
            View.resolveSize(0, 0);
            KeyEvent.getModifierMetaStateMask();
            ViewConfiguration.getZoomControlsTimeout();
            android.os.Process.getElapsedCpuTime();
            SystemClock.uptimeMillis();
            View.resolveSize(0, 0);
            ViewConfiguration.getEdgeSlop();
            View.combineMeasuredStates(0, 0);
            Color.rgb(0, 0, 0);
            Drawable.resolveOpacity(0, 0);
            KeyEvent.getMaxKeyCode();
            ViewConfiguration.getTapTimeout();
            ViewConfiguration.getScrollBarSize();
            ViewConfiguration.getScrollBarSize();
            ViewConfiguration.getTouchSlop();
            ExpandableListView.getPackedPositionGroup(0L);
            Color.green(0);
            View.getDefaultSize(0, 0);
            ExpandableListView.getPackedPositionGroup(0L);
            TextUtils.indexOf("", '0');
            ViewConfiguration.getScrollDefaultDelay();
            TypedValue.complexToFloat(0);
            ViewConfiguration.getZoomControlsTimeout();
            TypedValue.complexToFloat(0);
            TextUtils.indexOf("", '0', 0);
            SystemClock.uptimeMillis();
            ViewConfiguration.getMaximumDrawingCacheSize();
            View.MeasureSpec.getMode(0);
            ViewConfiguration.getEdgeSlop();
            View.resolveSizeAndState(0, 0, 0);
            TextUtils.getOffsetAfter("", 0);
            KeyEvent.getMaxKeyCode();
            ExpandableListView.getPackedPositionChild(0L);
            TextUtils.getOffsetAfter("", 0);
            TextUtils.indexOf("", '0', 0);
            ViewConfiguration.getFadingEdgeLength();
            Gravity.getAbsoluteGravity(0, 0);
            TextUtils.getOffsetAfter("", 0);
            ViewConfiguration.getMinimumFlingVelocity();
            ExpandableListView.getPackedPositionForChild(0, 0);
            ViewConfiguration.getScrollFriction();
            ImageFormat.getBitsPerPixel(0);
            ImageFormat.getBitsPerPixel(0);
            ExpandableListView.getPackedPositionChild(0L);
            ViewConfiguration.getGlobalActionKeyTimeout();
            PointF.length(0.0F, 0.0F);
            ViewConfiguration.getScrollBarFadeDuration();
            android.os.Process.myTid();
            TextUtils.lastIndexOf("", '0', 0, 0);
            View.combineMeasuredStates(0, 0);
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Gravity.getAbsoluteGravity(0, 0);
            ImageFormat.getBitsPerPixel(0);
            ImageFormat.getBitsPerPixel(0);
            ViewConfiguration.getScrollFriction();
            SystemClock.elapsedRealtime();
            TextUtils.indexOf("", '0', 0, 0);
            ViewConfiguration.getKeyRepeatTimeout();
            MotionEvent.axisFromString("");
            SystemClock.currentThreadTimeMillis();
            PointF.length(0.0F, 0.0F);
            ExpandableListView.getPackedPositionForChild(0, 0);
            TextUtils.lastIndexOf("", '0', 0, 0);
            ViewConfiguration.getMaximumFlingVelocity();
            View.MeasureSpec.getSize(0);
            TextUtils.indexOf("", "", 0, 0);
            Color.rgb(0, 0, 0);
            Color.argb(0, 0, 0, 0);
            ExpandableListView.getPackedPositionChild(0L);
            SystemClock.elapsedRealtime();
            ViewConfiguration.getScrollFriction();
            KeyEvent.getMaxKeyCode();
            AudioTrack.getMinVolume();
            ViewConfiguration.getTouchSlop();
            ExpandableListView.getPackedPositionForGroup(0);
            MotionEvent.axisFromString("");
            KeyEvent.getModifierMetaStateMask();
            View.combineMeasuredStates(0, 0);
            ExpandableListView.getPackedPositionChild(0L);
            ViewConfiguration.getKeyRepeatTimeout();
            ViewConfiguration.getGlobalActionKeyTimeout();
            ViewConfiguration.getZoomControlsTimeout();
            TextUtils.lastIndexOf("", '0');
            AndroidCharacter.getMirror('0');
            View.MeasureSpec.getSize(0);
            ImageFormat.getBitsPerPixel(0);
            ExpandableListView.getPackedPositionGroup(0L);
            TypedValue.complexToFloat(0);
            AudioTrack.getMaxVolume();
            TextUtils.getOffsetBefore("", 0);
            android.os.Process.myTid();
            TextUtils.indexOf("", "", 0, 0);
            SystemClock.uptimeMillis();
            ViewConfiguration.getZoomControlsTimeout();
            android.os.Process.getThreadPriority(0);
            // With cursorA still at its default 0, step is 19 and cursor becomes 19; 19 is odd, so
            // the following branch is skipped on a normal load. If step were even, the
            // ArithmeticException from dividing by zero would be rethrown and class initialization
            // would fail.
            int step = cursorA + 19;
            cursor = step % 128;
            if ((step % 2 == 0 ? 1 : 0) == 1) {
                try {
                    int ignored = 13 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        // Dispatches to a campaign field reader selected by a value mixed from x, y and z.
        public static Object getCampaignValue(Object[] args, int x, int y, int z) {
            // onlyX equals x & ~y, the bits set in x but clear in y; notY is reused in the two
            // masked terms of the selector below.
            int onlyX = ~(~x | y);
            int notY = ~y;
            Object obj;
            // Worked examples: for x=1, y=0, z=0, onlyX is 1 and both masked terms are 1, so 450 +
            // 0 + 449 - 1347 + 449 = 1 selects the package name. For x=2, y=0, z=0 every term
            // doubles: 900 + 898 - 2694 + 898 = 2, which selects the link type. Any result outside
            // 1 to 10 falls to the default case.
            switch (x * 450 + y * -448 + (~(notY | x | z) | onlyX) * 449 + onlyX * -1347 + (~(x | (notY | ~z)) | onlyX) * 449) {
                case 1:
                    {
                        // Precondition for the direct-read cases: args must have at least one
                        // element and args[0] must be a CampaignEx, otherwise the index or cast
                        // throws before any getter runs.
                        CampaignEx campaign = (CampaignEx) args[0];
                        // The counter pair is advanced by fixed odd amounts and reduced mod 128,
                        // so both stay in 0 to 127; the parity values computed here are not used
                        // to pick anything.
                        int step = cursor + 75;
                        cursorA = step % 128;
                        int parity = step % 2;
                        obj = campaign.getPackageName();
                        int stepAfter = cursor + 71;
                        cursorA = stepAfter % 128;
                        int parityAfter = stepAfter % 2;
                        break;
                    }
                case 2:
                    {
                        CampaignEx campaign = (CampaignEx) args[0];
                        int step = cursorA + 53;
                        cursor = step % 128;
                        int parity = step % 2;
                        int linkType = campaign.getLinkType();
                        int stepAfter = cursor + 61;
                        cursorA = stepAfter % 128;
                        int parityAfter = stepAfter % 2;
                        // Assigning the primitive int to an Object boxes it, so callers receive an
                        // Integer for this case.
                        obj = linkType;
                        break;
                    }
                // Cases 3 to 6, 8 and 10 forward the full args array to a helper and return its
                // result unchanged, so the argument layout those helpers expect is theirs to
                // define.
                case 3:
                    obj = fetchEndScreenUrl(args);
                    break;
                case 4:
                    obj = bindBannerListener(args);
                    break;
                case 5:
                    obj = callFunction(args);
                    break;
                case 6:
                    obj = createCallbackMap(args);
                    break;
                case 7:
                    {
                        // Same pattern as case 1: cast args[0], step the counters, read one
                        // getter; here the zip value is returned as-is.
                        CampaignEx campaign = (CampaignEx) args[0];
                        int step = cursor + 47;
                        cursorA = step % 128;
                        int parity = step % 2;
                        obj = campaign.getAdZip();
                        int stepAfter = cursorA + 73;
                        cursor = stepAfter % 128;
                        int parityAfter = stepAfter % 2;
                        break;
                    }
                case 8:
                    obj = getPlacementIdFromArgs(args);
                    break;
                case 9:
                    {
                        // Returns the package source string from the campaign; the counter updates
                        // before and after do not change it.
                        CampaignEx campaign = (CampaignEx) args[0];
                        int step = cursorA + 113;
                        cursor = step % 128;
                        int parity = step % 2;
                        obj = campaign.getPkgSource();
                        int stepAfter = cursorA + 81;
                        cursor = stepAfter % 128;
                        int parityAfter = stepAfter % 2;
                        break;
                    }
                case 10:
                    obj = fetchBannerUrl(args);
                    break;
                // The fallback for every selector value not listed, including 0 and negatives, so
                // readCampaignField receives any unrecognized combination of x, y and z.
                default:
                    obj = readCampaignField(args);
                    break;
            }
            // Single exit point: each case assigns obj exactly once and breaks, so a null from a
            // getter is passed through to the caller as null.
            return obj;
        }

        // Decodes length characters of keyChars starting at offset with key and stores the string in out[0].
        private static void decodeChars(int length, int offset, char key, Object[] out) {
            // Everything runs inside one try; any Throwable, including unwrapped reflective
            // failures, goes through rethrow before leaving the method, and out[0] is only written
            // on success.
            try {
                // The shared loop index for both passes. This method never increments value
                // itself, so progress through each pass depends on the reflective h call, which
                // receives the holder as both arguments.
                IntHolder intHolder = new IntHolder();
                // One long per output character, filled in the first pass and narrowed to char in
                // the second; length must be non-negative or this allocation throws.
                long[] seedVals = new long[length];
                intHolder.value = 0;
                // Phase one runs while intHolder.value is below length; once it reaches length,
                // control moves to phase two on the same loop entry. With length 0 it goes
                // straight to phase two, and a zero-length string is stored.
                while (true) {
                    Throwable failure;
                    failed: {
                        if (intHolder.value >= length) {
                            char[] decoded = new char[length];
                            // The index is reset so the second pass walks seedVals again from
                            // position 0.
                            intHolder.value = 0;
                            int step = indexD + 89;
                            indexC = step % 128;
                            int parity = step % 2;
                            while (true) {
                                // Phase two ends when the index reaches length; the finished char
                                // array becomes a new String placed in out[0], the caller's result
                                // slot.
                                if ((intHolder.value < length ? 0 : 1) == 1) {
                                    out[0] = new String(decoded);
                                    return;
                                }
                                int round = indexC + 11;
                                indexD = round % 128;
                                if ((round % 2 != 0 ? 1 : 0) != 0) {
                                    decoded[intHolder.value] = (char) (int) seedVals[intHolder.value];
                                    try {
                                        Object[] callArgs = new Object[2];
                                        callArgs[1] = intHolder;
                                        callArgs[0] = intHolder;
                                        // The Method is looked up in the cache under its int key
                                        // first. On a miss, the class is loaded through
                                        // ReflectionCache.loadClass with arguments computed from
                                        // framework calls, h is resolved, and it is stored under
                                        // the same key so later iterations skip reflection.
                                        Object cached = ReflectionCache.methods.get(1545420799);
                                        if (cached == null) {
                                            cached = ((Class) ReflectionCache.loadClass((char) (24707 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                                    ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40))
                                                    .getMethod("h", Object.class, Object.class);
                                            ReflectionCache.methods.put(1545420799, cached);
                                        }
                                        ((Method) cached).invoke(null, callArgs);
                                    } catch (Throwable e) {
                                        // A reflective failure is kept in failure, and the break
                                        // leaves the phase-two loop to reach the shared
                                        // unwrap-and-throw code below.
                                        failure = e;
                                        break;
                                    }
                                    try {
                                        int ignored = 48 / 0;
                                        continue;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                // The cast keeps only the low 16 bits of each mixed long, so the
                                // character value is whatever f produced modulo 65536.
                                decoded[intHolder.value] = (char) (int) seedVals[intHolder.value];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = intHolder;
                                    callArgs[0] = intHolder;
                                    Object cached = ReflectionCache.methods.get(1545420799);
                                    if (cached == null) {
                                        cached = ((Class) ReflectionCache.loadClass((char) (Color.green(0) + 24707),
                                                -1 - ExpandableListView.getPackedPositionChild(0L),
                                                40 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                                .getMethod("h", Object.class, Object.class);
                                        ReflectionCache.methods.put(1545420799, cached);
                                    }
                                    ((Method) cached).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                            }
                        } else {
                            // Phase one: indexC advanced by 107 sets indexD, and the parity of
                            // that sum chooses which of the two equivalent-looking branches
                            // encodes the current position.
                            int step = indexC + 107;
                            indexD = step % 128;
                            if (step % 2 != 0) {
                                int index = intHolder.value;
                                char encoded = keyChars[offset / intHolder.value];
                                long charValue;
                                try {
                                    Object[] callArgs = {(int) encoded};
                                    Object cached = ReflectionCache.methods.get(-234030199);
                                    if (cached == null) {
                                        float minVolume = AudioTrack.getMinVolume();
                                        cached = ((Class) ReflectionCache.loadClass((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                                + 24707), -16777216 - Color.rgb(0, 0, 0),
                                                TextUtils.indexOf("", "", 0) + 40)).getMethod("e", int.class);
                                        ReflectionCache.methods.put(-234030199, cached);
                                    }
                                    // e maps the encoded char, widened to int, to a long; the Long
                                    // result is unboxed here and fails with a NullPointerException
                                    // if e returns null.
                                    charValue = (Long) ((Method) cached).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    // Breaking out of the labeled block skips the rest of this
                                    // pass and lands on the unwrap code with failure set.
                                    break failed;
                                }
                                // position, seed and key are gathered so f can mix them with
                                // charValue; the same char can therefore decode differently at
                                // different positions or under a different seed or key.
                                long position = intHolder.value;
                                long seedValue = ClassLookup.CampaignFieldReader.seed;
                                long mixed;
                                try {
                                    Object[] callArgs = new Object[4];
                                    callArgs[3] = (int) key;
                                    callArgs[2] = seedValue;
                                    callArgs[1] = position;
                                    callArgs[0] = charValue;
                                    Object cached = ReflectionCache.methods.get(-67278466);
                                    if (cached == null) {
                                        cached = ((Class) ReflectionCache.loadClass((char) (24707 - (android.os.Process.myPid() >> 22)),
                                                Color.argb(0, 0, 0, 0), 40 - (KeyEvent.getMaxKeyCode() >> 16)))
                                                .getMethod("f", long.class, long.class, long.class, int.class);
                                        ReflectionCache.methods.put(-67278466, cached);
                                    }
                                    mixed = (Long) ((Method) cached).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                // Stored at the index read before the calls, so even if e or f
                                // changed the holder, the value lands in the slot for the
                                // character that was encoded.
                                seedVals[index] = mixed;
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = intHolder;
                                    callArgs[0] = intHolder;
                                    Object cached = ReflectionCache.methods.get(1545420799);
                                    if (cached == null) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        cached = ((Class) ReflectionCache.loadClass((char) ((complexToFloat > 0.0F ? 1
                                                : complexToFloat == 0.0F ? 0 : -1) + 24707),
                                                -1 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1), Color.green(0) + 40))
                                                .getMethod("h", Object.class, Object.class);
                                        ReflectionCache.methods.put(1545420799, cached);
                                    }
                                    ((Method) cached).invoke(null, callArgs);
                                    // After h updates the holder, continue restarts the outer
                                    // loop, which checks the index against length again to choose
                                    // between another encoding step and phase two.
                                    continue;
                                } catch (Throwable e) {
                                    failure = e;
                                }
                            } else {
                                // Second branch: reads keyChars at offset plus the current index,
                                // so position i of the output comes from keyChars[offset + i].
                                int index = intHolder.value;
                                char encoded = keyChars[offset + intHolder.value];
                                long charValue;
                                try {
                                    Object[] callArgs = {(int) encoded};
                                    Object cached = ReflectionCache.methods.get(-234030199);
                                    if (cached == null) {
                                        cached = ((Class) ReflectionCache.loadClass((char) (24707
                                                - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                                48 - AndroidCharacter.getMirror('0'),
                                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 40))
                                                .getMethod("e", int.class);
                                        ReflectionCache.methods.put(-234030199, cached);
                                    }
                                    // Same e call as the other branch; the cache key -234030199 is
                                    // shared, so whichever branch runs first fills the cache for
                                    // both.
                                    charValue = (Long) ((Method) cached).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                long position = intHolder.value;
                                long seedValue = ClassLookup.CampaignFieldReader.seed;
                                long mixed;
                                try {
                                    Object[] callArgs = new Object[4];
                                    callArgs[3] = (int) key;
                                    callArgs[2] = seedValue;
                                    callArgs[1] = position;
                                    callArgs[0] = charValue;
                                    Object cached = ReflectionCache.methods.get(-67278466);
                                    if (cached == null) {
                                        cached = ((Class) ReflectionCache.loadClass((char) (24707 - (KeyEvent.getMaxKeyCode() >> 16)),
                                                48 - AndroidCharacter.getMirror('0'), -16777176 - Color.rgb(0, 0, 0)))
                                                .getMethod("f", long.class, long.class, long.class, int.class);
                                        ReflectionCache.methods.put(-67278466, cached);
                                    }
                                    // f again receives charValue, position, seed and key in that
                                    // argument order; its boxed Long result is unboxed into mixed.
                                    mixed = (Long) ((Method) cached).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                // Fills the same seedVals slot scheme as the other branch, so
                                // phase two does not need to know which branch produced each
                                // value.
                                seedVals[index] = mixed;
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = intHolder;
                                    callArgs[0] = intHolder;
                                    Object cached = ReflectionCache.methods.get(1545420799);
                                    if (cached == null) {
                                        char classKey = (char) (24755 - AndroidCharacter.getMirror('0'));
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        cached = ((Class) ReflectionCache.loadClass(classKey,
                                                complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                                KeyEvent.getDeadChar(0, 0) + 40))
                                                .getMethod("h", Object.class, Object.class);
                                        ReflectionCache.methods.put(1545420799, cached);
                                    }
                                    ((Method) cached).invoke(null, callArgs);
                                    // Advances to the next loop check after h runs; a failure in h
                                    // instead falls through with failure set.
                                    continue;
                                } catch (Throwable e) {
                                    failure = e;
                                }
                            }
                        }
                    }
                    // Method.invoke wraps exceptions thrown by the target in an
                    // InvocationTargetException, so the cause, when present, is the original
                    // exception and is thrown in its place.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    // No cause means the failure came from reflection itself, such as a missing
                    // method or a cast, and it is thrown unchanged.
                    throw failure;
                }
            } catch (Throwable thrown) {
                // rethrow returns the Throwable to throw, which lets this checked-exception-free
                // method propagate any failure without declaring it.
                throw rethrow(thrown);
            }
        }
    }
}
