/*
 * Builds one configuration node from a JSON object: a name passed in, plus a URL, an enabled flag,
 * a key list, a list of Entry items, a map of Function sources and a map of Handler2 targets. The
 * constructor gets each JSON key from decodeString, which permutes a character array under a key
 * and then transforms each character reflectively. Values are converted through JsonUtils mappers
 * and KeyNormalizer. Null lists and maps are replaced with empty ones by nonNullList and
 * nonNullMap. getKeys reaches the key list through invokeReflective and keysOf, while the other
 * getters read their fields directly.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Target {
    private static int opCounter;
    private static int opIndex = 1;
    /**
     * Set by initConstants during class initialization. decodeString uses it XORed with a constant
     * for permute, and raw for the per-character transform.
     */
    private static long key;
    /**
     * stateA and stateB are rewritten mod 128 by the static initializer and the helpers, so they
     * stay in 0..127 and are shared by all instances.
     */
    private static int stateA;
    private static int stateB;
    private String name;
    private String url;
    private boolean enabled;
    /**
     * keys and items are lists, and sources and targets are maps. Each is swapped for an empty
     * collection when JsonUtils returns null, and the getters return the stored object itself
     * rather than a copy.
     */
    private List<String> keys;
    private List<Entry> items;
    private Map<String, Function> sources;
    private Map<String, Handler2> targets;

    static {
        // Runs once at class load. initConstants must set key here, before the first constructor
        // calls decodeString. The platform calls after it have their results discarded.
        stateB = 1;
        initConstants();
        Color.rgb(0, 0, 0);
        Drawable.resolveOpacity(0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        View.combineMeasuredStates(0, 0);
        Drawable.resolveOpacity(0, 0);
        View.MeasureSpec.getMode(0);
        SystemClock.elapsedRealtime();
        int i = stateA + 79;
        stateB = i % 128;
        int i2 = i % 2;
    }

    /**
     * Ignores token, signature and index; keysOf returns the key list of the Target at args[0].
     */
    public static Object invokeReflective(Object[] args, int token, int signature, int index) {
        return keysOf(args);
    }

    /**
     * reader must be non-null because every field read dereferences it. The name argument is
     * normalized directly, while the other strings come from reader.
     */
    public Target(final String refDir, String name, JSONObject reader) {
        this.name = KeyNormalizer.normalize(name);
        int i = Color.argb(0, 0, 0, 0) + 1;
        Object[] result = new Object[1];
        decodeString("", i, result);
        // optString gives an empty string for a missing key, and that string is then normalized
        // like any other.
        this.url = KeyNormalizer.normalize(reader.optString(((String) result[0]).intern()));
        int i2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1;
        Object[] result2 = new Object[1];
        decodeString("", i2, result2);
        this.enabled = reader.optBoolean(((String) result2[0]).intern());
        int i3 = -MotionEvent.axisFromString("");
        Object[] result3 = new Object[1];
        decodeString("", i3, result3);
        // Each array element is read with optString and normalized. If JsonUtils returns null,
        // nonNullList substitutes an empty ArrayList.
        this.keys = nonNullList(JsonUtils.toMappedList(reader.optJSONArray(((String) result3[0]).intern()), new JsonUtils.ItemMapper() {
            @Override
            public final Object mapItem(JSONArray array, int position) {
                return KeyNormalizer.normalize(array.optString(position));
            }
        }));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i4 = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
        Object[] result4 = new Object[1];
        decodeString("", i4, result4);
        // Each element becomes an Entry built from optJSONObject, which yields null for elements
        // that are not objects; that null is passed to the Entry constructor as it is.
        this.items = nonNullList(JsonUtils.toMappedList(reader.optJSONArray(((String) result4[0]).intern()), new JsonUtils.ItemMapper() {
            @Override
            public final Object mapItem(JSONArray array, int position) {
                return new Entry(array.optJSONObject(position));
            }
        }));
        int i5 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1;
        Object[] result5 = new Object[1];
        decodeString("", i5, result5);
        // Each key of the nested object maps to a Function built from that key's object value.
        this.sources = nonNullMap(JsonUtils.mapObject(reader.optJSONObject(((String) result5[0]).intern()), new JsonUtils.KeyValueMapper() {
            @Override
            public final Object mapValue(JSONObject json, String key) {
                return new Function(json.optJSONObject(key));
            }
        }));
        float minVolume = AudioTrack.getMinVolume();
        int i6 = 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] result6 = new Object[1];
        decodeString("", i6, result6);
        // The anonymous mapper captures refDir, so every Handler2 gets the same refDir plus its
        // own field name and object.
        this.targets = nonNullMap(JsonUtils.mapObject(reader.optJSONObject(((String) result6[0]).intern()), new JsonUtils.KeyValueMapper() {
            @Override
            public final Object mapValue(JSONObject json, String field) {
                return new Handler2(refDir, field, json.optJSONObject(field));
            }
        }));
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(String string, int i, Object[] result) {
        try {
            Object source = string;
            int i2 = opCounter + 33;
            opIndex = i2 % 128;
            if ((i2 % 2 == 0 ? 6 : 73) != 6) {
                if ((string != null ? 1 : 0) == 1) {
                    source = string.toCharArray();
                }
            } else {
                try {
                    int i3 = 99 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (string != null) {
                    source = string.toCharArray();
                }
            }
            // The source is the character array of string, or null when string was null, and it is
            // handed to permute either way.
            char[] charArray = (char[]) source;
            CipherState cipherState = new CipherState();
            // permute rearranges the characters using key XORed with a fixed constant and the
            // index i. The first four characters of its output act as a header and are left out of
            // the result.
            char[] chars = CipherState.permute(key ^ 0x69e1d51ccdf1838aL, charArray, i);
            cipherState.fromIndex = 4;
            Throwable error;
            while (true) {
                // The loop ends when every character from index 4 on has been transformed. The
                // result drops the four header characters, so 9 characters yield 5. Fewer than
                // four characters break the substring bounds.
                if ((cipherState.fromIndex < chars.length ? 0 : 1) != 0) {
                    result[0] = new String(chars, 4, chars.length - 4);
                    return;
                }
                int i4 = opIndex + 53;
                opCounter = i4 % 128;
                int i5 = i4 % 2;
                cipherState.toIndex = cipherState.fromIndex - 4;
                int index = cipherState.fromIndex;
                // Each body character is XORed with the header character at fromIndex % 4, and its
                // position minus 4 is passed as offset; for example, index 6 uses header character
                // 2 and offset 2.
                long mixed = chars[cipherState.fromIndex] ^ chars[cipherState.fromIndex % 4];
                long offset = cipherState.toIndex;
                long currentKey = key;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = offset;
                    args[0] = mixed;
                    // The Method is resolved once per cache key and kept in
                    // ReflectionCache.methodCache for later calls.
                    Object method = ReflectionCache.methodCache.get(-1940136765);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (24706 - TextUtils.indexOf("", '0', 0, 0)), Color.alpha(0),
                                40 - (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1940136765, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The transformed character is stored before the cipherState call, which is the
                // only step in the loop that can change fromIndex.
                chars[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherState;
                    args[0] = cipherState;
                    Object method = ReflectionCache.methodCache.get(-1478606331);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass((char) (24707
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                (android.os.Process.myTid() >> 22) + 40)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1478606331, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Method.invoke wraps failures, so the cause is thrown when present and the wrapper
            // otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns list unchanged when it is non-null, else a new empty ArrayList, so a missing array
     * still leaves the field non-null.
     */
    private static <T> List<T> nonNullList(List<T> list) {
        int i = stateA + 61;
        int i2 = stateB = i % 128;
        int i3 = i % 2;
        if ((list != null ? 30 : 87) != 30) {
            return new ArrayList<>();
        }
        int i4 = i2 + 1;
        stateA = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) == 0) {
            try {
                int i5 = 35 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    /**
     * Same rule for maps: a null map becomes a new empty HashMap, and a non-null one is returned
     * as it is.
     */
    private static <K, V> Map<K, V> nonNullMap(Map<K, V> map) {
        int i = stateB;
        int i2 = i + 39;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        if ((map != null ? 27 : 68) != 68) {
            int i4 = i + 83;
            stateA = i4 % 128;
            int i5 = i4 % 2;
            i += 31;
            stateA = i % 128;
            int i6 = i % 2;
            return map;
        }
        return new HashMap<>();
    }

    /**
     * Returns the name as normalized in the constructor.
     */
    public final String getName() {
        int i = stateA;
        int i2 = i + 101;
        stateB = i2 % 128;
        String str;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            str = this.name;
        } else {
            str = this.name;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        i += 125;
        stateB = i % 128;
        int i3 = i % 2;
        return str;
    }

    /**
     * Returns the normalized URL read from the constructor's reader.
     */
    public final String getUrl() {
        int i = stateB;
        int i2 = i + 21;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        String str = this.url;
        int i4 = i + 109;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    /**
     * Returns the flag read by optBoolean, which is false when the key was absent.
     */
    public final boolean isEnabled() {
        int i = stateB + 39;
        stateA = i % 128;
        boolean z;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            z = this.enabled;
            try {
                int i2 = 82 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            z = this.enabled;
        }
        return z;
    }

    /**
     * Reads keys from the Target at args[0]; args[0] must be a Target or the cast fails.
     */
    private static Object keysOf(Object[] args) {
        Target target = (Target) args[0];
        int i = stateA + 15;
        int i2 = i % 128;
        stateB = i2;
        int i3 = i % 2 == 0 ? 60 : 13;
        List<String> list = target.keys;
        if (i3 == 60) {
            try {
                int i4 = 9 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        i2 += 15;
        stateA = i2 % 128;
        int i5 = i2 % 2;
        return list;
    }

    /**
     * Returns the stored targets map itself, so caller changes are seen by later calls.
     */
    public final Map<String, Handler2> getTargets() {
        int i = stateB + 75;
        stateA = i % 128;
        Map<String, Handler2> map;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            map = this.targets;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            map = this.targets;
        }
        return map;
    }

    /**
     * Returns the stored Entry list itself, not a copy.
     */
    public final List<Entry> getItems() {
        int i = stateA + 65;
        int i2 = stateB = i % 128;
        int i3 = i % 2;
        List<Entry> list = this.items;
        int i4 = i2 + 121;
        stateA = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) != 0) {
            return list;
        }
        try {
            int i5 = 64 / 0;
            return list;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the stored sources map itself, not a copy.
     */
    public final Map<String, Function> getSources() {
        int i = stateB + 87;
        int i2 = i % 128;
        stateA = i2;
        Map<String, Function> map;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            map = this.sources;
        } else {
            map = this.sources;
            try {
                int i3 = 23 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        i2 += 67;
        stateB = i2 % 128;
        int i4 = i2 % 2;
        return map;
    }

    /**
     * Assigns key. The static initializer calls it before any decodeString call.
     */
    static void initConstants() {
        key = -2817247843156348707L;
    }

    /**
     * Gets an index from a reflective static method given this Target, then returns the key list
     * through invokeReflective. Reflective failures surface as the declared exceptions, such as
     * InvocationTargetException when the invoked method throws.
     */
    public final List<String> getKeys() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (List) invokeReflective(new Object[]{this}, 1079294005, -1079294005,
                ((Integer) Class.forName("").getMethod("", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Erasure turns the cast to T into Throwable, so checked throwables escape without a throws
     * clause, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
