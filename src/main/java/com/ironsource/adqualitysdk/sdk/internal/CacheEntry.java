/*
 * Holds one JSON payload together with a string identifier and a flag saying whether the entry was
 * rebuilt from storage. New entries get a random UUID and a false flag, while CacheLoadTask
 * rebuilds stored entries with the stored id and a true flag. toJson writes the payload and the id
 * into a fresh object under two key names, each produced by the private decode routine. That
 * routine works on the encoded characters two at a time through sixteen rounds, and each round's
 * mixing step is a static method looked up by reflection and kept in ReflectionCache.methodCache.
 * The static counters are shared by every instance and are updated on each call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheEntry {

    /**
     * A random UUID string for new entries, or the value read back by CacheLoadTask, which can be
     * an empty string when the stored object had no id.
     */
    private String uuid;
    private JSONObject data;
    /**
     * The one-argument constructor sets this to false, and CacheLoadTask passes true for entries
     * it reads back from storage.
     */
    private boolean cached;
    // Control-flow counters.
    private static int decodeFlowState;
    private static int decodeFlowSeed = 1;
    private static int flowSeed;
    private static int flowState = 1;
    // Key words for the block cipher used when decoding embedded strings.
    private static char key0 = '\u8494';
    private static char key1 = '\u622c';
    private static char key3 = '\u4610';
    private static char key2 = '\u353f';

    /**
     * Creates an entry for a fresh payload, giving it its own random UUID so that separate new
     * entries do not share an id.
     */
    CacheEntry(JSONObject data) {
        this(data, false, UUID.randomUUID().toString());
    }

    /**
     * Keeps the given references as they are, so later changes to the JSONObject show up in
     * getData and in later toJson output.
     */
    CacheEntry(JSONObject data, boolean cached, String uuid) {
        this.data = data;
        this.cached = cached;
        this.uuid = uuid;
    }

    /**
     * Builds a new object on each call with two fields: the payload under the first decoded key
     * and the uuid under the second.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // The key length is computed from a platform call with fixed arguments, so it is the same
        // on every call.
        int dataKeyLength = 7 - ImageFormat.getBitsPerPixel(0);
        Object[] dataOut = new Object[1];
        // decode writes the key string into dataOut[0], and the cast below depends on that slot
        // having been filled.
        decode("", dataKeyLength, dataOut);
        // Under org.json, putting a null payload removes the key instead of storing a null.
        json.put(((String) dataOut[0]).intern(), this.data);
        int uuidKeyLength = View.resolveSize(0, 0) + 4;
        Object[] uuidOut = new Object[1];
        decode("", uuidKeyLength, uuidOut);
        json.put(((String) uuidOut[0]).intern(), this.uuid);
        int flow = flowSeed + 39;
        flowState = flow % 128;
        if (flow % 2 == 0) {
            int trap = 18 / 0;
        }
        return json;
    }

    /**
     * Returns the stored payload reference itself, so a caller that changes it changes this entry.
     */
    public final JSONObject getData() {
        int seed = flowSeed;
        int flow = seed + 47;
        flowState = flow % 128;
        JSONObject data = this.data;
        if (flow % 2 == 0) {
            int trap = 57 / 0;
        }
        seed += 43;
        flowState = seed % 128;
        int parity = seed % 2;
        return data;
    }

    /**
     * Returns the id given at construction, without any copy or formatting.
     */
    public final String getUuid() {
        int flow = flowSeed + 13;
        int state = flowState = flow % 128;
        int parity = flow % 2;
        String uuid = this.uuid;
        int next = state + 3;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            int trap = 93 / 0;
        }
        return uuid;
    }

    // Decodes an embedded string of the given length into out[0].
    private static void decode(String encoded, int length, Object[] out) {
        // A null encoded string leaves source null, and the array allocation below then throws a
        // NullPointerException, which is rethrown as it is.
        try {
            int flow = decodeFlowSeed + 17;
            decodeFlowState = flow % 128;
            if (flow % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            char[] source = encoded != null ? encoded.toCharArray() : null;
            // The cursor's value is the read position within source, and only the reflected call
            // at the end of each pass moves it forward.
            CharCursor charCursor = new CharCursor();
            // Reading block[1] from source[value + 1] means the encoded text must hold whole pairs
            // of characters.
            char[] result = new char[source.length];
            charCursor.value = 0;
            char[] block = new char[2];
            flow = decodeFlowSeed + 83;
            decodeFlowState = flow % 128;
            int parity = flow % 2;
            while (charCursor.value < source.length) {
                block[0] = source[charCursor.value];
                block[1] = source[charCursor.value + 1];
                // The round constant starts at a fixed value and is reduced by a fixed step after
                // each of the sixteen rounds.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    // Mixes the left half with the round constant, a left-shifted copy of itself
                    // and key0, which is first recovered by an XOR with a fixed mask and then
                    // narrowed to a char.
                    int mixedLeft = block[0] + sum ^ (block[0] << 4) + (char) (int) (key0 ^ 0x54ad9f9bbcea6c32L);
                    int shiftedLeft = block[0] >>> 5;
                    char firstKey = key1;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstKey;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) right;
                        // The method is resolved only on a cache miss. Its class comes from
                        // resolveClass with three arguments built from platform calls that use
                        // fixed inputs.
                        Object method = ReflectionCache.methodCache.get(-1774479005);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.resolveClass((char) (24708
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    -1 - TextUtils.lastIndexOf("", '0'),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 40))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1774479005, method);
                        }
                        // The receiver is null, so the looked-up method must be static. Its result
                        // must be a Character, or the cast throws a ClassCastException.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps errors thrown by the invoked method, so the underlying
                        // cause is rethrown when there is one.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = newRight;
                    char left = block[0];
                    // The second half-round uses the right half just updated, with key2 and key3,
                    // so the two halves must be processed in this order.
                    int mixedRight = block[1] + sum ^ (block[1] << 4) + (char) (int) (key2 ^ 0x54ad9f9bbcea6c32L);
                    int shiftedRight = block[1] >>> 5;
                    char secondKey = key3;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methodCache.get(-1774479005);
                        if (method == null) {
                            char classKey = (char) (24706 - TextUtils.indexOf("", '0', 0));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.resolveClass(classKey,
                                    complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                    39 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1774479005, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                }
                // Writes the transformed pair back to the same positions it was read from.
                result[charCursor.value] = block[0];
                result[charCursor.value + 1] = block[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = charCursor;
                    args[0] = charCursor;
                    Object method = ReflectionCache.methodCache.get(33407234);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.getCapsMode("", 0, 0) + 24707),
                                ViewConfiguration.getScrollDefaultDelay() >> 16,
                                TextUtils.getOffsetAfter("", 0) + 40))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(33407234, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length characters are kept, so length must not exceed the decoded
            // length or the String constructor throws.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            // Passes any throwable, checked ones included, out of a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast has no effect at run time because of erasure, so the original throwable is thrown
     * unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
