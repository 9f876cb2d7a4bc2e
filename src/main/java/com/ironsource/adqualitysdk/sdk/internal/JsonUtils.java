/*
 * Copies, merges, converts and length-limits org.json objects and arrays. Copies serialize the
 * source to text and parse it back, while merging copies top-level keys from one object into
 * another. Arrays and objects become Lists and Maps through the ItemMapper and KeyValueMapper
 * callbacks. Length limiting walks an object recursively through dispatch, truncateFields and
 * truncateValue, cutting long strings and appending a suffix produced by decode. Most methods also
 * step the shared static counters flowSeed and flowState, and decode reads the encodedChars table
 * that the static initializer fills when the class loads.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    /**
     * decodeSeed and decodeState are touched only by decode, while flowSeed and flowState are
     * shared by the other methods; every update stores a value modulo 128, so after the first
     * update each counter stays within 0 to 127.
     */
    private static int decodeSeed;
    private static int decodeState = 1;
    /**
     * Character table that decode reads on every call; it is assigned once by initEncodedChars
     * during class initialization.
     */
    private static char[] encodedChars;
    private static int flowSeed = 1;
    private static int flowState;

    static {
        // The table is filled first so that any later decode call finds it in place.
        initEncodedChars();
        int step = flowSeed + 83;
        flowState = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Callback that turns the array element at index into a list item; toMappedList drops the item
     * when this returns null.
     */
    public interface ItemMapper<T> {
        T mapItem(JSONArray array, int index);
    }

    /**
     * Callback that produces the map value for one key; mapObject stores whatever it returns, null
     * included.
     */
    public interface KeyValueMapper<T> {
        T mapValue(JSONObject object, String key);
    }

    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it: the cast to the type parameter
     * is erased at run time, so the original exception propagates unchanged. The declared return
     * type lets callers write throw sneakyThrow(x) so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Routes to the field truncation or the list lookup handler, selected by the key arguments.
    public static Object dispatch(Object[] args, int selectorBase, int selectorOffset, int noise) {
        // The selector is built from bitwise combinations of the three integers. A value of 1 runs
        // truncateFields and 2 runs optStringList. Any other value takes the third branch.
        int notBase = ~selectorBase;
        int notOffset = ~selectorOffset;
        int mixed = selectorOffset | notBase;
        int selector = selectorBase * -751 + selectorOffset * -751
                + (~(notBase | notOffset) | ~(notBase | noise)) * 1504
                + ~(noise | mixed) * -1504
                + (~(selectorBase | notOffset) | ~mixed) * 752;
        Object result = null;
        if (selector != 1) {
            if (selector != 2) {
                // The third branch rebuilds a three-element argument array with the same object
                // and limit and a null exclusion list. It then dispatches again with the key pair
                // that applyKeys uses and returns null.
                JSONObject object = (JSONObject) args[0];
                int maxLength = ((Number) args[1]).intValue();
                int step = flowSeed + 63;
                flowState = step % 128;
                int parity = step % 2;
                dispatch(new Object[]{object, Integer.valueOf(maxLength), null}, -1229448631, 1229448632, maxLength);
                step = flowSeed + 7;
                flowState = step % 128;
                parity = step % 2;
            } else {
                result = optStringList(args);
            }
        } else {
            result = truncateFields(args);
        }
        return result;
    }

    /**
     * Same as cloneObject with stripping turned off.
     */
    public static JSONObject copyObject(JSONObject source) {
        int step = flowState + 89;
        flowSeed = step % 128;
        int parity = step % 2;
        JSONObject copy = cloneObject(source, false);
        step = flowState + 63;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int crash = 21 / 0;
            return copy;
        }
        return copy;
    }

    /**
     * Produces a deep copy by serializing the source to text and parsing it again, so nested
     * objects and arrays in the copy are new instances. A null source or a parse failure yields a
     * new empty object rather than null. With stripKey set, JsonKeys.STRIPPED_KEY is removed from
     * the copy only, and the source keeps it.
     */
    public static JSONObject cloneObject(JSONObject source, boolean stripKey) {
        if (source != null) {
            JSONObject copy;
            try {
                copy = new JSONObject(source.toString());
            } catch (JSONException e) {
                return new JSONObject();
            }
            if (stripKey) {
                int step = flowSeed + 31;
                flowState = step % 128;
                int parity = step % 2;
                if (parity == 0) {
                    copy.remove(JsonKeys.STRIPPED_KEY);
                } else {
                    copy.remove(JsonKeys.STRIPPED_KEY);
                    int crash = 69 / 0;
                }
            }
            int step = flowState + 5;
            flowSeed = step % 128;
            int parity = step % 2;
            return copy;
        }
        return new JSONObject();
    }

    /**
     * Same as merge with stripping turned off.
     */
    public static void mergeAll(JSONObject target, JSONObject source) {
        int step = flowState + 75;
        flowSeed = step % 128;
        int parity = step % 2;
        merge(target, source, false);
        step = flowSeed + 117;
        flowState = step % 128;
        parity = step % 2;
    }

    /**
     * Shallow merge: each top-level key of source overwrites the same key in target, keys found
     * only in target stay, and nested values are shared by reference, not copied. If either
     * argument is null, nothing changes.
     */
    public static void merge(JSONObject target, JSONObject source, boolean stripKey) {
        int seed = flowSeed;
        int step = seed + 61;
        flowState = step % 128;
        int parity = step % 2;
        if (target != null && source != null) {
            seed += 125;
            flowState = seed % 128;
            Iterator<String> keys;
            if (seed % 2 != 0) {
                keys = source.keys();
                ((Object) null).hashCode();
            } else {
                keys = source.keys();
            }
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    target.put(key, source.opt(key));
                } catch (JSONException e) {
                    // a value that cannot be stored is skipped
                }
            }
            // Removal happens after copying, so the key is gone whether it came from source or was
            // already in target.
            if (stripKey) {
                target.remove(JsonKeys.STRIPPED_KEY);
            }
        }
    }

    /**
     * Truncates string values in object to maxLength, skipping top-level keys listed in
     * excludedKeys. A null list excludes nothing.
     */
    public static void applyKeys(JSONObject object, int maxLength, List<String> excludedKeys) {
        dispatch(new Object[]{object, Integer.valueOf(maxLength), excludedKeys}, -1229448631, 1229448632, maxLength);
    }

    /**
     * Passes only two arguments. The third dispatch branch is the path that adds the null
     * exclusion list truncateFields expects.
     */
    private static void applyTruncate(JSONObject object, int maxLength) {
        dispatch(new Object[]{object, Integer.valueOf(maxLength)}, -300041937, 300041937, maxLength);
    }

    /**
     * A null array gives null, not an empty list. Elements are not converted: the unchecked cast
     * in toList keeps numbers, booleans and nested JSON values in their own types.
     */
    public static List<String> toStringList(JSONArray array) {
        int step = flowSeed + 89;
        int state = step % 128;
        flowState = state;
        if (step % 2 != 0) {
            int crash = 52 / 0;
        }
        if (array == null) {
            state += 121;
            flowSeed = state % 128;
            if (state % 2 == 0) {
                int crash = 0 / 0;
                return null;
            }
            return null;
        }
        List<String> list = toList(array);
        step = flowState + 117;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
            return list;
        }
        return list;
    }

    /**
     * Uses opt for each index. opt returns null only for an out-of-range index, so JSON null
     * entries are kept as JSONObject.NULL rather than dropped.
     */
    public static <T> List<T> toList(JSONArray array) {
        List<T> list = toMappedList(array, new ItemMapper<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public final T mapItem(JSONArray items, int index) {
                return (T) items.opt(index);
            }
        });
        int step = flowState + 81;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            return list;
        }
        return list;
    }

    /**
     * Returns null for a null array. Otherwise it visits indexes 0 to length-1 in order and keeps
     * each non-null mapper result, so the list can be shorter than the array. For example, with a
     * mapper that returns null for non-strings, ["a", 1, "b"] becomes [a, b].
     */
    public static <T> List<T> toMappedList(JSONArray array, ItemMapper<T> itemMapper) {
        int step = flowSeed + 75;
        flowState = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (array == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        int index = 0;
        while (index < array.length()) {
            step = flowState + 49;
            flowSeed = step % 128;
            T item;
            if (step % 2 == 0) {
                item = itemMapper.mapItem(array, index);
                int length = ((Object[]) null).length;
                if (item != null) {
                    list.add(item);
                }
            } else {
                item = itemMapper.mapItem(array, index);
                if (item != null) {
                    list.add(item);
                }
            }
            index++;
        }
        step = flowState + 33;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            return list;
        }
        return list;
    }

    /**
     * Reads the array under key as a list, or returns fallback. The object, key and fallback
     * travel through dispatch, and the last argument is the current time cut to an int.
     */
    @SuppressWarnings("unchecked")
    public static List<String> extractList(JSONObject object, String key, List<String> fallback) {
        return (List<String>) dispatch(new Object[]{object, key, fallback}, 468831337, -468831335, (int) System.currentTimeMillis());
    }

    /**
     * optJSONArray gives null when the key is missing or its value is not an array, and only then
     * is fallback returned. For example, {"k":"x"} yields fallback, while {"k":[]} yields an empty
     * list, not fallback.
     */
    private static Object optStringList(Object[] args) {
        JSONObject object = (JSONObject) args[0];
        String key = (String) args[1];
        List<?> fallback = (List<?>) args[2];
        int step = flowSeed + 1;
        flowState = step % 128;
        int parity = step % 2;
        JSONArray array = object.optJSONArray(key);
        if (array != null) {
            return toStringList(array);
        }
        step = flowSeed + 101;
        flowState = step % 128;
        if (step % 2 == 0) {
            return fallback;
        }
        int crash = 43 / 0;
        return fallback;
    }

    /**
     * Loops over the names() array captured before any change, so replacing values inside the loop
     * does not disturb the iteration. An object with no keys gives null names and returns at once.
     * The exclusion list applies only to this object's own keys; nested objects are reached
     * through truncateValue, which passes no list. Every return gives null.
     */
    private static Object truncateFields(Object[] args) {
        JSONObject object = (JSONObject) args[0];
        int maxLength = ((Number) args[1]).intValue();
        List<?> excludedKeys = (List<?>) args[2];
        int step = flowSeed + 73;
        flowState = step % 128;
        int parity = step % 2;
        JSONArray names = object.names();
        if (parity != 0) {
            int crash = 59 / 0;
        }
        if (names == null) {
            return null;
        }
        step = flowSeed + 85;
        flowState = step % 128;
        parity = step % 2;
        try {
            for (int index = 0; index < names.length(); index++) {
                String name = names.optString(index);
                if (excludedKeys == null || !excludedKeys.contains(name)) {
                    truncateField(object, name, maxLength);
                }
            }
            return null;
        } catch (JSONException e) {
            // On a JSONException the error is logged with a decoded tag and message. Keys already
            // handled stay truncated and the remaining keys are left unchanged.
            Object[] tag = new Object[1];
            decode(true, new int[]{}, null, tag);
            String tagText = ((String) tag[0]).intern();
            Object[] message = new Object[1];
            decode(false, new int[]{}, "", message);
            Logger.logErrorForced(tagText, ((String) message[0]).intern(), e);
            return null;
        }
    }

    /**
     * truncateValue returns a string only for string values; nested objects and arrays are changed
     * in place and return null, so nothing is written back for them.
     */
    private static void truncateField(JSONObject object, String key, int maxLength) throws JSONException {
        String truncated = truncateValue(object.opt(key), maxLength);
        if (truncated != null) {
            int step = flowState + 119;
            flowSeed = step % 128;
            if (step % 2 != 0) {
                // An empty result is turned into null, and JSONObject.put with a null value
                // removes the key. So {"a":""} loses key a instead of keeping an empty string.
                if (truncated.equals("")) {
                    truncated = null;
                }
            } else {
                boolean empty = truncated.equals("");
                int crash = 36 / 0;
                if (empty) {
                    truncated = null;
                }
            }
            object.put(key, truncated);
        }
        int step = flowSeed + 25;
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * Modifies the array in place, one index at a time from 0 upward.
     */
    private static void truncateArray(JSONArray array, int maxLength) throws JSONException {
        int step = flowState + 61;
        flowSeed = step % 128;
        int parity = step % 2;
        for (int index = 0; index < array.length(); index++) {
            step = flowSeed + 97;
            flowState = step % 128;
            parity = step % 2;
            truncateArrayItem(array, index, maxLength);
        }
        step = flowSeed + 115;
        flowState = step % 128;
        parity = step % 2;
    }

    private static void truncateArrayItem(JSONArray array, int index, int maxLength) throws JSONException {
        int step = flowSeed + 11;
        flowState = step % 128;
        int parity = step % 2;
        // A string element is replaced at the same index. Nested containers are truncated in
        // place, and other values are left alone.
        String truncated = truncateValue(array.opt(index), maxLength);
        if (truncated != null) {
            array.put(index, truncated);
        }
        step = flowSeed + 117;
        flowState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Recurses into objects through dispatch and into arrays through truncateArray, returning null
     * for both and for numbers, booleans and JSON null. A string at or under the limit is returned
     * unchanged. maxLength must not be negative, because a negative limit always passes the length
     * check and makes substring throw.
     */
    private static String truncateValue(Object value, int maxLength) throws JSONException {
        if (value instanceof JSONObject) {
            int step = flowState + 89;
            flowSeed = step % 128;
            int parity = step % 2;
            dispatch(new Object[]{(JSONObject) value, Integer.valueOf(maxLength)}, -300041937, 300041937, maxLength);
            step = flowState + 113;
            flowSeed = step % 128;
            parity = step % 2;
        } else if (value instanceof JSONArray) {
            truncateArray((JSONArray) value, maxLength);
        } else if (value instanceof String) {
            String text = (String) value;
            if (text.length() > maxLength) {
                // Keeps the first maxLength characters and then appends the decoded suffix. For
                // example, with maxLength 5, "abcdefgh" becomes "abcde" followed by the suffix, so
                // the result is longer than the limit by the suffix length.
                StringBuilder builder = new StringBuilder().append(text.substring(0, maxLength));
                Object[] suffix = new Object[1];
                decode(false, new int[]{}, "", suffix);
                text = builder.append(((String) suffix[0]).intern()).toString();
            }
            return text;
        }
        return null;
    }

    // Decodes a string from the encoded character table and stores it in out[0].
    private static void decode(boolean reverse, int[] params, String mask, Object[] out) {
        try {
            int step = decodeSeed + 101;
            decodeState = step % 128;
            int parity = step % 2;
            // The mask bytes choose, position by position, which of two reflective character
            // functions decodes that position. A null mask skips that whole stage.
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            DecodeCursor cursor = new DecodeCursor();
            // params is read as offset, length, shift and rotation, so it must hold at least four
            // entries.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = encodedChars;
            // Each table character is mapped through a method that is loaded once by reflection
            // and then kept in ReflectionCache under a fixed integer key, so later calls skip the
            // lookup.
            if (chars != null) {
                step = decodeState + 117;
                decodeSeed = step % 128;
                int count = chars.length;
                char[] mapped = new char[count];
                for (int index = 0; index < count; index++) {
                    char encoded = chars[index];
                    char decodedChar;
                    try {
                        Object[] methodArgs = {(int) encoded};
                        Object method = ReflectionCache.cache.get(-234119572);
                        if (method == null) {
                            char classKey = (char) (TextUtils.indexOf("", "", 0) + 24707);
                            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class<?>) ReflectionCache.loadClass(classKey,
                                    (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 1,
                                    40 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("", int.class);
                            ReflectionCache.cache.put(-234119572, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, methodArgs);
                    } catch (Throwable error) {
                        // Reflection wraps failures thrown by the invoked method. The cause is
                        // rethrown so callers see the original exception.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    mapped[index] = decodedChar;
                }
                chars = mapped;
            }
            // Copies length characters starting at offset, so offset plus length must not exceed
            // the table length.
            char[] slice = new char[length];
            System.arraycopy(chars, offset, slice, 0, length);
            if (maskBytes != null) {
                step = decodeState + 121;
                decodeSeed = step % 128;
                char[] decoded = new char[length];
                cursor.position = 0;
                char previous = '\0';
                // Each position is decoded from its own character and the previously decoded
                // character. The output therefore depends on processing positions strictly in
                // order.
                while (cursor.position < length) {
                    if (maskBytes[cursor.position] == 1) {
                        int position = cursor.position;
                        char current = slice[cursor.position];
                        char decodedChar;
                        try {
                            Object[] methodArgs = new Object[2];
                            methodArgs[1] = (int) previous;
                            methodArgs[0] = (int) current;
                            Object method = ReflectionCache.cache.get(-518211080);
                            if (method == null) {
                                char classKey = (char) (24707 - Color.red(0));
                                int classFlags = ViewConfiguration.getScrollDefaultDelay() >> 16;
                                long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class<?>) ReflectionCache.loadClass(classKey, classFlags,
                                        (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 41))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.cache.put(-518211080, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, methodArgs);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        decoded[position] = decodedChar;
                    } else {
                        int position = cursor.position;
                        char current = slice[cursor.position];
                        char decodedChar;
                        try {
                            Object[] methodArgs = new Object[2];
                            methodArgs[1] = (int) previous;
                            methodArgs[0] = (int) current;
                            Object method = ReflectionCache.cache.get(1256796282);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass((char) (24707 - Color.alpha(0)),
                                        TextUtils.getCapsMode("", 0, 0),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 40))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.cache.put(1256796282, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, methodArgs);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        decoded[position] = decodedChar;
                    }
                    previous = decoded[cursor.position];
                    // The loop body has no increment of its own. It relies on this reflective
                    // call, which receives the cursor, to move cursor.position forward.
                    try {
                        Object[] methodArgs = new Object[2];
                        methodArgs[1] = cursor;
                        methodArgs[0] = cursor;
                        Object method = ReflectionCache.cache.get(698127355);
                        if (method == null) {
                            char classKey = (char) (24707 - Color.green(0));
                            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class<?>) ReflectionCache.loadClass(classKey,
                                    -1 - (packed < 0L ? -1 : packed == 0L ? 0 : 1),
                                    40 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(698127355, method);
                        }
                        ((Method) method).invoke(null, methodArgs);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                slice = decoded;
            }
            // Rotates left by rotation places: for example, with length 5 and rotation 2, "abcde"
            // becomes "cdeab". A rotation greater than length makes split negative and the copy
            // throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(slice, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, slice, split, rotation);
                System.arraycopy(copy, rotation, slice, 0, split);
            }
            // Reversal runs after rotation, so swapping these two steps would change the result.
            if (reverse) {
                char[] reversed = new char[length];
                for (cursor.position = 0; cursor.position < length; cursor.position++) {
                    reversed[cursor.position] = slice[length - cursor.position - 1];
                }
                slice = reversed;
            }
            // Subtracts shift from every character code, with the result cast back to char.
            if (shift > 0) {
                for (cursor.position = 0; cursor.position < length; cursor.position++) {
                    slice[cursor.position] = (char) (slice[cursor.position] - params[2]);
                }
            }
            out[0] = new String(slice);
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from reflection or charset lookup, leaves
            // the method unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a four-entry object whose keys come from decode. Only firstLong is tested: any value
     * above -1, for example 0, stores the four given numbers, and -1 or below stores -1 under all
     * four keys through the same sequence of decode calls.
     */
    public static JSONObject buildObject(int firstInt, int secondInt, long firstLong, long secondLong) {
        JSONObject object = new JSONObject();
        try {
            if (firstLong > -1L) {
                int step = flowState + 45;
                flowSeed = step % 128;
                int parity = step % 2;
                Object[] key = new Object[1];
                decode(false, new int[]{}, "", key);
                object.put(((String) key[0]).intern(), firstInt);
                key = new Object[1];
                decode(false, new int[]{}, "", key);
                object.put(((String) key[0]).intern(), secondInt);
                key = new Object[1];
                decode(true, new int[]{}, "", key);
                object.put(((String) key[0]).intern(), firstLong);
                key = new Object[1];
                decode(false, new int[]{}, "", key);
                object.put(((String) key[0]).intern(), secondLong);
                step = flowSeed + 83;
                flowState = step % 128;
                parity = step % 2;
                return object;
            }
            Object[] key = new Object[1];
            decode(false, new int[]{}, "", key);
            object.put(((String) key[0]).intern(), -1);
            key = new Object[1];
            decode(false, new int[]{}, "", key);
            object.put(((String) key[0]).intern(), -1);
            key = new Object[1];
            decode(true, new int[]{}, "", key);
            object.put(((String) key[0]).intern(), -1);
            key = new Object[1];
            decode(false, new int[]{}, "", key);
            object.put(((String) key[0]).intern(), -1);
            return object;
        } catch (JSONException e) {
            Object[] tag = new Object[1];
            decode(true, new int[]{}, null, tag);
            String tagText = ((String) tag[0]).intern();
            Object[] message = new Object[1];
            decode(false, new int[]{}, "", message);
            Logger.logErrorForced(tagText, ((String) message[0]).intern(), e);
            return object;
        }
    }

    /**
     * Each value is read with optString and a null fallback, so the resulting map can hold null
     * values.
     */
    public static Map<String, String> toStringMap(JSONObject object) {
        Map<String, String> map = mapObject(object, new KeyValueMapper<String>() {
            @Override
            public final String mapValue(JSONObject source, String key) {
                return source.optString(key, null);
            }
        });
        int step = flowSeed + 27;
        flowState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            return map;
        }
        return map;
    }

    /**
     * A null object gives null, not an empty map. Otherwise every key is visited once and stored
     * in a HashMap, which keeps no key order. A null mapper result is stored as a null value
     * rather than skipped.
     */
    public static <T> Map<String, T> mapObject(JSONObject object, KeyValueMapper<T> keyValueMapper) {
        int step = flowState + 33;
        int state = step % 128;
        flowSeed = state;
        int parity = step % 2;
        if (object != null) {
            Map<String, T> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            step = flowSeed + 65;
            flowState = step % 128;
            parity = step % 2;
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, keyValueMapper.mapValue(object, key));
            }
            return map;
        }
        state += 17;
        flowState = state % 128;
        parity = state % 2;
        return null;
    }
}
