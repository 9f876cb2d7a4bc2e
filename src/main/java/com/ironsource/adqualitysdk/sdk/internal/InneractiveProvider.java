/*
 * Supplies an SdkProvider for the ad SDK whose entry class is InneractiveAdManager, giving a name,
 * an identifier, a class reference and a pair of names. Each getter computes a length, offset and
 * seed, mostly from platform calls fed empty or zero input. It passes them with a one-slot output
 * array to decodeString, which turns that slice of keyChars into a String that the getter interns
 * and, where needed, wraps. Static counters are stepped on each call modulo 128, and their parity
 * picks between branches; all instances share these fields without synchronization. Errors from
 * decoding reach the caller unchecked through rethrow.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;

import java.lang.reflect.Method;

public final class InneractiveProvider implements SdkProvider {
    /**
     * sequenceA and sequenceB are written only inside decodeString, nextIndex and currentIndex
     * only by the getters; every write takes a sum modulo 128, so each stays in 0..127.
     */
    private static int sequenceA;
    private static int sequenceB = 1;
    private static int nextIndex;
    private static int currentIndex = 1;
    /**
     * Source table that decodeString reads at offset plus position, so callers must keep offset
     * plus length within its bounds.
     */
    private static char[] keyChars = {};
    /**
     * Passed unchanged as the third argument of every per-character decode call.
     */
    private static long key = -8587733697213965891L;

    /**
     * Ignores the three int arguments and delegates to buildMethodRef; getPairInfo calls it with
     * the provider in args[0].
     */
    public static Object buildMethodRefWithArgs(Object[] args, int arg0, int arg1, int arg2) {
        return buildMethodRef(args);
    }

    @Override
    public final String getName() {
        // Parity of the stepped counter picks the branch: with nextIndex 0 the counter is 111,
        // which is odd, so the else branch runs.
        int counter = nextIndex + 111;
        currentIndex = counter % 128;
        Object decoded;
        if ((counter % 2 == 0 ? 37 : 73) != 73) {
            // Color.blue(1) is 1, so length is 108 >> 1 = 54; the shift by 97 acts as a shift by
            // 1, because Java masks int shift counts to five bits.
            int length = 108 >> Color.blue(1);
            int offset = ViewConfiguration.getScrollBarSize() << 97;
            char seed = (char) (KeyEvent.keyCodeFromString("") + 4830);
            Object[] out = new Object[1];
            decodeString(length, offset, seed, out);
            decoded = out[0];
        } else {
            // Color.blue(0) is 0, giving length 55.
            int length = Color.blue(0) + 55;
            int offset = ViewConfiguration.getScrollBarSize() >> 8;
            char seed = (char) (3057 - KeyEvent.keyCodeFromString(""));
            Object[] out = new Object[1];
            decodeString(length, offset, seed, out);
            decoded = out[0];
        }
        // Interning makes repeated calls return the same String instance.
        String name = ((String) decoded).intern();
        int nextCounter = currentIndex + 95;
        nextIndex = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 6 : 89) != 89) {
            try {
                int unused = 29 / 0;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        // Reads currentIndex once; both steps write nextIndex, so the second overwrites the first.
        // With currentIndex 1, nextCounter is 74, which is even, so the class is returned
        // directly.
        int index = currentIndex;
        int counter = index + 35;
        nextIndex = counter % 128;
        int unusedParity = counter % 2;
        int nextCounter = index + 73;
        nextIndex = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 18 : 78) != 18) {
            return InneractiveAdManager.class;
        }
        try {
            ((Object) null).hashCode();
            return InneractiveAdManager.class;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds the pair from two decoded strings; args[0] must be an InneractiveProvider, or the
     * cast throws ClassCastException.
     */
    private static Object buildMethodRef(Object[] args) {
        int zero = 0;
        InneractiveProvider provider = (InneractiveProvider) args[0];
        // An empty needle is found at index 0, so firstLength is 22.
        int firstLength = 22 - TextUtils.indexOf("", "");
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Subtracts the sign of the elapsed CPU time: 55 when it is positive, 56 when it is zero.
        int firstOffset = 56 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Same sign pattern, applied to the zoom controls timeout.
        char firstSeed = (char) (17137 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        Object[] firstOut = new Object[1];
        decodeString(firstLength, firstOffset, firstSeed, firstOut);
        String first = ((String) firstOut[0]).intern();
        // getOffsetBefore at offset 0 returns 0, so secondLength is 3; packed position 0 is a
        // group, so the child index is -1 and the offset is 77, and Color.red(0) makes the seed 0.
        int secondLength = 3 - TextUtils.getOffsetBefore("", 0);
        int secondOffset = ExpandableListView.getPackedPositionChild(0L) + 78;
        char secondSeed = (char) Color.red(0);
        Object[] secondOut = new Object[1];
        decodeString(secondLength, secondOffset, secondSeed, secondOut);
        String second = ((String) secondOut[0]).intern();
        ObfuscatedText.NamePair struct = new ObfuscatedText.NamePair(first, second);
        int counter = currentIndex + 27;
        nextIndex = counter % 128;
        if ((counter % 2 != 0 ? 1 : zero) != 0) {
            try {
                int length = ((Object[]) null).length;
                return struct;
            } catch (Throwable e) {
                throw e;
            }
        }
        return struct;
    }

    @Override
    public final Info getAudioInfo() {
        // Length is 11, offset 80 (an empty string trims to length 0), seed 0; the decoded text is
        // wrapped in a ClassRef, which is returned as the Info.
        int length = TextUtils.getOffsetBefore("", 0) + 11;
        int offset = 80 - TextUtils.getTrimmedLength("");
        char seed = (char) TextUtils.indexOf("", "", 0);
        Object[] out = new Object[1];
        decodeString(length, offset, seed, out);
        String text = ((String) out[0]).intern();
        ClassRef classRef = new ClassRef(text);
        int counter = currentIndex + 35;
        nextIndex = counter % 128;
        if ((counter % 2 != 0 ? 92 : 59) != 59) {
            try {
                int unused = ((Object[]) null).length;
                return classRef;
            } catch (Throwable e) {
                throw e;
            }
        }
        return classRef;
    }

    @Override
    public final String getIdentifier() {
        // An odd counter selects the first branch, where indexOf("", '0') is -1, so length is 10 +
        // 1 = 11.
        int counter = nextIndex + 111;
        currentIndex = counter % 128;
        Object decoded;
        if ((counter % 2 == 0 ? 0 : 1) != 0) {
            int length = 10 - TextUtils.indexOf("", '0');
            int offset = 80 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char seed = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            Object[] out = new Object[1];
            decodeString(length, offset, seed, out);
            decoded = out[0];
        } else {
            int length = 19 >>> TextUtils.indexOf("", 'J');
            int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 11) + 96;
            char seed = (char) (1 >> ImageFormat.getBitsPerPixel(1));
            Object[] out = new Object[1];
            decodeString(length, offset, seed, out);
            decoded = out[0];
        }
        String identifier = ((String) decoded).intern();
        // Steps from nextIndex, not from the currentIndex written above, and stores the result in
        // currentIndex.
        int nextCounter = nextIndex + 125;
        currentIndex = nextCounter % 128;
        int unusedParity = nextCounter % 2;
        return identifier;
    }

    // Decodes itemsCount chars of keyChars starting at offset into out[0], using reflectively loaded helpers.
    private static void decodeString(int itemsCount, int offset, char seed, Object[] out) {
        // Runs two phases: the first fills values[] one position at a time through reflective key
        // and decode calls, and the second narrows each value to a char and builds the String.
        // Method objects are cached in ReflectionCache.methods under fixed keys, so each is loaded
        // and looked up once.
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[itemsCount];
            // Only the reflective advance call moves position, never this method, so both loops
            // end only when that helper moves position forward.
            cursor.position = 0;
            int counter = sequenceA + 47;
            sequenceB = counter % 128;
            int unusedParity = counter % 2;
            Throwable failure;
            while (true) {
                // Once position reaches itemsCount, the code switches to building chars; an
                // itemsCount of 0 skips every reflective call.
                if ((cursor.position < itemsCount ? 0 : 1) == 1) {
                    char[] chars = new char[itemsCount];
                    cursor.position = 0;
                    int charCounter = sequenceB + 57;
                    sequenceA = charCounter % 128;
                    int charParity = charCounter % 2;
                    while (true) {
                        if ((cursor.position < itemsCount ? 0 : 1) != 0) {
                            // out[0] is set only on this success path; any failure leaves it unset
                            // and throws.
                            out[0] = new String(chars);
                            return;
                        }
                        int stepCounter = sequenceA + 39;
                        sequenceB = stepCounter % 128;
                        int stepParity = stepCounter % 2;
                        // The cast keeps the low 16 bits of the decoded long.
                        chars[cursor.position] = (char) (int) values[cursor.position];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            // The same cache key is used for the advance method in the first
                            // phase, so whichever phase looks it up first fills the entry.
                            Object method = ReflectionCache.methods.get(1545420799);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - View.combineMeasuredStates(0, 0)),
                                        Gravity.getAbsoluteGravity(0, 0),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 40))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable error) {
                            failure = error;
                            // Leaves the inner loop; the break after it then leaves the outer
                            // loop, so control reaches the failure handling.
                            break;
                        }
                    }
                    break;
                }
                int index = cursor.position;
                // Throws ArrayIndexOutOfBoundsException if offset plus position is outside
                // keyChars.
                char keyChar = keyChars[offset + cursor.position];
                long keyValue;
                try {
                    Object[] keyArgs = {(int) keyChar};
                    Object method = ReflectionCache.methods.get(-234030199);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (24706 - ExpandableListView.getPackedPositionChild(0L)), Color.red(0),
                                40 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("", int.class);
                        ReflectionCache.methods.put(-234030199, method);
                    }
                    // The helper returns a boxed Long, which is unboxed here.
                    keyValue = (Long) ((Method) method).invoke(null, keyArgs);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                long position = cursor.position;
                long currentKey = key;
                long decodedValue;
                try {
                    // The argument order keyValue, position, key, seed matches the long, long,
                    // long, int signature looked up below.
                    Object[] decodeArgs = new Object[4];
                    decodeArgs[3] = (int) seed;
                    decodeArgs[2] = currentKey;
                    decodeArgs[1] = position;
                    decodeArgs[0] = keyValue;
                    Object method = ReflectionCache.methods.get(-67278466);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (Drawable.resolveOpacity(0, 0) + 24707),
                                ViewConfiguration.getScrollDefaultDelay() >> 16,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 41))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-67278466, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, decodeArgs);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                values[index] = decodedValue;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    Object method = ReflectionCache.methods.get(1545420799);
                    if (method == null) {
                        char classSeed = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 24707);
                        int classOffset = ViewConfiguration.getWindowTouchSlop() >> 8;
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classSeed, classOffset, 40 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1545420799, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                    // Goes back to decode the next position; the break below is reached only after
                    // the catch.
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without declaring it.
            throw rethrow(thrown);
        }
    }

    @Override
    public final ObfuscatedText.NamePair getPairInfo() {
        try {
            // The three int arguments are ignored downstream; only args[0] is read.
            // identityHashCode is called reflectively here, and the result of buildMethodRef is
            // cast back to NamePair.
            return (ObfuscatedText.NamePair) buildMethodRefWithArgs(new Object[]{this}, -755601578, 755601578,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so the unchecked cast lets the original
     * Throwable escape unchanged; the return type lets callers write throw rethrow(...) to satisfy
     * the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
