/*
 * Reads values from ad-network campaign objects and resolves the runtime's function table and
 * types by passing argument arrays plus integer keys to shared routing helpers.
 * CampaignFieldReader wraps each read or override in one getCampaignValue call and casts the
 * result to the expected type. CampaignFunctions.dispatch combines three ints into one selector
 * and runs one of five branches. Its decode rebuilds a String from a slice of the static charTable
 * by calling three reflectively loaded static methods for each character. Those Method objects are
 * cached in ReflectionCache.methodCache under fixed int keys, so only the first call loads
 * classes.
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
import com.mbridge.msdk.out.MBridgeIds;
import com.mintegral.msdk.out.MIntegralSDKFactory;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Abstract FunctionRuntime subclass whose two final nested subclasses provide the getFunctionTable
 * and resolveType overrides and the helpers behind them.
 */
public abstract class ClassLookup extends FunctionRuntime {

    private static char[] keyBuffer;
    private static boolean ready;
    private static int counter = 0;
    private static char[] keyChars;
    private static int cursorA = 0;
    private static int cursorB = 1;

    /**
     * Every member routes through getCampaignValue with an Object[] of inputs and a pair of int
     * keys, then casts the result to the type the caller declares.
     */
    public static final class CampaignFieldReader extends ClassLookup {
        static int cursorA2 = 0;
        private static char[] chars;

        /**
         * The campaign and id readers differ only in their key pair; the third argument is the
         * current time truncated to int, which can be negative and changes on each call.
         */
        private static String readCampaignText(final CampaignEx ex) {
            return (String) getCampaignValue(new Object[]{ex}, -1186530217, 1186530226, (int) System.currentTimeMillis());
        }

        private static String readCampaignUrl(final CampaignEx ex) {
            return (String) getCampaignValue(new Object[]{ex}, -1481398323, 1481398330, (int) System.currentTimeMillis());
        }

        private static String readCampaignImageUrl(final CampaignEx ex) {
            return (String) getCampaignValue(new Object[]{ex}, -632224237, 632224245, (int) System.currentTimeMillis());
        }

        private static String readCampaignDesc(final CampaignEx ex) {
            return (String) getCampaignValue(new Object[]{ex}, -769958650, 769958653, (int) System.currentTimeMillis());
        }

        private static String readBridgeIdsKey(final MBridgeIds ids) {
            return (String) getCampaignValue(new Object[]{ids}, -499430489, 499430495, (int) System.currentTimeMillis());
        }

        private static int readCampaignIndex(final CampaignEx ex) {
            // The result is unboxed, so a null from getCampaignValue throws NullPointerException,
            // and a non-Integer result throws ClassCastException.
            return ((java.lang.Integer) getCampaignValue(new Object[]{ex}, -1649950530, 1649950532, (int) System.currentTimeMillis())).intValue();
        }

        private static String readCampaignCode(final CampaignEx ex) {
            return (String) getCampaignValue(new Object[]{ex}, 1330702787, -1330702786, (int) System.currentTimeMillis());
        }

        @Override // com.ironsource.adqualitysdk.sdk.internal.ClassLookup
        final Map<String, Function> getFunctionTable() {
            try {
                // The third key is System.identityHashCode(this), fetched by reflection, so it
                // differs per instance but stays the same for one object across calls.
                return (Map) getCampaignValue(
                        new Object[]{this}, -1377111317, 1377111327,
                        ((java.lang.Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
            } catch (Throwable th) {
                // Any failure, checked or not, propagates unchanged to the caller instead of being
                // wrapped.
                throw rethrow(th);
            }
        }

        @Override // com.ironsource.adqualitysdk.sdk.internal.ClassLookup
        final Class resolveType(final String str) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException, java.lang.reflect.InvocationTargetException {
            // Unlike getFunctionTable, exceptions are not caught here, which is why the checked
            // reflection exceptions from the identityHashCode lookup are declared.
            return (Class) getCampaignValue(
                    new Object[]{this, str}, 947913758, -947913753,
                    ((java.lang.Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
        }

        // Throws any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is erased, so this cast always succeeds and the original throwable is thrown as
            // is; the RuntimeException return type lets callers write throw rethrow(th) with no
            // return statement after it.
            throw (T) thrown;
        }
    }
    /**
     * Holds the integer-keyed dispatcher and the character-table decoder, along with the static
     * state they update.
     */
    public static final class CampaignFunctions extends ClassLookup {

        /**
         * These fields hide the outer class's cursorA and cursorB, so decode reads and writes
         * these copies and not ClassLookup's.
         */
        private static int cursorA;
        private static int cursorB = 1;
        private static int position;
        /**
         * Passed unchanged as the third argument to the reflective f call for every character
         * decode produces.
         */
        private static long seed;
        /**
         * decode reads length consecutive entries from this array beginning at the caller's
         * offset.
         */
        private static char[] charTable;
        private static int index;

        static {
            // Runs once during class initialization, before dispatch or decode can be called from
            // outside.
            index = 1;
            initDecodeTables();
            Gravity.getAbsoluteGravity(0, 0);
            TextUtils.indexOf((CharSequence) "", '0', 0, 0);
            AudioTrack.getMaxVolume();
            TextUtils.lastIndexOf((CharSequence) "", '0');
            PointF.length(0.0f, 0.0f);
            ViewConfiguration.getKeyRepeatDelay();
            ViewConfiguration.getJumpTapTimeout();
            Drawable.resolveOpacity(0, 0);
            android.os.Process.getElapsedCpuTime();
            TextUtils.getCapsMode("", 0, 0);
            KeyEvent.getDeadChar(0, 0);
            ViewConfiguration.getScrollFriction();
            TypedValue.complexToFloat(0);
            Drawable.resolveOpacity(0, 0);
            ViewConfiguration.getTouchSlop();
            Gravity.getAbsoluteGravity(0, 0);
            TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0, 0);
            SystemClock.currentThreadTimeMillis();
            TextUtils.getOffsetAfter("", 0);
            Color.green(0);
            SystemClock.currentThreadTimeMillis();
            TextUtils.lastIndexOf((CharSequence) "", '0');
            KeyEvent.getModifierMetaStateMask();
            ViewConfiguration.getDoubleTapTimeout();
            ViewConfiguration.getTapTimeout();
            KeyEvent.keyCodeFromString("");
            TypedValue.complexToFloat(0);
            TextUtils.getOffsetBefore("", 0);
            View.resolveSize(0, 0);
            TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0, 0);
            TextUtils.indexOf((CharSequence) "", '0', 0, 0);
            SystemClock.currentThreadTimeMillis();
            ViewConfiguration.getGlobalActionKeyTimeout();
            android.view.View.getDefaultSize(0, 0);
            ViewConfiguration.getFadingEdgeLength();
            ExpandableListView.getPackedPositionForChild(0, 0);
            TextUtils.getCapsMode("", 0, 0);
            ViewConfiguration.getMinimumFlingVelocity();
            android.os.Process.getThreadPriority(0);
            TextUtils.indexOf((CharSequence) "", '0', 0, 0);
            TextUtils.indexOf((CharSequence) "", '0', 0, 0);
            SystemClock.uptimeMillis();
            android.view.View.getDefaultSize(0, 0);
            TextUtils.lastIndexOf((CharSequence) "", '0');
            ViewConfiguration.getLongPressTimeout();
            android.os.Process.getGidForName("");
            ExpandableListView.getPackedPositionType(0);
            ViewConfiguration.getTouchSlop();
            TextUtils.lastIndexOf((CharSequence) "", '0');
            TextUtils.indexOf((CharSequence) "", (CharSequence) "");
            TextUtils.indexOf((CharSequence) "", (CharSequence) "");
            TextUtils.indexOf((CharSequence) "", (CharSequence) "");
            TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0);
            Color.red(0);
            KeyEvent.getModifierMetaStateMask();
            KeyEvent.getDeadChar(0, 0);
            android.os.Process.getElapsedCpuTime();
            android.os.Process.myPid();
            ViewConfiguration.getKeyRepeatDelay();
            TextUtils.getOffsetAfter("", 0);
            android.view.View.MeasureSpec.getSize(0);
            TextUtils.getOffsetAfter("", 0);
            TextUtils.getTrimmedLength("");
            AudioTrack.getMinVolume();
            Color.argb(0, 0, 0, 0);
            TextUtils.indexOf("", "", 0);
            TextUtils.getOffsetBefore("", 0);
            android.os.Process.getThreadPriority(0);
            TextUtils.getOffsetBefore("", 0);
            TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0, 0);
            TextUtils.getCapsMode("", 0, 0);
            ImageFormat.getBitsPerPixel(0);
            Color.alpha(0);
            ViewConfiguration.getKeyRepeatDelay();
            TypedValue.complexToFloat(0);
            SystemClock.uptimeMillis();
            Color.red(0);
            android.os.Process.getGidForName("");
            TextUtils.getOffsetAfter("", 0);
            ViewConfiguration.getTouchSlop();
            android.view.View.combineMeasuredStates(0, 0);
            Drawable.resolveOpacity(0, 0);
            ExpandableListView.getPackedPositionForChild(0, 0);
            Color.red(0);
            ViewConfiguration.getScrollDefaultDelay();
            ViewConfiguration.getMaximumFlingVelocity();
            Color.blue(0);
            PointF.length(0.0f, 0.0f);
            ViewConfiguration.getMaximumFlingVelocity();
            TextUtils.lastIndexOf((CharSequence) "", '0', 0, 0);
            ViewConfiguration.getPressedStateDuration();
            SystemClock.elapsedRealtime();
            TextUtils.lastIndexOf((CharSequence) "", '0', 0);
            TextUtils.indexOf((CharSequence) "", '0');
            Drawable.resolveOpacity(0, 0);
            ExpandableListView.getPackedPositionForChild(0, 0);
            ViewConfiguration.getTouchSlop();
            SystemClock.elapsedRealtime();
            android.view.View.combineMeasuredStates(0, 0);
            ViewConfiguration.getZoomControlsTimeout();
            android.os.Process.getGidForName("");
            ViewConfiguration.getMaximumDrawingCacheSize();
            KeyEvent.getModifierMetaStateMask();
            ViewConfiguration.getScrollFriction();
            PointF.length(0.0f, 0.0f);
            ViewConfiguration.getPressedStateDuration();
            ViewConfiguration.getKeyRepeatDelay();
            ViewConfiguration.getScrollDefaultDelay();
            ViewConfiguration.getMaximumFlingVelocity();
            ExpandableListView.getPackedPositionGroup(0);
            TextUtils.indexOf("", "", 0);
            ViewConfiguration.getPressedStateDuration();
            Drawable.resolveOpacity(0, 0);
            KeyEvent.getMaxKeyCode();
            ViewConfiguration.getLongPressTimeout();
            AndroidCharacter.getMirror('0');
            ExpandableListView.getPackedPositionGroup(0);
            TextUtils.indexOf((CharSequence) "", '0', 0);
            ViewConfiguration.getScrollBarSize();
            TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0);
            android.os.Process.myPid();
            ExpandableListView.getPackedPositionGroup(0);
            ViewConfiguration.getMaximumFlingVelocity();
            ViewConfiguration.getScrollFriction();
            ViewConfiguration.getEdgeSlop();
            ViewConfiguration.getScrollBarFadeDuration();
            ExpandableListView.getPackedPositionType(0);
            TextUtils.getOffsetAfter("", 0);
            ViewConfiguration.getKeyRepeatDelay();
            ViewConfiguration.getTapTimeout();
            TextUtils.indexOf((CharSequence) "", '0');
            View.resolveSize(0, 0);
            ExpandableListView.getPackedPositionForGroup(0);
            TypedValue.complexToFloat(0);
            TypedValue.complexToFraction(0, 0.0f, 0.0f);
            ViewConfiguration.getWindowTouchSlop();
            android.os.Process.getElapsedCpuTime();
            KeyEvent.normalizeMetaState(0);
            ViewConfiguration.getMaximumFlingVelocity();
            ViewConfiguration.getTapTimeout();
            ExpandableListView.getPackedPositionType(0);
            Color.blue(0);
            ViewConfiguration.getTouchSlop();
            android.view.View.MeasureSpec.getSize(0);
            ViewConfiguration.getScrollDefaultDelay();
            AndroidCharacter.getMirror('0');
            Color.alpha(0);
            Color.red(0);
            TextUtils.lastIndexOf((CharSequence) "", '0', 0, 0);
            ViewConfiguration.getMaximumFlingVelocity();
            android.view.View.combineMeasuredStates(0, 0);
            Color.green(0);
            android.view.View.resolveSizeAndState(0, 0, 0);
            Color.blue(0);
            MotionEvent.axisFromString("");
            ViewConfiguration.getFadingEdgeLength();
            SystemClock.currentThreadTimeMillis();
            ViewConfiguration.getZoomControlsTimeout();
            TextUtils.getTrimmedLength((CharSequence) "");
            KeyEvent.getMaxKeyCode();
            android.view.View.resolveSize(0, 0);
            ExpandableListView.getPackedPositionGroup(0);
            TextUtils.lastIndexOf((CharSequence) "", '0');
            android.view.View.getDefaultSize(0, 0);
            TextUtils.getOffsetAfter("", 0);
            ViewConfiguration.getLongPressTimeout();
            Gravity.getAbsoluteGravity(0, 0);
            Color.argb(0, 0, 0, 0);
                // position still holds its default of 0 here, so i2 is 123, index becomes 123, and
                // because 123 is odd the first, empty branch is taken.
                int i2 = position + 123;
                index = i2 % 128;
                if (!(i2 % 2 == 0)) {
                } else {
                    int length2 = 55 / 0;
                }
        }

        // Routes to the helper selected by the mixed integer key.
        public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
            Object extractPackageName;
            int i4 = ~i;
            // The selector mixes all three ints with bitwise operations. For example, i=0, i2=0,
            // i3=0 gives 381 - 381 = 0, which reaches default. For i=1, i2=0, i3=0 the terms are
            // -380, 0, 762, -762 and 381, summing to 1, which selects loadConfigValue.
            switch ((i * (-380) + (i2 * 382) + ((i2 | i3 | i4) * (-381)) + ((~(i | i2) | (~(~i3 | i2) | ~(~i2 | i4))) * 381) + (~(i4 | i2) * 381))) {
                case 1:
                    extractPackageName = loadConfigValue(objArr);
                    break;
                case 2:
                    extractPackageName = getActivityCampaign(objArr);
                    break;
                case 3:
                    extractPackageName = extractPackageName(objArr);
                    break;
                case 4:
                    // This branch ignores objArr. The counter updates stay within 0..127 while the
                    // counters are non-negative; for example, index 1 gives position 24 and then
                    // index 125.
                    int i5 = index + 23;
                    position = i5 % 128;
                    extractPackageName = MIntegralSDKFactory.getMIntegralSDK();
                    int i6 = position + 101;
                    index = i6 % 128;
                    break;
                default:
                    // Any selector value other than 1 to 4, including 0 and negatives, falls
                    // through to callFunction.
                    extractPackageName = callFunction(objArr);
                    break;
            }
            return extractPackageName;
        }

        // Decodes length chars of the char table starting at offset with the given key; the result goes to out[0].
        private static void decode(int length, int offset, char key, Object[] out) {
            try {
                // One Counter drives both phases. The loops only end when cursor.index reaches
                // length, and the only shown code that receives cursor is the reflective h call,
                // so the loops depend on that call to move the index forward.
                Counter cursor = new Counter();
                // Phase one fills values with one decoded long per character; phase two turns them
                // into chars. If length is zero, both loops exit at once and out[0] is an empty
                // string.
                long[] values = new long[length];
                cursor.index = 0;
                Throwable failure;
                while (true) {
                    // Phase one is complete when the counter reaches length; the counter is reset
                    // so phase two starts at slot 0.
                    if (!(cursor.index < length)) {
                        char[] chars = new char[length];
                        cursor.index = 0;
                        while (true) {
                            if (!(cursor.index < length)) {
                                // The result is delivered through out[0] rather than a return
                                // value, so the caller must pass an array with at least one
                                // element.
                                out[0] = new String(chars);
                                return;
                            }
                            int step = cursorA + 23;
                            cursorB = step % 128;
                            // The narrowing cast keeps only the low 16 bits of each long; for
                            // example, 0x10041 becomes the char 0x0041.
                            chars[cursor.index] = (char) (int) values[cursor.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                // Both phases share cache key 1545420799 for method h, so
                                // whichever site runs first stores it and the other reuses it.
                                Object method = ReflectionCache.methodCache.get(1545420799);
                                if (method == null) {
                                    // With the usual small platform values, the touch slop shifted
                                    // right by 8 is 0, getAbsoluteGravity(0, 0) is 0 and argb(0,
                                    // 0, 0, 0) is 0, so the call receives 24707, 0 and 40.
                                    method = ((Class) ReflectionCache.loadClassByCode((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 24707),
                                            Gravity.getAbsoluteGravity(0, 0), 40 - Color.argb(0, 0, 0, 0)))
                                            .getMethod("h", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1545420799, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break;
                            }
                        }
                        break;
                    }
                    int step = cursorB + 9;
                    cursorA = step % 128;
                    int slot = cursor.index;
                    // offset + length must not exceed charTable.length; otherwise the
                    // ArrayIndexOutOfBoundsException reaches the outer catch and is rethrown.
                    char encodedChar = charTable[offset + cursor.index];
                    long encoded;
                    try {
                        Object[] args = {(int) encodedChar};
                        Object method = ReflectionCache.methodCache.get(-234030199);
                        if (method == null) {
                            // The scroll delay and jump-tap timeout shifted right by 16 are 0, and
                            // so is myPid() shifted right by 22 for pids below 4194304, which
                            // again gives the arguments 24707, 0 and 40.
                            method = ((Class) ReflectionCache.loadClassByCode((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 24707),
                                    android.os.Process.myPid() >> 22,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 40)).getMethod("e", int.class);
                            ReflectionCache.methodCache.put(-234030199, method);
                        }
                        encoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    // This local hides the static position field; f receives the character's slot
                    // index, not the dispatcher's counter.
                    long position = cursor.index;
                    long currentSeed = seed;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = currentSeed;
                        args[1] = position;
                        args[0] = encoded;
                        Object method = ReflectionCache.methodCache.get(-67278466);
                        if (method == null) {
                            // lastIndexOf on an empty string returns -1, so the middle argument is
                            // 0, and getBitsPerPixel of format 0 is -1, so the last argument is
                            // 40, matching the other lookup sites.
                            method = ((Class) ReflectionCache.loadClassByCode((char) (24707 - (android.os.Process.myPid() >> 22)),
                                    TextUtils.lastIndexOf("", '0', 0) + 1, 39 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("f", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-67278466, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    // slot was captured before any reflective call, so the value is stored at the
                    // index this iteration started with, even though h moves cursor.index
                    // afterwards.
                    values[slot] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(1545420799);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // The three-way comparison yields 1 for any time of 0 or more, so the
                            // key is 24707; together with makeMeasureSpec(0, 0) of 0 and a minimum
                            // volume of 0.0, this gives the same triple as the other sites.
                            char classKey = (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 24706);
                            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClassByCode(classKey, makeMeasureSpec,
                                    40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("h", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1545420799, method);
                        }
                        ((Method) method).invoke(null, args);
                        // A successful h call goes on to the next character; any failure in phase
                        // one falls to the break below with failure set.
                        continue;
                    } catch (Throwable th) {
                        failure = th;
                    }
                    break;
                }
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // the inner cause is thrown when present; otherwise the reflection failure itself
                // is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable th) {
                // Rethrown unchecked, so decode declares no exceptions while still passing on
                // checked ones.
                throw rethrow(th);
            }
        }
    }
}
