/*
 * Runs on the worker thread after an activity is destroyed. It checks the tracker through
 * access$30500, and if that returns true it fetches the tracker's AdQualityController, builds a
 * string with decryptString, passes it to notifyEvent and then calls access$30200 with false.
 * decryptString first maps the sKeyChars table and sKeyInt through static methods found by
 * reflection and cached in ReflectionCache.cache. It then reads one input array back to front,
 * using each element as an index into the mapped table. All instances share the static counters,
 * which are rewritten on every pass.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class DestroyTask extends InitTask {
    /**
     * Held to reach its tracker field, which execute reads on each run.
     */
    private AdQualityActivityListener outerListener;

    DestroyTask(AdQualityActivityListener o) {
        super();
        this.outerListener = o;
    }

    @Override
    public final void execute() throws Exception {
        // Steps the shared counters modulo 128; with the initial sIndexB of 1 this gives 70,
        // stored in sIndexA.
        int counter = sIndexB + 69;
        sIndexA = counter % 128;
        int parity = counter % 2;
        // The controller lookup, notifyEvent and access$30200 calls run only when this tracker
        // check returns true; otherwise the method just steps the counters.
        if (AdQualityTracker.access$30500(outerListener.tracker)) {
            int next = sIndexA + 17;
            sIndexB = next % 128;
            int nextParity = next % 2;
            AdQualityController controller = (AdQualityController) AdQualityTracker.getController(new Object[]{outerListener.tracker}, -1163922835, 1163922836, (int) System.currentTimeMillis());
            // View.resolveSizeAndState(0, 0, 0) returns 0 for a zero unspecified spec, so the
            // offset passed is 127.
            int i = 127 - View.resolveSizeAndState(0, 0, 0);
            Object[] decoded = new Object[1];
            // Only byteSource is non-null, and the byte path is the one taken while sUseReverse is
            // true, so the null char and int sources are not read there.
            decryptString(i, null, null, "", decoded);
            // The decoded text is interned before it is handed to notifyEvent.
            controller.notifyEvent(((String) decoded[0]).intern());
            // Runs only after notifyEvent returns; if notifyEvent throws, this call is skipped.
            AdQualityTracker.access$30200(outerListener.tracker, false);
        }
        int last = sIndexB + 123;
        sIndexA = last % 128;
        int lastParity = last % 2;
    }

    private static int sSeedA = 0;
    private static int sSeedB = 1;
    /**
     * sIndexA and sIndexB are stepped only by execute, and sSeedA and sSeedB only by
     * decryptString.
     */
    private static int sIndexA = 0;
    private static int sIndexB = 1;
    /**
     * Consulted only when sUseReverse is false: true selects the char source and false selects the
     * int array.
     */
    private static boolean sEnabledFlag = true;
    /**
     * Key table that decryptString maps char by char into a fresh array before indexing into it;
     * this array itself is not written here.
     */
    private static char[] sKeyChars = {};
    /**
     * When true, decryptString decodes from byteSource and ignores the other two sources.
     */
    private static boolean sUseReverse = true;
    /**
     * Passed through a reflective method to get the amount subtracted from every looked-up table
     * char.
     */
    private static int sKeyInt = -84327368;

    // Decodes an obfuscated string into result[0] using the key table and reflective helpers.
    private static void decryptString(int offset, String charSource, int[] intData, String byteSource, Object[] result) {
        try {
            Object byteValue = byteSource;
            // byteSource is converted with ISO-8859-1, which turns each char from 0 to 255 into
            // the byte of the same value; a null source stays null.
            int seedA = sSeedA + 37;
            sSeedB = seedA % 128;
            if (seedA % 2 == 0) {
                int unreachable = 26 / 0;
                if (byteSource != null) {
                    byteValue = byteSource.getBytes("ISO-8859-1");
                }
            } else if (byteSource != null) {
                byteValue = byteSource.getBytes("ISO-8859-1");
            }
            byte[] bytes = (byte[]) byteValue;
            Object charValue;
            // A null charSource stays null; it is dereferenced only on the sEnabledFlag path.
            if (charSource == null) {
                charValue = charSource;
            } else {
                int next = sSeedA + 67;
                sSeedB = next % 128;
                int nextParity = next % 2;
                charValue = charSource.toCharArray();
            }
            char[] charArray = (char[]) charValue;
            ArrayState state = new ArrayState();
            char[] cArr = sKeyChars;
            Throwable failure;
            decode: {
                // Each key char goes through a static int-taking method loaded by reflection. That
                // method is cached in ReflectionCache.cache under a fixed key, so later calls skip
                // the class and method lookup.
                if (cArr != null) {
                    int i2 = sSeedA + 15;
                    sSeedB = i2 % 128;
                    int i2Parity = i2 % 2;
                    int length = cArr.length;
                    char[] cArr2 = new char[length];
                    for (int i3 = 0; i3 < length; i3++) {
                        char keyChar = cArr[i3];
                        char mapped;
                        try {
                            Object[] objArr = {(int) keyChar};
                            Object method = ReflectionCache.cache.get(-233553543);
                            if (method == null) {
                                // The platform calls in these arguments evaluate to 0
                                // (getDeadChar(0, 0) returns the accent 0, and resolveSizeAndState
                                // of zeros is 0), so the class is requested with the same three
                                // values; the other two loaders reduce the same way.
                                method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getDeadChar(0, 0) + 24707),
                                        View.resolveSizeAndState(0, 0, 0), KeyEvent.getDeadChar(0, 0) + 40))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-233553543, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, objArr);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        cArr2[i3] = mapped;
                    }
                    cArr = cArr2;
                }
                int intValue;
                try {
                    // sKeyInt is mapped through a second cached reflective method; its result is
                    // subtracted from every table entry read below.
                    Object[] objArr = {sKeyInt};
                    Object method = ReflectionCache.cache.get(-233464170);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                Color.green(0), 40 - KeyEvent.getDeadChar(0, 0))).getMethod("", int.class);
                        ReflectionCache.cache.put(-233464170, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, objArr);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                // Exactly one source is decoded: bytes when sUseReverse is true, otherwise the
                // char array when sEnabledFlag is true, otherwise intData. Each path returns right
                // after storing its string in result[0].
                if (sUseReverse) {
                    int i4 = sSeedA + 81;
                    sSeedB = i4 % 128;
                    int i4Parity = i4 % 2;
                    state.length = bytes.length;
                    char[] cArr3 = new char[state.length];
                    state.index = 0;
                    // state.index is not advanced in this loop. The loop ends only through the
                    // reflective call that receives state in both argument slots, so that method
                    // has to move state.index forward.
                    while (state.index < state.length) {
                        // Output slot i reads input slot length-1-i, so the text comes out
                        // reversed; for example, with 3 bytes, slot 0 uses bytes[2]. Bytes are
                        // signed, so with offset 127 a byte of -127 selects table entry 0 and a
                        // byte of 127 selects entry 254.
                        cArr3[state.index] = (char) (cArr[bytes[state.length - 1 - state.index] + offset] - intValue);
                        try {
                            Object[] objArr = new Object[2];
                            objArr[1] = state;
                            objArr[0] = state;
                            Object method = ReflectionCache.cache.get(-1719679730);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                        View.MeasureSpec.getMode(0), TextUtils.lastIndexOf("", '0', 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1719679730, method);
                            }
                            ((Method) method).invoke(null, objArr);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                    }
                    result[0] = new String(cArr3);
                    return;
                }
                if (sEnabledFlag) {
                    state.length = charArray.length;
                    char[] cArr4 = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int i5 = sSeedB + 31;
                        sSeedA = i5 % 128;
                        int i5Parity = i5 % 2;
                        // Same reversed lookup over chars, but the offset is subtracted; with
                        // offset 127, a char of 130 selects table entry 3.
                        cArr4[state.index] = (char) (cArr[charArray[state.length - 1 - state.index] - offset] - intValue);
                        try {
                            Object[] objArr = new Object[2];
                            objArr[1] = state;
                            objArr[0] = state;
                            Object method = ReflectionCache.cache.get(-1719679730);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (Color.green(0) + 24707), View.MeasureSpec.getSize(0),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 40))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1719679730, method);
                            }
                            ((Method) method).invoke(null, objArr);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                    }
                    result[0] = new String(cArr4);
                    return;
                }
                // This fallback over intData advances state.index itself instead of calling the
                // reflective step method.
                state.length = intData.length;
                char[] cArr5 = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    cArr5[state.index] = (char) (cArr[intData[state.length - 1 - state.index] - offset] - intValue);
                    state.index++;
                }
                result[0] = new String(cArr5);
                return;
            }
            // Reached only by a break out of decode. A wrapped cause is rethrown in place of its
            // wrapper, so callers see the underlying exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, including a rethrown cause, leaves through sneakyThrow, so checked
            // exceptions escape without this method declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
