/*
 * Calls methods through reflection on a class and on registry objects found at runtime, with the
 * names these public methods look up produced at call time by the private decode routine from the
 * static encodedChars table. getInstance loads the class through loadTargetClass and invokes a
 * static method on it with the Context. registerReceiver and unregisterReceiver look up a method
 * on the given registry object and invoke it with the receiver, plus the filter when registering.
 * Every method first advances a pair of static counters modulo 128 and branches on parity; decode
 * keeps its own pair the same way. IllegalAccessException and InvocationTargetException from the
 * reflective calls are absorbed into a null result or a plain return.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class AdPlacementRegistry {
    /**
     * Counter pair used only by decode; every update takes % 128, so both stay in 0..127.
     */
    private static int decodeStateA;
    private static int decodeStateB = 1;
    /**
     * Counter pair shared by the public methods and loadTargetClass, also kept in 0..127 by % 128.
     */
    private static int flowStateA = 1;
    private static char[] encodedChars;
    private static int flowStateB;

    static {
        // Fills the table before any decode call can read it.
        initEncodedChars();
        // With flowStateA starting at 1, this gives 94, so flowStateB starts at 94.
        int next = flowStateA + 93;
        flowStateB = next % 128;
        int parity = next % 2;
    }

    public static Object getInstance(Context context) {
        int next = flowStateB + 99;
        flowStateA = next % 128;
        // An odd sum selects branch 1. From the initial flowStateB of 94, 94 + 99 = 193 is odd,
        // and flowStateA becomes 193 % 128 = 65.
        int branch = next % 2 == 0 ? 0 : 1;
        Object result;
        try {
            if (branch != 0) {
                // The class is resolved fresh on each call through loadTargetClass, which advances
                // the shared counters again.
                Class targetClass = loadTargetClass();
                int[] params = {};
                Object[] out = new Object[1];
                // Decoding without reversal yields the method name; intern returns the pooled
                // instance of that string.
                decode(false, params, "", out);
                // The method is looked up by name and by the runtime argument list, then invoked
                // as a static method with a null receiver.
                result = ReflectUtil.findMethod(targetClass, ((String) out[0]).intern(), Arrays.asList(new Object[]{context})).invoke(null, context);
            } else {
                Class targetClass = loadTargetClass();
                int[] params = {};
                Object[] out = new Object[1];
                // This branch decodes with reversal enabled, which changes the resulting name.
                decode(true, params, "", out);
                String methodName = ((String) out[0]).intern();
                Object[] lookupArgs = new Object[0];
                lookupArgs[0] = context;
                Method method = ReflectUtil.findMethod(targetClass, methodName, Arrays.asList(lookupArgs));
                Object[] invokeArgs = new Object[1];
                invokeArgs[1] = context;
                result = method.invoke(null, invokeArgs);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Only these two reflective failures become null; any other exception, including ones
            // from decode, propagates.
            return null;
        }
        // The counters advance here only after a successful invocation.
        int after = flowStateA + 81;
        flowStateB = after % 128;
        int afterParity = after % 2;
        return result;
    }

    public static void registerReceiver(Object registry, BroadcastReceiver bcast, IntentFilter filter) {
        int next = flowStateA + 87;
        flowStateB = next % 128;
        int parity = next % 2;
        try {
            int[] params = {};
            Object[] out = new Object[1];
            decode(false, params, "", out);
            // Unlike getInstance, the lookup starts from the registry object itself, and the
            // method is invoked on that object with both arguments.
            ReflectUtil.findMethod(registry, ((String) out[0]).intern(), Arrays.asList(new Object[]{bcast, filter}))
                    .invoke(registry, bcast, filter);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // A reflective failure ends the call quietly with no report to the caller.
            return;
        }
        int after = flowStateA + 29;
        flowStateB = after % 128;
        int afterParity = after % 2;
    }

    public static void unregisterReceiver(Object registry, BroadcastReceiver broadcastReceiver) {
        int next = flowStateB + 17;
        flowStateA = next % 128;
        int parity = next % 2;
        int zero;
        try {
            // decode reads these as offset, length, shift and rotation, so this selects 18 chars
            // starting at index 27 of the table.
            int[] params = new int[4];
            zero = 0;
            params[0] = 27;
            params[1] = 18;
            params[2] = 194;
            params[3] = 12;
            Object[] out = new Object[1];
            decode(false, params, "", out);
            // Looks up a one-argument method on the registry and invokes it with the receiver.
            ReflectUtil.findMethod(registry, ((String) out[0]).intern(), Arrays.asList(new Object[]{broadcastReceiver})).invoke(registry, broadcastReceiver);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return;
        }
        int after = flowStateB + 105;
        flowStateA = after % 128;
        // An odd counter returns normally here.
        if ((after % 2 != 0 ? 1 : zero) != 0) {
            return;
        }
        try {
            ((Object) null).hashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static Class loadTargetClass() {
        int next = flowStateA + 123;
        flowStateB = next % 128;
        Class targetClass;
        // An odd counter yields 24 and takes the second branch, which passes true to loadClass; an
        // even counter passes false.
        if ((next % 2 != 0 ? 24 : 18) != 24) {
            int[] params = {};
            Object[] out = new Object[1];
            decode(true, params,
                    "",
                    out);
            // Both branches decode the class name with reversal; they differ only in the boolean
            // passed to loadClass.
            targetClass = ReflectUtil.loadClass(((String) out[0]).intern(), false);
        } else {
            int[] params = {};
            Object[] out = new Object[1];
            decode(true, params,
                    "",
                    out);
            targetClass = ReflectUtil.loadClass(((String) out[0]).intern(), true);
        }
        return targetClass;
    }

    // Decodes an obfuscated string from the encoded char table and stores it in out[0].
    private static void decode(boolean reverse, int[] params, String mask, Object[] out) {
        // The params array is laid out as offset, length, shift and rotation. The stages run in a
        // fixed order: map the whole table, slice it, combine through the mask, rotate, reverse,
        // then subtract the shift. Each stage reads the previous stage's output, so reordering
        // them changes the result.
        try {
            // A null mask leaves maskBytes null, which skips the mask stage below.
            byte[] maskBytes = (byte[]) ((mask != null ? 66 : 98) == 66 ? mask.getBytes("") : mask);
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            // Any reflective failure breaks out of this block to the code after it, which rethrows
            // the failure or its cause.
            decoding: {
                // A null table skips the mapping stage and is then sliced directly.
                if ((source != null ? 53 : 19) != 19) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        char current = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            // The mapping method is cached in ReflectionCache.methods under a
                            // fixed key, so the class lookup runs only on the first miss.
                            Object method = ReflectionCache.methods.get(-234119572);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadEncodedClass((char) (24707 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                        TextUtils.getTrimmedLength(""),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(-234119572, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                // The slice needs offset + length <= source.length; otherwise arraycopy throws,
                // and the outer catch rethrows the exception.
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] buffer = new char[length];
                    cursor.index = 0;
                    // The first char is combined with '\0', and each later char with the previous
                    // output char, so every output depends on everything before it.
                    char previous = '\0';
                    while (cursor.index < length) {
                        // A mask byte of 1 selects the first two-argument method; any other value
                        // selects the second. Both are cached under their own keys.
                        if (maskBytes[cursor.index] == 1) {
                            int next = decodeStateB + 89;
                            decodeStateA = next % 128;
                            int parity = next % 2;
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-518211080);
                                if (method == null) {
                                    char classKey = (char) (24755 - AndroidCharacter.getMirror('0'));
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.loadEncodedClass(classKey,
                                            1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(-518211080, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            buffer[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(1256796282);
                                if (method == null) {
                                    char classKey = (char) (24706 - TextUtils.indexOf("", '0'));
                                    int argb = Color.argb(0, 0, 0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadEncodedClass(classKey, argb,
                                            41 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(1256796282, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            buffer[position] = charValue;
                        }
                        // Carries this output char into the next step of the chain.
                        previous = buffer[cursor.index];
                        // Nothing else in this loop changes cursor.index, so the loop relies on
                        // this reflected call, which receives the cursor twice, to advance it.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(698127355);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadEncodedClass((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                        + 24707), android.os.Process.myTid() >> 22, 40 - View.resolveSize(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(698127355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    chars = buffer;
                }
                // Rotates left by rotation positions. For example, "abcde" with rotation 2 gives
                // split 3: "ab" moves to indexes 3..4 and "cde" to 0..2, giving "cdeab".
                if ((rotation > 0 ? 52 : 29) == 52) {
                    char[] buffer = new char[length];
                    System.arraycopy(chars, 0, buffer, 0, length);
                    int split = length - rotation;
                    System.arraycopy(buffer, 0, chars, split, rotation);
                    System.arraycopy(buffer, rotation, chars, 0, split);
                }
                // With reverse set, the order of the chars is reversed.
                if ((reverse ? 44 : 23) == 44) {
                    char[] buffer = new char[length];
                    int index = 0;
                    while (true) {
                        cursor.index = index;
                        if ((cursor.index < length ? 47 : 57) == 57) {
                            break;
                        }
                        int next = decodeStateA + 65;
                        decodeStateB = next % 128;
                        if (next % 2 == 0) {
                            buffer[cursor.index] = chars[length >>> cursor.index >> 0];
                            index = cursor.index >>> 1;
                            continue;
                        }
                        // On the odd-counter path, index i takes chars[length - i - 1]; "abc"
                        // becomes "cba".
                        buffer[cursor.index] = chars[length - cursor.index - 1];
                        index = cursor.index + 1;
                    }
                    chars = buffer;
                }
                // A positive shift is subtracted from every char. For example, a shift of 4 turns
                // 'e' (101) into 'a' (97).
                if ((shift > 0 ? 0 : 1) == 0) {
                    int index = 0;
                    while (true) {
                        cursor.index = index;
                        if ((cursor.index < length ? 10 : 30) != 10) {
                            break;
                        }
                        // Reads params[2], which is the same value as shift.
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        index = cursor.index + 1;
                    }
                }
                String decoded = new String(chars);
                int next = decodeStateA + 109;
                decodeStateB = next % 128;
                if (next % 2 == 0) {
                    try {
                        int unused = 7 / 0;
                        out[0] = decoded;
                        return;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                // The result goes back through out[0], and callers cast it to String.
                out[0] = decoded;
                return;
            }
            // Rethrows the cause when there is one, such as the exception wrapped by an
            // InvocationTargetException from Method.invoke; otherwise rethrows the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Passes every throwable, checked or not, to the caller unwrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Assigns the table that decode reads; called from the static initializer.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    /**
     * The cast to T is erased at runtime, so the throwable is rethrown unchanged without being
     * declared. The RuntimeException return type lets callers write throw rethrow(...) so the
     * compiler accepts it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
