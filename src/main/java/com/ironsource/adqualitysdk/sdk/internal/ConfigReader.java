/*
 * Reads settings from a config store bound in the constructor. The list getters and the retry
 * count come straight from the store returned by getConfig. The two boolean settings are looked up
 * in the JSON object from getJsonObject, under keys that decodeString rebuilds from encodedChars.
 * Each getter first advances flowState or flowCounter by a constant modulo 128 and chooses a
 * branch by parity. loadNames reaches buildList through callStatic, passing itself inside an
 * Object array. Failures raised during reflective calls are rethrown unchanged through
 * sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

public final class ConfigReader extends BaseConfig {
    // Counters that only steer the control flow of the string decoder.
    private static int decodeState;
    private static int decodeCounter = 1;
    // Counters that only steer the control flow of the other members.
    private static int flowState;
    private static int flowCounter = 1;
    /**
     * Source table for decodeString. Before any slicing, each entry is mapped through a
     * reflectively loaded one-argument method.
     */
    private static char[] encodedChars = {};
    private final boolean flagA;
    private final boolean flagB;

    /**
     * Entry point used by loadNames. The three int arguments are ignored and only args is
     * forwarded to buildList.
     */
    public static Object callStatic(Object[] args, int arg1, int arg2, int arg3) {
        return buildList(args);
    }

    /**
     * Hands the store to bindStore from the base class before any getter can run. The getters then
     * read it through getConfig and getJsonObject.
     */
    public ConfigReader(ConfigStore config) {
        this.flagA = true;
        this.flagB = true;
        bindStore(config);
    }

    /**
     * Expects args[0] to be a ConfigReader and returns its store's primary keys. Example:
     * flowCounter 1 gives step 100, so flowState becomes 100 and isEven is true.
     */
    private static List<String> buildList(Object[] args) {
        ConfigReader reader = (ConfigReader) args[0];
        int step = flowCounter + 99;
        flowState = step % 128;
        boolean isEven = step % 2 == 0;
        List<String> result = reader.getConfig().getPrimaryKeys();
        if (!isEven) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Returns the bound store's retry count; the counter updates around the read do not change it.
     * Example: flowState 0 sets flowCounter to 113, and the second update then sets it to 3.
     */
    public final int getCount() {
        int step = flowState + 113;
        flowCounter = step % 128;
        int parity = step % 2;
        int value = getConfig().getRetryCount();
        int next = flowState + 3;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Reads a boolean from the JSON config under a key built by decodeString. On an odd step the
     * key is decoded reversed and a missing key yields false. On an even step it is decoded
     * unreversed and a missing key yields true. Example: flowCounter 1 gives step 80, which is
     * even, so the default is true.
     */
    public final boolean isActive() {
        int step = flowCounter + 79;
        flowState = step % 128;
        boolean value;
        if (step % 2 != 0) {
            JSONObject json = getJsonObject();
            Object[] extra = new Object[1];
            decodeString(true, new int[0], "", extra);
            value = json.optBoolean(((String) extra[0]).intern(), false);
        } else {
            JSONObject json = getJsonObject();
            Object[] extra = new Object[1];
            decodeString(false, new int[0], "", extra);
            value = json.optBoolean(((String) extra[0]).intern(), true);
        }
        int next = flowState + 23;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Passes the store, two fixed selector values and the store's System.identityHashCode to
     * ConfigStore.dispatch, then unboxes the Integer it returns. System is reached through
     * reflection, and any exception is rethrown unchanged via sneakyThrow.
     */
    public final int identityHash() {
        try {
            int step = flowCounter + 1;
            flowState = step % 128;
            int result;
            if (step % 2 != 0) {
                ConfigStore config = getConfig();
                result = ((Integer) ConfigStore.dispatch(new Object[]{config}, -803169030, 803169031,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, config)).intValue())).intValue();
                ((Object) null).hashCode();
            } else {
                ConfigStore config = getConfig();
                result = ((Integer) ConfigStore.dispatch(new Object[]{config}, -803169030, 803169031,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, config)).intValue())).intValue();
            }
            int next = flowState + 109;
            flowCounter = next % 128;
            int nextParity = next % 2;
            return result;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Same lookup as isActive, but the key is always decoded reversed and the default is always
     * true, whatever the counter parity.
     */
    public final boolean isEnabled() {
        int step = flowState + 89;
        flowCounter = step % 128;
        int parity = step % 2;
        JSONObject json = getJsonObject();
        Object[] extra = new Object[1];
        decodeString(true, new int[0], "", extra);
        boolean value = json.optBoolean(((String) extra[0]).intern(), true);
        int next = flowCounter + 91;
        flowState = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Returns the store's key names. Example: flowCounter 1 gives step 22 for the first update,
     * and the second step is 100, which is even, so result is returned.
     */
    public final List<String> getNames() {
        int step = flowCounter + 21;
        flowState = step % 128;
        int parity = step % 2;
        List<String> result = getConfig().getKeyNames();
        int next = flowCounter + 99;
        flowState = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        int quotient = 83 / 0;
        return result;
    }

    /**
     * Goes through callStatic, which ignores the identity hash and selector values, so the result
     * is the store's primary keys from buildList. Reflective failures on System surface as the
     * declared checked exceptions.
     */
    public final List<String> loadNames() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return (List<String>) callStatic(new Object[]{this}, -487000571, 487000571,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    // Rebuilds a string from the encoded character table using the given layout, mask and direction.
    private static void decodeString(boolean reverse, int[] layout, String mask, Object[] out) {
        try {
            // The mask is turned into ISO-8859-1 bytes, one byte per character. A null mask leaves
            // maskBytes null, so the unmasking stage is skipped.
            byte[] maskBytes = (byte[]) ((mask != null ? 1 : 0) != 0 ? mask.getBytes("ISO-8859-1") : mask);
            CharCursor cursor = new CharCursor();
            // layout must hold at least four entries: start, length, shift and rotation, in that
            // order.
            int start = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = encodedChars;
            Throwable failure;
            decode: {
                // Each table char is mapped through a static one-argument method. It is loaded
                // once and kept in ReflectionCache under a fixed key, so the class load and
                // getMethod run only on the first miss.
                if (source != null) {
                    int tableLength = source.length;
                    char[] mapped = new char[tableLength];
                    int index = 0;
                    while ((index < tableLength ? 0 : 1) == 0) {
                        int step = decodeState + 57;
                        decodeCounter = step % 128;
                        if ((step % 2 == 0 ? 1 : 0) != 0) {
                            char original = source[index];
                            char charValue;
                            try {
                                Object[] callArgs = {(int) original};
                                Object method = ReflectionCache.methods.get(-234119572);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.getOffsetAfter("", 0) + 24707);
                                    int classOffset = android.os.Process.myTid() >> 22;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(-234119572, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                // The labeled break skips string assembly and jumps to the rethrow
                                // code after the block, carrying the failure.
                                break decode;
                            }
                            mapped[index] = charValue;
                            index <<= 1;
                        } else {
                            char original = source[index];
                            char charValue;
                            try {
                                Object[] callArgs = {(int) original};
                                Object method = ReflectionCache.methods.get(-234119572);
                                if (method == null) {
                                    char classKey = (char) (24706 - android.os.Process.getGidForName(""));
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                            39 - TextUtils.indexOf("", '0', 0))).getMethod("", int.class);
                                    ReflectionCache.methods.put(-234119572, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[index] = charValue;
                            index++;
                        }
                    }
                    // From here on, slicing reads the mapped table instead of encodedChars.
                    source = mapped;
                }
                char[] result = new char[length];
                // Copies length chars beginning at start; a range past the end of the table
                // throws.
                System.arraycopy(source, start, result, 0, length);
                // Unmasking stage. A mask byte of 1 selects one two-argument method and any other
                // value selects another. Both receive the current char and the previously produced
                // char.
                if (maskBytes != null) {
                    int step = decodeState + 67;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    char[] unmasked = new char[length];
                    cursor.index = 0;
                    // The first character is paired with the NUL char as its predecessor.
                    char previous = '\0';
                    while (cursor.index < length) {
                        int loopStep = decodeState + 73;
                        decodeCounter = loopStep % 128;
                        if (loopStep % 2 == 0 ? maskBytes[cursor.index] == 1 : maskBytes[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = result[cursor.index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-518211080);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.loadClass((char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 24706),
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 1, Color.rgb(0, 0, 0) + 16777256)).getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(-518211080, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            unmasked[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = result[cursor.index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.methods.get(1256796282);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 24708);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            1 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                            KeyEvent.keyCodeFromString("") + 40)).getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(1256796282, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            unmasked[position] = charValue;
                        }
                        // Carries the char just produced into the next position's call.
                        previous = unmasked[cursor.index];
                        // cursor.index changes in this loop only through this reflective call,
                        // which receives the cursor twice. The loop depends on it to move forward.
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Object method = ReflectionCache.methods.get(698127355);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 24706), Color.red(0),
                                        40 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(698127355, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    int endStep = decodeCounter + 63;
                    decodeState = endStep % 128;
                    int endParity = endStep % 2;
                    result = unmasked;
                }
                // Moves the first rotation chars to the end. Example: length 5 and rotation 2 give
                // split 3, so abcde becomes cdeab. A rotation larger than length makes split
                // negative and throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // Reversal runs after rotation, so the order of these two steps affects the
                // result.
                if ((reverse ? 65 : 3) == 65) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = result[length - cursor.index - 1];
                        cursor.index++;
                    }
                    int step = decodeState + 117;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    result = reversed;
                }
                // Subtracts the shift from every char. Example: shift 3 turns 'd' into 'a'.
                if ((shift > 0 ? 15 : 48) != 48) {
                    cursor.index = 0;
                    while ((cursor.index < length ? 58 : 45) != 45) {
                        result[cursor.index] = (char) (result[cursor.index] - layout[2]);
                        cursor.index++;
                    }
                }
                // The method returns void, so the caller receives the string through out[0].
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps target exceptions in InvocationTargetException, so the cause is
            // rethrown when present to expose the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, by casting to the type
     * parameter. The RuntimeException return type lets callers write throw sneakyThrow(e) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
