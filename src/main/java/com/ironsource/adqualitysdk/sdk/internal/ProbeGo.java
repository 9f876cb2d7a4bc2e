/*
 * Supplies the Maio ad network's class, display name, identifier, name pair and audio info bridge
 * to the ad quality SDK through the SdkProvider interface. Every string value is built at runtime
 * by decodeString, which reads a slice of the shared keyChars table and passes it through
 * reflectively loaded char transforms. It then optionally rotates, reverses and shifts the result.
 * Each public method and decodePair advance the static offsetState/counterState pair modulo 128
 * and branch on its parity, and decodeString keeps its own seedHigh/seedLow pair the same way.
 * These counters are unsynchronized static state shared by every instance and call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import jp.maio.sdk.android.MaioAds;

/**
 * All mutable state lives in static fields, so calls from different threads or instances
 * interleave their counter updates.
 */
public final class ProbeGo implements SdkProvider {

    /**
     * Branch counter written alternately with counterState; each step adds an odd constant and
     * wraps at 128, and the parity of the result decides which path a method takes.
     */
    private static int offsetState;
    private static int counterState = 1;
    /**
     * Shared key table; decodeString maps its entries into a fresh copy before slicing and never
     * writes to this array.
     */
    private static char[] keyChars = {};
    /**
     * Parity counters used only inside decodeString, stepped the same way as offsetState and
     * counterState.
     */
    private static int seedHigh;
    private static int seedLow = 1;

    @Override
    public final Class getSdkClass() {
        // The wrapped sum is stored into offsetState before the parity test, so the next caller
        // sees the advanced value whichever branch runs.
        int i = (counterState + 125) % 128;
        offsetState = i;
        Class cls = MaioAds.class;
        if (i % 2 == 0) {
            return MaioAds.class;
        }
        try {
            Object[] arr = null;
            int len = arr.length;
            return cls;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final String getName() {
        // The branches differ only in the reverse flag passed to decodeString. Interning makes the
        // returned name the canonical String instance, so identity comparisons with other interned
        // copies succeed.
        int i = (counterState + 43) % 128;
        offsetState = i;
        Object obj;
        if (i % 2 == 0) {
            int[] config = {};
            Object[] result = new Object[1];
            decodeString(true, config, "", result);
            obj = result[0];
        } else {
            int[] config = {};
            Object[] result = new Object[1];
            decodeString(false, config, "", result);
            obj = result[0];
        }
        return ((String) obj).intern();
    }

    @Override
    public final String getIdentifier() {
        Object obj;
        // Reads offsetState but writes counterState, and does the reverse further down; the two
        // fields hand the running count back and forth between methods.
        int i = (offsetState + 23) % 128;
        counterState = i;
        // Both branches call decodeString with identical arguments, so the branch taken does not
        // change the decoded identifier.
        if ((i % 2 == 0 ? (char)0 : (char)1) != 0) {
            int[] config = {};
            Object[] result = new Object[1];
            decodeString(false, config, "", result);
            obj = result[0];
        } else {
            int[] config = {};
            Object[] result = new Object[1];
            decodeString(false, config, "", result);
            obj = result[0];
        }
        String s = ((String) obj).intern();
        int j = (counterState + 1) % 128;
        offsetState = j;
        if ((j % 2 == 0 ? (char)1 : (char)0) != 1) {
            try {
                Object[] arr = null;
                int len = arr.length;
                return s;
            } catch (Throwable t) {
                throw t;
            }
        }
        return s;
    }

    @Override
    public final ObfuscatedText.NamePair getPairInfo() {
        try {
            // The identity hash code is fetched by reflection on java.lang.System and passed as
            // the last argument. createPair discards it along with the two constants, so the pair
            // depends only on decodeString output.
            return (ObfuscatedText.NamePair) createPair(new Object[] {this},
                    1387434028, -1387434028,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
        } catch (Throwable t) {
            // Any failure, including a reflection exception, is rethrown unchanged through rethrow
            // rather than wrapped.
            throw rethrow(t);
        }
    }

    @Override
    public final Info getAudioInfo() {
        // Decodes the provider name with reverse enabled, the same flag getName uses on its even
        // branch.
        int[] config = {};
        Object[] result = new Object[1];
        decodeString(true, config, "", result);
        String providerName = ((String) result[0]).intern();
        MaioAdsBridge bridge = new MaioAdsBridge(providerName);
        int i = (offsetState + 47) % 128;
        counterState = i;
        if ((i % 2 == 0 ? 'I' : '\\') == '\\') {
            return bridge;
        }
        try {
            Object[] arr = null;
            int len = arr.length;
            return bridge;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Public entry point used by getPairInfo; x, y and z are accepted but never read.
     */
    public static Object createPair(Object[] args, int x, int y, int z) {
        return decodePair(args);
    }

    private static Object decodePair(Object[] args) {
        // The cast throws ClassCastException if args[0] is not a ProbeGo.
        ProbeGo provider = (ProbeGo) args[0];
        int[] config = {};
        Object[] r1 = new Object[1];
        decodeString(true, config, "", r1);
        String name = ((String) r1[0]).intern();
        int[] config2 = {};
        Object[] r2 = new Object[1];
        decodeString(false, config2, "", r2);
        String clsName = ((String) r2[0]).intern();
        // The first decoded value (reverse on) becomes the name and the second (reverse off) the
        // class name, in the order NamePair's constructor takes them.
        ObfuscatedText.NamePair np = new ObfuscatedText.NamePair(name, clsName);
        int i = (offsetState + 105) % 128;
        counterState = i;
        char c = i % 2 == 0 ? '0' : '<';
        if (c != '<') {
            try {
                int x = 33 / 0;
                return np;
            } catch (Throwable t) {
                throw t;
            }
        }
        return np;
    }

    // Decodes an obfuscated string from the shared key table into out[0].
    private static void decodeString(boolean reverse, int[] config, String text, Object[] out) {
        // Every failure inside, whether from encoding, array bounds or reflection, reaches the
        // outer catch and leaves through rethrow, so callers see the original throwable without a
        // checked declaration.
        try {
            Object data = text;
            // Each char of text becomes one ISO-8859-1 byte, giving flagArray one flag per
            // position. A null text leaves flagArray null, which turns off the per-char transform
            // stage.
            if (text != null) {
                int i = (seedLow + 99) % 128;
                seedHigh = i;
                if (i % 2 == 0) {
                    data = text.getBytes("ISO-8859-1");
                } else {
                    data = text.getBytes("ISO-8859-1");
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                i = (seedHigh + 17) % 128;
                seedLow = i;
                int j = i % 2;
            }
            byte[] flagArray = (byte[]) data;

            Cursor2 c = new Cursor2();
            // config is read as four ints: the slice start and length in the key table, a value
            // subtracted from every char, and a rotation amount.
            int startOffset = config[0];
            int length = config[1];
            int keyIndex = config[2];
            int xorKey = config[3];

            char[] keys = keyChars;
            Throwable failure;
            decode: {
                // Each key entry is mapped through a reflectively loaded int-to-char method into a
                // new array. The Method is looked up once and kept in ReflectionCache.methodCache
                // under a fixed int key for later calls.
                if (keys != null) {
                    int i1 = (seedLow + 89) % 128;
                    seedHigh = i1;
                    int len;
                    char[] copy;
                    int j;
                    if (i1 % 2 != 0) {
                        len = keys.length;
                        copy = new char[len];
                        j = 1;
                    } else {
                        len = keys.length;
                        copy = new char[len];
                        j = 0;
                    }
                    for (; j < len; j++) {
                        int i2 = (seedHigh + 107) % 128;
                        seedLow = i2;
                        int j2 = i2 % 2;
                        char key = keys[j];
                        char ch;
                        try {
                            Object[] callArgs = {(int) key};
                            Object method = ReflectionCache.methodCache.get(-234119572);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(
                                        (char) (24708 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        android.os.Process.getThreadPriority(0) + 20 >> 6,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-234119572, method);
                            }
                            ch = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            // A failed invoke stores the throwable and leaves the whole decode
                            // block, so every later stage is skipped.
                            failure = t;
                            break decode;
                        }
                        copy[j] = ch;
                    }
                    keys = copy;
                }

                char[] fake = new char[length];
                // Takes length chars starting at startOffset; an offset plus length past the end
                // of the table throws IndexOutOfBoundsException.
                System.arraycopy(keys, startOffset, fake, 0, length);

                // Both char comparisons are constant, so xorMode is simply flagArray != null. The
                // shift and applyKey tests below reduce the same way to xorKey > 0 and keyIndex >
                // 0.
                boolean xorMode = flagArray != null ? (char)38 != 89 : (char)89 != 89;
                if (xorMode) {
                    char[] buf = new char[length];
                    c.index = 0;
                    char prevKey = 0;
                    while (c.index < length) {
                        int i3 = (seedLow + 87) % 128;
                        seedHigh = i3;
                        // The flag byte at this position, together with the parity of seedHigh,
                        // picks one of two reflective two-argument methods. Each receives the
                        // slice char and the previous output char.
                        if (i3 % 2 != 0 ? flagArray[c.index] == 0 : flagArray[c.index] == 1) {
                            int i4 = (seedLow + 115) % 128;
                            seedHigh = i4;
                            int dup = i4 % 2;
                            int k = c.index;
                            char fc = fake[c.index];
                            char decrypted;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) prevKey;
                                callArgs[0] = (int) fc;
                                Object method = ReflectionCache.methodCache.get(-518211080);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(
                                            (char) (View.MeasureSpec.getMode(0) + 24707),
                                            48 - AndroidCharacter.getMirror('0'),
                                            40 - (android.os.Process.myPid() >> 22)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-518211080, method);
                                }
                                decrypted = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            buf[k] = decrypted;
                        } else {
                            int k = c.index;
                            char fc = fake[c.index];
                            char decrypted;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) prevKey;
                                callArgs[0] = (int) fc;
                                Object method = ReflectionCache.methodCache.get(1256796282);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(
                                            (char) ((currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 24706),
                                            TextUtils.getOffsetBefore("", 0),
                                            View.resolveSizeAndState(0, 0, 0) + 40))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(1256796282, method);
                                }
                                decrypted = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            buf[k] = decrypted;
                        }
                        // Feeding each output char into the next step chains the positions, so a
                        // change to one char alters every later one.
                        prevKey = buf[c.index];
                        // The loop body never increments c.index itself. Moving the cursor forward
                        // depends on this reflective call, which receives the shared Cursor2 as
                        // both arguments.
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = c;
                            callArgs[0] = c;
                            Object method = ReflectionCache.methodCache.get(698127355);
                            if (method == null) {
                                char classKey = (char) (24706 - (byte) KeyEvent.getModifierMetaStateMask());
                                int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass(classKey, measureSpec,
                                        41 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(698127355, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        int eq3 = seedHigh + 13;
                        seedLow = eq3 % 128;
                        int m = eq3 % 2;
                    }
                    fake = buf;
                }

                boolean shift = xorKey > 0 ? (char)81 == 81 : (char)35 != 35;
                if (shift) {
                    int m = seedLow + 119;
                    seedHigh = m % 128;
                    int branch = m % 2;
                    char[] temp = new char[length];
                    System.arraycopy(fake, 0, temp, 0, length);
                    // Rotates left by xorKey. For length 5 and xorKey 2, pivot is 3, temp[0..1]
                    // move to positions 3..4 and temp[2..4] move to 0..2, so abcde becomes cdeab.
                    // An xorKey larger than length makes pivot negative and throws.
                    int pivot = length - xorKey;
                    System.arraycopy(temp, 0, fake, pivot, xorKey);
                    System.arraycopy(temp, xorKey, fake, 0, pivot);
                }

                // Reversal runs after the rotation, so with both stages on, abcde becomes cdeab
                // and then baedc.
                if (reverse) {
                    char[] rev = new char[length];
                    c.index = 0;
                    while (c.index < length) {
                        rev[c.index] = fake[length - c.index - 1];
                        c.index++;
                    }
                    fake = rev;
                }

                boolean applyKey = keyIndex > 0 ? (char)70 == 70 : (char)5 != 5;
                if (applyKey) {
                    c.index = 0;
                    while (c.index < length) {
                        int j3 = (seedHigh + 51) % 128;
                        seedLow = j3;
                        int j4 = j3 % 2;
                        // Subtracts config[2], the same value as keyIndex, from each char,
                        // wrapping within 16 bits; with keyIndex 3, d (100) becomes a (97).
                        fake[c.index] = (char)(fake[c.index] - config[2]);
                        c.index++;
                    }
                }

                out[0] = new String(fake);
                return;
            }
            // Reflective failures arrive as InvocationTargetException, so the wrapped cause is
            // thrown when present, otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site. The RuntimeException return type
        // lets callers write throw rethrow(t), so the compiler treats that path as ending there.
        throw (T) thrown;
    }
}
