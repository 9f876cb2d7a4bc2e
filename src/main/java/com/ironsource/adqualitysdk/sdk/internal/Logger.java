/*
 * Builds log messages by prefixing the caller's tag with a short string decrypted at run time,
 * then hands them to AdQualityLogger for debug output or to ErrorReporter for errors. Decryption
 * runs a 16-round Feistel network over pairs of ints, using subkeys derived from keyTable through
 * a per-element method found by reflection. The reflected methods are looked up once and kept in
 * ClassResolver.methodCache. The static initializer fills keyTable before any logging call can
 * run, and the counters cycleIndex, tempIndex, scratchIndex and baseIndex are stepped modulo 128
 * along the way.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class Logger {
    private static int cycleIndex;
    private static int tempIndex = 1;
    private static int scratchIndex;
    private static int[] keyTable;
    private static int baseIndex;

    static {
        baseIndex = 1;
        initKeyTable();
        TextUtils.indexOf("", '0', 0, 0);
        // scratchIndex is still 0, so baseIndex leaves class init at 101.
        baseIndex = (scratchIndex + 101) % 128;
    }

    /**
     * Prepends a four-character decoded prefix to str and sends the result, with str2, to
     * AdQualityLogger.logInfo.
     */
    public static void logDebug(String str, String str2) {
        StringBuilder flstat = new StringBuilder();
        int[] iArr = {1122754910, -933153463};
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and i is 4, the number of characters
        // taken from the two-int block.
        int i = 4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] objArr = new Object[1];
        decodeText(iArr, i, objArr);
        flstat.append(((String) objArr[0]).intern());
        flstat.append(str);
        AdQualityLogger.logInfo(flstat.toString(), str2);
        scratchIndex = (baseIndex + 41) % 128;
    }

    /**
     * Delegates to writeLog; only the counters are stepped around the call.
     */
    public static void logError(String str, String str2, Throwable th) {
        scratchIndex = (baseIndex + 83) % 128;
        writeLog(str, str2, th);
        baseIndex = (scratchIndex + 47) % 128;
    }

    /**
     * str2 must not be null, because its hashCode is turned into the hex string passed to
     * ErrorReporter.report along with the prefixed message, str2 and the Throwable.
     */
    private static void writeLog(String str, String str2, Throwable th) {
        StringBuilder flstat = new StringBuilder();
        int[] iArr = {1926424795, 85676778};
        float complexToFloat = TypedValue.complexToFloat(0);
        // TypedValue.complexToFloat(0) is 0.0, so i is again 4 characters.
        int i = 4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] objArr = new Object[1];
        decodeText(iArr, i, objArr);
        flstat.append(((String) objArr[0]).intern());
        flstat.append(str);
        ErrorReporter.report(flstat.toString(), str2, Integer.toHexString(str2.hashCode()), th, null, false);
        scratchIndex = (baseIndex + 61) % 128;
        if (scratchIndex % 2 != 0) {
            int i2 = 41 / 0;
        }
    }

    // Decrypts an encrypted string literal block by block; the first length chars end up in out[0].
    private static void decodeText(int[] iArr, int length, Object[] out) {
        // Every reflective failure is stored in failure and jumps past the loops to the rethrow
        // logic at the end, so a partial result never reaches out.
        try {
            BlockCipher blockCipher = new BlockCipher();
            char[] cArr = new char[4];
            char[] cArr2 = new char[iArr.length * 2];
            int[] keys = keyTable;
            Throwable failure;
            prepare:
            {
                // The first pass maps each keyTable entry through the reflected method t. Its
                // result is used only for its length, which sets the subkey count: 18 for the
                // table set in initKeyTable.
                if ((keys != null ? 2 : 40) == 2) {
                    int count = keys.length;
                    int[] transformed = new int[count];
                    for (int i = 0; i < count; i++) {
                        cycleIndex = (tempIndex + 65) % 128;
                        int key = keys[i];
                        int intValue;
                        try {
                            Object[] args = {key};
                            // The Method is cached in ClassResolver.methodCache under a fixed key,
                            // so resolveClass and getMethod run only on the first miss.
                            Object method = ClassResolver.methodCache.get(-233583334);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass(
                                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 24707),
                                        Gravity.getAbsoluteGravity(0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 41))
                                        .getMethod("t", int.class);
                                ClassResolver.methodCache.put(-233583334, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break prepare;
                        }
                        transformed[i] = intValue;
                    }
                    keys = transformed;
                }
                int count = keys.length;
                int[] iArr2 = new int[count];
                int[] source = keyTable;
                // The second pass maps keyTable again and copies the first count results into
                // iArr2, which become the working subkeys.
                if ((source != null ? 32 : 91) != 91) {
                    int sourceLength = source.length;
                    int[] transformed = new int[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        int key = source[i];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ClassResolver.methodCache.get(-233583334);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass(
                                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24707),
                                        ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40))
                                        .getMethod("t", int.class);
                                ClassResolver.methodCache.put(-233583334, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break prepare;
                        }
                        transformed[i] = intValue;
                    }
                    source = transformed;
                }
                System.arraycopy(source, 0, iArr2, 0, count);
                // blockCipher.index is used as an int offset into iArr. Each block reads ints
                // index and index + 1, so iArr must have an even length.
                blockCipher.index = 0;
                rounds:
                while (true) {
                    // Once index reaches iArr.length, the first length chars are returned. length
                    // must not exceed twice iArr.length, for example 4 for a two-int input.
                    if ((blockCipher.index < iArr.length ? 69 : 93) != 69) {
                        out[0] = new String(cArr2, 0, length);
                        return;
                    }
                    cycleIndex = (tempIndex + 69) % 128;
                    // Each int is split into its high and low 16-bit chars, and the halves are
                    // rejoined into the 32-bit left and right words of the block.
                    cArr[0] = (char) (iArr[blockCipher.index] >> 16);
                    cArr[1] = (char) iArr[blockCipher.index];
                    cArr[2] = (char) (iArr[blockCipher.index + 1] >> 16);
                    cArr[3] = (char) iArr[blockCipher.index + 1];
                    blockCipher.left = (cArr[0] << 16) + cArr[1];
                    blockCipher.right = (cArr[2] << 16) + cArr[3];
                    BlockCipher.reverse(iArr2);
                    // Each of the sixteen rounds XORs a subkey into left and passes the mixed
                    // value to the reflected method q. It then moves right into left and takes q's
                    // result as the new right.
                    for (int i3 = 0; i3 < 16; i3++) {
                        blockCipher.left ^= iArr2[i3];
                        int mix = BlockCipher.mix(blockCipher.left);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = blockCipher;
                            args[2] = blockCipher;
                            args[1] = mix;
                            args[0] = blockCipher;
                            Object method = ClassResolver.methodCache.get(-1385264787);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass(
                                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 24707),
                                        ViewConfiguration.getPressedStateDuration() >> 16,
                                        40 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("q", Object.class, int.class, Object.class, Object.class);
                                ClassResolver.methodCache.put(-1385264787, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break rounds;
                        }
                        blockCipher.left = blockCipher.right;
                        blockCipher.right = intValue;
                    }
                    // After the rounds the halves are swapped back and subkeys 16 and 17 are XORed
                    // in, so iArr2 needs at least 18 entries.
                    int swap = blockCipher.left;
                    blockCipher.left = blockCipher.right;
                    blockCipher.right = swap;
                    blockCipher.right ^= iArr2[16];
                    blockCipher.left ^= iArr2[17];
                    int left = blockCipher.left;
                    int right = blockCipher.right;
                    cArr[0] = (char) (blockCipher.left >>> 16);
                    cArr[1] = (char) blockCipher.left;
                    cArr[2] = (char) (blockCipher.right >>> 16);
                    cArr[3] = (char) blockCipher.right;
                    BlockCipher.reverse(iArr2);
                    // Output chars go to position index * 2, so the block read from ints index and
                    // index + 1 fills chars index * 2 through index * 2 + 3; for index 0 that is
                    // chars 0 to 3.
                    int i5 = blockCipher.index * 2;
                    cArr2[i5] = cArr[0];
                    cArr2[i5 + 1] = cArr[1];
                    cArr2[i5 + 2] = cArr[2];
                    cArr2[i5 + 3] = cArr[3];
                    // Nothing else in this method changes blockCipher.index, which the loop test
                    // reads, and this reflected call r is the only later step that receives
                    // blockCipher.
                    try {
                        Object[] args = new Object[2];
                        args[1] = blockCipher;
                        args[0] = blockCipher;
                        Object method = ClassResolver.methodCache.get(-631312887);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) (Color.blue(0) + 24707),
                                    -1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    39 - android.os.Process.getGidForName("")))
                                    .getMethod("r", Object.class, Object.class);
                            ClassResolver.methodCache.put(-631312887, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        // A plain break leaves the block loop and falls through to the rethrow
                        // below with failure set.
                        break;
                    }
                }
            }
            // Reflective invocation wraps errors raised inside the target, so the cause is thrown
            // when present and the wrapper itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(th);
        }
    }

    /**
     * Must run before decodeText, which the static initializer ensures by calling it first.
     */
    static void initKeyTable() {
        int[] iArr = {-613566896, 768870010, -1863959051, -667608863, -1596216794, 355489486, -1430780154, 1141127036, -1811665683, -1534709201, -2110114135, 1792027185, -777536770, -1115485004, -1102762909, 844280348, -749248946, -310960440};
        keyTable = iArr;
    }

    /**
     * Throws its argument through an unchecked generic cast. The RuntimeException return type only
     * lets callers write throw rethrow(th); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
