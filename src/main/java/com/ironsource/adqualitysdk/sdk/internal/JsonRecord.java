/*
 * Wraps a CacheEntry and reads typed values out of that entry's JSON data, with every key produced
 * at runtime by decodeString. Equality and hashing use the entry's uuid, while ordering sorts by a
 * timestamp field and then by a count field, both read from the JSON. toString and getIdentityHash
 * both go through dispatch, which returns either the whole JSON text or one optional string field.
 * reportEvent forwards the JSON, an int and a one-key list to EventDispatcher. Nearly every method
 * advances the shared static counters opCounter and opIndex, and their parity picks which of two
 * branches runs.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final public class JsonRecord
        implements Comparable {
    /**
     * The single backing entry; every JSON read and write goes through its getData(), so this
     * record holds no data of its own.
     */
    private CacheEntry dataSource;

    /**
     * Alphabet for decodeString; each call remaps every char through a reflective method before
     * the alphabet is indexed.
     */
    private static char[] cipherText = {};
    /**
     * Passed through the same reflective method as the alphabet to produce the grid width used by
     * decodeString.
     */
    private static char keyChar = '\ud82f';
    /**
     * guardCounter and guardIndex are advanced only inside decodeString and do not affect its
     * output.
     */
    private static int guardCounter;
    private static int guardIndex = 1;
    /**
     * opCounter and opIndex are static and unsynchronized, so all instances and threads share
     * them; values stay in 0..127 because each update is taken modulo 128.
     */
    private static int opCounter = 1;
    private static int opIndex;

    @Override
    public final boolean equals(final Object paramObj) {
        int i = opCounter;
        int j = i + 57;
        opIndex = j % 128;
        int k = j % 2;
        int same = 1;
        if ((this == paramObj ? 1 : 0) != 0) {
            i += 107;
            opIndex = i % 128;
            int m = i % 2;
            return true;
        }
        // The getClass comparison rejects subclasses as well as other types, and a null argument
        // returns false.
        if (paramObj != null && (getClass() != paramObj.getClass() ? 0 : same) != 0) {
            JsonRecord record = (JsonRecord) paramObj;
            return getIdentity().equals(record.getIdentity());
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        int i = opIndex + 73;
        opCounter = i % 128;
        int j = i % 2;
        if ((getIdentity() != null ? 20 : 65) != 20) {
            return 0;
        }
        int k = opIndex + 81;
        opCounter = k % 128;
        int m = k % 2;
        return getIdentity().hashCode();
    }

    private int internalCompareTo(final JsonRecord paramJsonRecord)
    {
        int i = opIndex + 43;
        opCounter = i % 128;
        int j = i % 2;
        int zero = 0;
        long mine;
        long theirs;
        if ((j == 0 ? 0 : 1) != 1) {
            mine = getTimestamp();
            theirs = paramJsonRecord.getTimestamp();
            int k;
            try {
                int length = ((Object[]) null).length;
                k = mine < theirs ? 83 : 97;
            } catch (Throwable e) {
                throw e;
            }
            if (k != 97) {
                return -1;
            }
        } else {
            mine = getTimestamp();
            theirs = paramJsonRecord.getTimestamp();
            if ((mine < theirs ? 0 : 1) == 0) {
                return -1;
            }
        }
        // Here mine is not below theirs, so a mismatch means mine is greater and the result is 1;
        // only equal timestamps reach the count tie-breaker.
        if ((mine == theirs ? 1 : zero) != 1) {
            return 1;
        }
        int k = opCounter + 1;
        opIndex = k % 128;
        int m = k % 2;
        return compareByCount(paramJsonRecord);
    }

    // Tie-breaker used when both timestamps are equal.
    private int compareByCount(final JsonRecord paramJsonRecord)
    {
        // Counts come from optInt, so a missing or non-numeric field counts as 0; the result is
        // -1, 0 or 1, ascending.
        long mine = getCount();
        long theirs = paramJsonRecord.getCount();
        if ((mine < theirs ? 1 : 0) != 0) {
            int i = opIndex + 59;
            opCounter = i % 128;
            int j = i % 2;
            return -1;
        }
        if ((mine == theirs ? 0 : 1) != 0) {
            int i = opCounter + 17;
            opIndex = i % 128;
            if ((i % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int j = 75 / 0;
                    return 1;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return 1;
        }
        return 0;
    }

    public JsonRecord(final CacheEntry paramCacheEntry)
    {
        dataSource = paramCacheEntry;
    }

    private String getIdentity()
    {
        int i = opIndex + 25;
        opCounter = i % 128;
        String s;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            s = dataSource.getUuid();
        } else {
            s = dataSource.getUuid();
            try {
                int k = 60 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int j = opIndex + 23;
        opCounter = j % 128;
        if ((j % 2 == 0 ? 87 : 46) != 46) {
            try {
                int k = 25 / 0;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    public final void putValue(final String paramString)
    {
        int i = opCounter + 35;
        opIndex = i % 128;
        int j = i % 2;
        try {
            JSONObject json = getJson();
            float length = PointF.length(0.0F, 0.0F);
            byte offset = (byte) (14 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
            int size = TextUtils.getCapsMode("", 0, 0) + 3;
            Object[] result = new Object[1];
            decodeString(offset, "", size, result);
            // Interning means repeated calls share one key String instance.
            json.put(((String) result[0]).intern(), paramString);
        } catch (JSONException e) {
            return;
        }
        int k = opIndex + 117;
        opCounter = k % 128;
        int m = k % 2;
    }

    public final String getLabel()
    {
        int i = opCounter + 81;
        opIndex = i % 128;
        int j = i % 2;
        JSONObject json = getJson();
        byte offset = (byte) (98 - (ViewConfiguration.getPressedStateDuration() >> 16));
        int size = 3 - TextUtils.indexOf("", '0', 0);
        Object[] result = new Object[1];
        decodeString(offset, "", size, result);
        String str = json.optString(((String) result[0]).intern());
        int k = opIndex + 115;
        opCounter = k % 128;
        if ((k % 2 != 0 ? 1 : 0) != 0) {
            return str;
        }
        try {
            int length = ((Object[]) null).length;
            return str;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final synchronized JSONObject getJson()
    {
        int i = opCounter + 125;
        opIndex = i % 128;
        int j = i % 2;
        int one = 1;
        JSONObject localJSONObject;
        if ((j != 0 ? 1 : 0) != 1) {
            localJSONObject = dataSource.getData();
        } else {
            localJSONObject = dataSource.getData();
            try {
                int k = 58 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int k = opCounter + 53;
        opIndex = k % 128;
        if ((k % 2 != 0 ? 0 : one) != 0) {
            return localJSONObject;
        }
        try {
            ((Object) null).hashCode();
            return localJSONObject;
        } catch (Throwable e) {
            throw e;
        }
    }

    private long getTimestamp()
    {
        int i = opCounter + 19;
        opIndex = i % 128;
        JSONObject json;
        Object key;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            json = getJson();
            byte offset = (byte) (95 / TextUtils.getOffsetBefore("", 1));
            int size = 3 << ViewConfiguration.getKeyRepeatTimeout() * 123;
            Object[] result = new Object[1];
            decodeString(offset, "", size, result);
            key = result[0];
        } else {
            json = getJson();
            byte offset = (byte) (TextUtils.getOffsetBefore("", 0) + 95);
            int size = 2 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] result = new Object[1];
            decodeString(offset, "", size, result);
            key = result[0];
        }
        // The decoded key is interned before lookup, as in the other field readers.
        return json.optLong(((String) key).intern());
    }

    private long getCount()
    {
        int i = opIndex + 27;
        opCounter = i % 128;
        JSONObject json;
        Object key;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            json = getJson();
            byte offset = (byte) (88 / (ViewConfiguration.getScrollBarFadeDuration() << 68));
            int size = 2 >>> (ViewConfiguration.getKeyRepeatTimeout() << 2);
            Object[] result = new Object[1];
            decodeString(offset, "", size, result);
            key = result[0];
        } else {
            json = getJson();
            byte offset = (byte) (20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int size = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2;
            Object[] result = new Object[1];
            decodeString(offset, "", size, result);
            key = result[0];
        }
        return json.optInt(((String) key).intern());
    }

    public final String getIdentityHash() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException
    {
        return (String) dispatch(new Object[]{this}, 853942975, -853942975,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    @Override
    public final int compareTo(final Object paramObject)
    {
        int i = opIndex + 123;
        opCounter = i % 128;
        int j = i % 2 == 0 ? 14 : 9;
        int result = internalCompareTo((JsonRecord) paramObject);
        if (j != 9) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public final synchronized void reportEvent(final int paramInt)
    {
        int i = opIndex + 21;
        opCounter = i % 128;
        int j = i % 2;
        // getData is called again inside the branch, so the object sent is the one returned at
        // that second call.
        if ((dataSource.getData() != null ? 1 : 0) == 1) {
            int k = opCounter + 59;
            opIndex = k % 128;
            if ((k % 2 != 0 ? 1 : 0) != 1) {
                JSONObject localJSONObject = dataSource.getData();
                List<String> keys = defaultKeys();
                EventDispatcher.dispatch(new Object[]{localJSONObject, Integer.valueOf(paramInt), keys}, -1229448631, 1229448632, paramInt);
            } else {
                JSONObject localJSONObject = dataSource.getData();
                List<String> keys = defaultKeys();
                EventDispatcher.dispatch(new Object[]{localJSONObject, Integer.valueOf(paramInt), keys}, -1229448631, 1229448632, paramInt);
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }

    private static List<String> defaultKeys() {
        // Builds a one-element list from EventType.decodedString37; Arrays.asList is fixed-size,
        // so receivers cannot add or remove keys.
        int i = opCounter + 57;
        opIndex = i % 128;
        int j = i % 2;
        List localList = Arrays.asList(new String[]{EventType.decodedString37});
        int k = opCounter + 115;
        opIndex = k % 128;
        if ((k % 2 != 0 ? 0 : 1) != 0) {
            return localList;
        }
        try {
            int length = ((Object[]) null).length;
            return localList;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final CacheEntry getSource()
    {
        int i = opCounter;
        int j = i + 23;
        opIndex = j % 128;
        CacheEntry localCacheEntry;
        if ((j % 2 != 0 ? 6 : 16) != 6) {
            localCacheEntry = dataSource;
        } else {
            localCacheEntry = dataSource;
            try {
                int k = 55 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        i += 49;
        opIndex = i % 128;
        if ((i % 2 != 0 ? 77 : 94) != 94) {
            try {
                int k = 60 / 0;
                return localCacheEntry;
            } catch (Throwable e) {
                throw e;
            }
        }
        return localCacheEntry;
    }

    // Routes to the JSON text when the mixed arguments evaluate to 1, otherwise to the optional string lookup.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        // The callers pass System.identityHashCode of the record as hash, so the per-call
        // constants are mixed with a value that differs between objects; notHash, mixA and mixB
        // are bitwise combinations fed into one weighted sum.
        int notHash = ~hash;
        int mixA = ~(notHash | first);
        int mixB = ~(~first | second);
        return first * 765 + second * -1527 + (second | mixA) * 764 + (~(notHash | second) | mixB) * -1528 + (~(first | ~second) | mixB | mixA) * 764 != 1
                ? readOptionalString(args) : toJsonString(args);
    }

    private static Object readOptionalString(Object[] args) {
        // args[0] must be a JsonRecord; other elements are ignored.
        JsonRecord record = (JsonRecord) args[0];
        int i = opIndex + 11;
        opCounter = i % 128;
        int j = i % 2 == 0 ? 13 : 85;
        JSONObject json = record.getJson();
        Object key;
        if (j != 85) {
            byte offset = (byte) (Drawable.resolveOpacity(0, 1) * 122);
            int size = 2 >> MotionEvent.axisFromString("");
            Object[] result = new Object[1];
            decodeString(offset, "", size, result);
            key = result[0];
        } else {
            byte offset = (byte) (Drawable.resolveOpacity(0, 0) + 14);
            int size = MotionEvent.axisFromString("") + 4;
            Object[] result = new Object[1];
            decodeString(offset, "", size, result);
            key = result[0];
        }
        // Uses optString with a null fallback, so a missing key returns null instead of an empty
        // string.
        String s = json.optString(((String) key).intern(), null);
        int k = opCounter + 27;
        opIndex = k % 128;
        if ((k % 2 != 0 ? 46 : 25) != 46) {
            return s;
        }
        try {
            int length = ((Object[]) null).length;
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object toJsonString(Object[] args) {
        // Serialises the record's whole JSONObject with JSONObject.toString, producing compact
        // text.
        JsonRecord record = (JsonRecord) args[0];
        int i = opIndex + 37;
        opCounter = i % 128;
        int j = i % 2 == 0 ? 26 : 66;
        String s = record.getJson().toString();
        if (j == 26) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int k = opCounter + 123;
        opIndex = k % 128;
        int m = k % 2;
        return s;
    }

    // Decodes an obfuscated string with a pair-wise grid cipher, then XORs every char; the result lands in result[0].
    private static void decodeString(byte offset, String encoded, int count, Object[] result) {
        // Every Throwable, checked or not, leaves the method through sneakyThrow, so callers see
        // the original exception type without declaring it.
        try {
            char[] input = (char[]) ((encoded != null ? 0 : 1) != 0 ? encoded : encoded.toCharArray());
            CipherState state = new CipherState();
            char[] alphabet = cipherText;
            Throwable error;
            decode: {
                // When the alphabet exists it is rebuilt on every call: each char goes through a
                // reflective int-to-Character method looked up once and then cached in
                // ReflectionCache.methodCache.
                if ((alphabet != null ? 1 : 0) != 0) {
                    int i = guardCounter + 107;
                    guardIndex = i % 128;
                    int j = i % 2;
                    int size = alphabet.length;
                    char[] mapped = new char[size];
                    for (int k = 0; k < size; k++) {
                        char c = alphabet[k];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-233523752);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "", 0, 0) + 24707), Color.green(0),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-233523752, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            error = e1;
                            // Leaving the labelled block skips all decoding and continues at the
                            // error handling after it, carrying the caught Throwable.
                            break decode;
                        }
                        mapped[k] = charValue;
                    }
                    alphabet = mapped;
                }
                // The grid width is the key char mapped through the same cached method; row r,
                // column c then maps to alphabet index r * gridSize + c.
                char key = keyChar;
                char gridSize;
                try {
                    Object[] callArgs = {(int) key};
                    Object method = ReflectionCache.methodCache.get(-233523752);
                    if (method == null) {
                        char c1 = (char) (24707 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        int offsetBefore = TextUtils.getOffsetBefore("", 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(c1, offsetBefore,
                                41 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-233523752, method);
                    }
                    gridSize = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e1) {
                    error = e1;
                    break decode;
                }
                // The output has exactly count chars, so input must hold at least count chars or
                // indexing throws.
                char[] output = new char[count];
                int pairLimit;
                // With an odd count the last char is not part of any pair and is only shifted down
                // by offset; for count 5, pairLimit becomes 4 and output[4] = input[4] - offset.
                if ((count % 2 != 0 ? 1 : 0) != 1) {
                    pairLimit = count;
                } else {
                    pairLimit = count - 1;
                    output[pairLimit] = (char) (input[pairLimit] - offset);
                }
                // The pair loop runs only when at least one full pair exists, that is when
                // pairLimit is 2 or more.
                if ((pairLimit > 1 ? 91 : 58) != 58) {
                    int i = guardCounter + 5;
                    guardIndex = i % 128;
                    int j = i % 2;
                    state.index = 0;
                    while (state.index < pairLimit) {
                        state.firstChar = input[state.index];
                        state.secondChar = input[state.index + 1];
                        // A pair of identical chars is not looked up in the grid; both are only
                        // shifted down by offset.
                        if (state.firstChar == state.secondChar) {
                            output[state.index] = (char) (state.firstChar - offset);
                            output[state.index + 1] = (char) (state.secondChar - offset);
                        } else {
                            int column;
                            try {
                                // The second reflective method receives the shared state object
                                // several times together with the grid width; its Integer result
                                // is compared with state.secondColumn, and the state's row and
                                // column fields are read after the call.
                                Object[] callArgs = new Object[13];
                                callArgs[12] = state;
                                callArgs[11] = (int) gridSize;
                                callArgs[10] = state;
                                callArgs[9] = state;
                                callArgs[8] = (int) gridSize;
                                callArgs[7] = state;
                                callArgs[6] = state;
                                callArgs[5] = (int) gridSize;
                                callArgs[4] = state;
                                callArgs[3] = state;
                                callArgs[2] = (int) gridSize;
                                callArgs[1] = state;
                                callArgs[0] = state;
                                Object method = ReflectionCache.methodCache.get(551136299);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass((char) (24708
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            -1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            TextUtils.indexOf("", "", 0) + 40))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(551136299, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                            // An equal value selects the branch that takes the first char's
                            // alphabet index from a third reflective call, looked up and cached
                            // the same way.
                            if ((column == state.secondColumn ? 94 : 51) != 51) {
                                int position;
                                try {
                                    Object[] callArgs = new Object[11];
                                    callArgs[10] = state;
                                    callArgs[9] = (int) gridSize;
                                    callArgs[8] = state;
                                    callArgs[7] = (int) gridSize;
                                    callArgs[6] = (int) gridSize;
                                    callArgs[5] = state;
                                    callArgs[4] = state;
                                    callArgs[3] = (int) gridSize;
                                    callArgs[2] = (int) gridSize;
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Object method = ReflectionCache.methodCache.get(1316879339);
                                    if (method == null) {
                                        char c1 = (char) (TextUtils.indexOf("", '0') + 24708);
                                        int indexOf = TextUtils.indexOf("", "", 0, 0);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        method = ((Class) ReflectionCache.loadClass(c1, indexOf,
                                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                                + 40))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(1316879339, method);
                                    }
                                    position = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break decode;
                                }
                                // The second char keeps its own row and column, so its index is
                                // secondRow * gridSize + secondColumn.
                                int second = state.secondRow * gridSize + state.secondColumn;
                                output[state.index] = alphabet[position];
                                output[state.index + 1] = alphabet[second];
                            } else if (state.firstRow == state.secondRow) {
                                // Chars in the same row both move one column left with
                                // wrap-around; with gridSize 5, column 0 becomes (0 + 5 - 1) % 5 =
                                // 4 and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                                // The shifted columns are written back into state, so the index
                                // uses the new column values.
                                int first = state.firstRow * gridSize + state.firstColumn;
                                int second = state.secondRow * gridSize + state.secondColumn;
                                output[state.index] = alphabet[first];
                                output[state.index + 1] = alphabet[second];
                                int k = guardCounter + 67;
                                guardIndex = k % 128;
                                int m = k % 2;
                            } else {
                                // Otherwise the pair swaps columns; with gridSize 5, rows 1 and 3
                                // and columns 2 and 4, the indexes are 1*5+4 = 9 and 3*5+2 = 17.
                                int first = state.firstRow * gridSize + state.secondColumn;
                                int second = state.secondRow * gridSize + state.firstColumn;
                                output[state.index] = alphabet[first];
                                output[state.index + 1] = alphabet[second];
                            }
                        }
                        // Advances by a whole pair, so an odd trailing char handled earlier is
                        // never read here.
                        state.index += 2;
                    }
                }
                // The fixed XOR mask is applied to every output char, including the odd trailing
                // one, after the grid step.
                for (int i = 0; i < count; i++) {
                    output[i] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Method.invoke wraps exceptions thrown by the invoked method in
            // InvocationTargetException, so the cause is thrown when present and the wrapper is
            // thrown otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final String toString() {
        try {
            return (String) dispatch(new Object[]{this}, -2005417335, 2005417336,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
