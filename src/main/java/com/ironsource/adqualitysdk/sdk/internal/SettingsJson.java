/*
 * Builds a JSON object from a given value, optional boolean flags, and data taken from an
 * SdkInitializer. buildJson writes its own keys first, then merges initializer.buildJson() and
 * initializer.buildSnapshot(), in that order, through JsonUtils.mergeAll. Every key name, log tag
 * and log message comes from decodeString. decodeString runs a 16-round Feistel-style block cipher
 * over pairs of ints, with round keys taken from sDataKeys after each key passes through a
 * reflected mapping method. initKeys runs in the static block before any decode. A JSONException
 * while adding the local keys is logged, and the merges still happen afterwards.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsJson {
    private static int sCounterA;
    private static int sCounterB = 1;
    /**
     * Raw round-key table, mapped through a reflected method before use. For each block,
     * decodeString reads entries 0 through 17.
     */
    private static int[] sDataKeys;
    private static int sSeed = 1;
    private static int sCursor;

    static {
        // Fills sDataKeys before buildJson can decode any key name.
        initKeys();
        Color.argb(0, 0, 0, 0);
        android.os.Process.myPid();
        int counter = sSeed + 25;
        sCursor = counter % 128;
        if (counter % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns a new JSONObject. includeFlag and settings.isEnabled() each add a true entry under
     * their own key, value goes under a third key, and the initializer's output is merged last.
     * settings must be non-null, because a NullPointerException from it is not caught here.
     */
    public static JSONObject buildJson(String value, SdkInitializer initializer, boolean includeFlag,
            SdkSettings settings) {
        JSONObject json = new JSONObject();
        handled: {
            JSONException error;
            failed: {
                // The first key is put only when includeFlag is set. A JSONException here skips
                // both the settings entry and the value entry and goes straight to logging.
                if (includeFlag) {
                    int counter = sCursor + 53;
                    sSeed = counter % 128;
                    int parity = counter % 2;
                    try {
                        String key;
                        if (parity == 0) {
                            int[] data = {928417485, -1973390289};
                            int length = 5 / TextUtils.getTrimmedLength("");
                            Object[] out = new Object[1];
                            decodeString(data, length, out);
                            key = ((String) out[0]).intern();
                        } else {
                            int[] data = {928417485, -1973390289};
                            int length = 2 - TextUtils.getTrimmedLength("");
                            Object[] out = new Object[1];
                            decodeString(data, length, out);
                            key = ((String) out[0]).intern();
                        }
                        // Stores the boolean true under the decoded key.
                        json.put(key, true);
                    } catch (JSONException e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // When settings report enabled, a second true flag is stored under a different
                    // decoded key.
                    if (settings.isEnabled()) {
                        int[] data = {-1839594560, -1599936985, -1512885243, -870183414};
                        int length = 4 - android.os.Process.getGidForName("");
                        Object[] out = new Object[1];
                        decodeString(data, length, out);
                        json.put(((String) out[0]).intern(), true);
                    }
                    int[] data = {1663041328, -1232768861};
                    int length = 4 - (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] out = new Object[1];
                    decodeString(data, length, out);
                    // value is stored as given. The org.json put removes the mapping instead when
                    // value is null.
                    json.put(((String) out[0]).intern(), value);
                    // On success, jumps past the logging block straight to the merges.
                    break handled;
                } catch (JSONException e) {
                    error = e;
                }
            }
            // Reached only after a JSONException. The decoded tag and message go to
            // Logger.logErrorForced together with the exception.
            int[] tagData = {};
            int tagLength = TextUtils.lastIndexOf("", '0') + 27;
            Object[] tagOut = new Object[1];
            decodeString(tagData, tagLength, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int[] messageData = {};
            int messageLength = 51 - TextUtils.getTrimmedLength("");
            Object[] messageOut = new Object[1];
            decodeString(messageData, messageLength, messageOut);
            Logger.logErrorForced(tag, ((String) messageOut[0]).intern(), error);
        }
        // Initializer data is merged after the local keys, first buildJson() and then
        // buildSnapshot(). JsonUtils.mergeAll decides whether merged keys replace existing ones.
        JsonUtils.mergeAll(json, initializer.buildJson());
        JsonUtils.mergeAll(json, initializer.buildSnapshot());
        int counter = sCursor + 89;
        sSeed = counter % 128;
        int parity = counter % 2;
        return json;
    }

    // Decodes an encrypted string (pairs of ints per 4-char block) into out[0], truncated to length chars.
    private static void decodeString(int[] data, int length, Object[] out) {
        try {
            BlockCipher state = new BlockCipher();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] keys = sDataKeys;
            Throwable error;
            failed: {
                // Each entry of sDataKeys is passed through a reflected int-to-int method. A null
                // table skips the mapping.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] mappedKeys = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int key = keys[index];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            // Cached under the same id as the second mapping loop below, so
                            // whichever loop runs first stores the method for both.
                            Object method = ReflectionCache.methodCache.get(-233583334);
                            if (method == null) {
                                char c = (char) (24707 - TextUtils.indexOf("", "", 0));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(c,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                        40 - View.resolveSize(0, 0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-233583334, method);
                            }
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        mappedKeys[index] = mappedKey;
                    }
                    keys = mappedKeys;
                }
                // keyCount comes from the first mapped table, while roundKeys is filled from a
                // second, separately mapped copy of sDataKeys.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = sDataKeys;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] mappedKeys = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int counter = sCounterB + 117;
                        sCounterA = counter % 128;
                        int parity = counter % 2;
                        int key = sourceKeys[index];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(-233583334);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (View.combineMeasuredStates(0, 0) + 24707),
                                        ViewConfiguration.getLongPressTimeout() >> 16,
                                        39 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-233583334, method);
                            }
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        mappedKeys[index] = mappedKey;
                    }
                    sourceKeys = mappedKeys;
                }
                // Copies keyCount mapped keys into roundKeys. The block loop reverses roundKeys
                // and then restores it for each block.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.left = 0;
                decode: while (true) {
                    // Each block uses two ints of data, at state.left and state.left + 1, split
                    // into four 16-bit chars. For example, 0x00410042 gives 0x0041 then 0x0042.
                    // Only the reflected call at the end of the block changes state.left.
                    if (state.left < data.length) {
                        block[0] = (char) (data[state.left] >> 16);
                        block[1] = (char) data[state.left];
                        block[2] = (char) (data[state.left + 1] >> 16);
                        block[3] = (char) data[state.left + 1];
                        // Rebuilds the two 32-bit halves from the chars: right from the first int
                        // and key from the second.
                        state.right = (block[0] << 16) + block[1];
                        state.key = (block[2] << 16) + block[3];
                        // Reversing the round keys here, and again after the block, applies them
                        // last-to-first for this block and leaves the array in its original order
                        // for the next one.
                        BlockCipher.reverse(roundKeys);
                        // 16 Feistel rounds
                        for (int round = 0; round < 16; round++) {
                            int counter = sCounterB + 85;
                            sCounterA = counter % 128;
                            int parity = counter % 2;
                            // Each round XORs the right half with that round's key and passes it
                            // through BlockCipher.mix. The reflected method then combines the
                            // mixed value with state to produce the new key half.
                            state.right ^= roundKeys[round];
                            int mixed = BlockCipher.mix(state.right);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1385264787);
                                if (method == null) {
                                    char c = (char) (24707 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    int offset = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass(c, offset,
                                            41 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1385264787, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            // The halves rotate: the old key half becomes right, and the new value
                            // becomes key.
                            state.right = state.key;
                            state.key = next;
                        }
                        // The final swap undoes the last rotation. Entries 16 and 17 of roundKeys
                        // are then XORed into the two halves.
                        int swap = state.right;
                        state.right = state.key;
                        state.key = swap;
                        state.key ^= roundKeys[16];
                        state.right ^= roundKeys[17];
                        int leftHalf = state.right;
                        int rightHalf = state.key;
                        // Splits the halves back into four chars, which are written to chars
                        // positions left*2 through left*2+3.
                        block[0] = (char) (state.right >>> 16);
                        block[1] = (char) state.right;
                        block[2] = (char) (state.key >>> 16);
                        block[3] = (char) state.key;
                        BlockCipher.reverse(roundKeys);
                        chars[state.left * 2] = block[0];
                        chars[state.left * 2 + 1] = block[1];
                        chars[state.left * 2 + 2] = block[2];
                        chars[state.left * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-631312887);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass((char) (24708
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        -1 - TextUtils.indexOf("", '0'), (ViewConfiguration.getTapTimeout() >> 16) + 40))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-631312887, method);
                            }
                            ((Method) method).invoke(null, args);
                            // continue starts the next block, so only a thrown exception leaves
                            // the loop through the break below.
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Keeps only the first length chars, so any extra chars from the last block
                    // are dropped. For example, two data ints give four chars, and a length of 3
                    // keeps three of them.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflection wraps failures in InvocationTargetException, so the cause is rethrown
            // when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, even a checked one.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the raw key table that decodeString maps into round keys. The static block calls it
     * before any decode.
     */
    static void initKeys() {
        sDataKeys = new int[]{};
    }

    /**
     * The unchecked cast lets a checked Throwable be thrown without a throws clause. Callers write
     * throw sneakyThrow(...) to satisfy the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
