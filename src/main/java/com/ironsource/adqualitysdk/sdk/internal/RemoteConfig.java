/*
 * Serves typed settings (a timeout, a retry limit, a port, two URL lists, a server host and name,
 * and three long values) from the JSON exposed by the base config, falling back to built-in
 * defaults when a key is absent. Each JSON key and string default is produced at call time by
 * decryptString or decryptBytes. These walk static tables set up by initTables and call cached
 * reflective helpers for table entries and loop steps. The port getter and the secondary URL list
 * are reached only through dispatchCall, which routes on the sum of its first two integers. Static
 * cursors are shared by all instances and rewritten modulo 128 on most calls.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Reads configuration values from the JSON held by the base config. The JSON keys are stored
 * encoded and decoded at runtime.
 */
public final class RemoteConfig extends BaseConfig {
    /**
     * Read at the start of decryptString and rewritten modulo 128 inside the decode loops, in step
     * with decodeCounterB, so both stay in the range 0 to 127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    /**
     * Getter bookkeeping cursor: each getter adds a small constant to this or cursorB and stores
     * the result modulo 128 in the other, so the pair stays in 0 to 127.
     */
    private static int cursorA;
    /**
     * Source for decryptBytes; when it is null that method reads the same positions from
     * shortTable instead.
     */
    private static byte[] byteTable;
    /**
     * Combined with the requested length by a reflective call, and added again to a length read
     * from the tables when no length was given.
     */
    private static int byteKey;
    private static short[] shortTable;
    /**
     * Passed with the caller's seed to the reflective call that yields the first decoded
     * character.
     */
    private static int seedKey;
    /**
     * When true, decryptString decodes its byte input and returns before forwardDecode is even
     * checked.
     */
    private static boolean reverseDecode;
    /**
     * XORed with a long constant and added to the start index, both for the length lookup and for
     * the position decryptBytes starts reading from.
     */
    private static int indexOffset;
    private static int charKey;
    private static char[] charTable;
    /**
     * Selects the char-input branch of decryptString, but only when reverseDecode is false.
     */
    private static boolean forwardDecode;
    private static int cursorB;

    // region FIELDS - FINAL

    private final String secondKey;
    /**
     * Decoded once per instance in the constructor and interned.
     */
    private final String firstKey;
    /**
     * Fallback for getTimeoutMillis when the config has no usable value under its key.
     */
    private final int timeoutMillis;
    private final int defaultPort;
    private final int defaultCount;

    //endregion

    static {
        cursorB = 1;
        // Must run before anything else decodes, since decryptString and decryptBytes read the
        // tables and keys it assigns and the constructor decodes its keys right away.
        initTables();
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.indexOf("", '0', 0);
        KeyEvent.keyCodeFromString("");
        Color.rgb(0, 0, 0);
        ImageFormat.getBitsPerPixel(0);
        // Same cursor step as in the getters: with cursorA at 0, next is 3 and cursorB becomes 3.
        int next = cursorA + 3;
        cursorB = next % 128;
        int parity = next % 2;
    }

    /**
     * Picks one of the two reflective implementations from the given arguments.
     */
    public static Object dispatchCall(Object[] args, int first, int second, int third) {
        // Bitwise this is first AND NOT second; it is shared by two terms of the expression below.
        int mixed = ~(~first | second);
        // The sum reduces to first + second for every bit pattern of third (modulo 2^32), so third
        // never changes the route. A sum of exactly 1 selects getPortInternal and any other sum
        // selects getUrlListInternal. For example -263641727 + 263641728 = 1 gives the port, and
        // -589971849 + 589971849 = 0 gives the list.
        return first * 71 + second * -69 + (~(second | third) | mixed) * -140 + ~(first | second | third) * 70
                + (~(first | third) | (~(~second | first) | mixed)) * 70
                != 1 ? getUrlListInternal(args) : getPortInternal(args);
    }

    /**
     * <p>
     * Constructor.
     * </p>
     *
     * @param localStore instance of local store
     */
    public RemoteConfig(ConfigStore localStore) {
        super();
        // 120 seconds converted to milliseconds, that is 120000.
        timeoutMillis = (int) TimeUnit.SECONDS.toMillis(120);
        // region CONSTS - KEYS

        int firstOffset = ExpandableListView.getPackedPositionType(0L) + 127;
        Object[] firstOut = new Object[1];
        // decryptString writes its result into out[0] instead of returning it, so a one-slot array
        // is passed and read back on the next line.
        decryptString(firstOffset, null, null, "", firstOut);
        // Interning makes every decode of this key share one String instance.
        firstKey = ((String) firstOut[0]).intern();
        int secondOffset = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] secondOut = new Object[1];
        decryptString(secondOffset, null, null, "", secondOut);
        secondKey = ((String) secondOut[0]).intern();

        //endregion

        // region CONSTS - DEFAULTS

        defaultCount = 40;
        defaultPort = 9850;

        //endregion

        bindStore(localStore);
    }

    /**
     * Reads an int under a key rebuilt by decryptBytes on every call, falling back to
     * timeoutMillis (120000) when the key is missing or its value cannot be read as an int.
     */
    public final int getTimeoutMillis() {
        int next = cursorA + 121;
        cursorB = next % 128;
        int parity = next % 2;
        JSONObject configJson = getConfigJson();
        // Each decryptBytes argument is a fixed constant adjusted by a small platform-derived
        // term, and the call below receives all five.
        short shift = (short) (ViewConfiguration.getScrollBarSize() >> 8);
        int seed = Color.blue(0) - 1529333289;
        int startIndex = View.getDefaultSize(0, 0) - 1287233414;
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of the maximum volume (1, 0 or -1) is subtracted from -46 to form the length
        // argument.
        int encodedLength = -46 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        float pointLength = PointF.length(0.0F, 0.0F);
        byte xorMask = (byte) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decryptBytes(shift, seed, startIndex, encodedLength, xorMask, out);
        // JSONObject.optInt returns the fallback both when the key is absent and when the value is
        // not convertible to an int.
        int optInt = configJson.optInt(((String) out[0]).intern(), timeoutMillis);
        // The cursor update happens after the lookup, so a failed decode leaves cursorA unchanged.
        int after = cursorB + 35;
        cursorA = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            return optInt;
        }
        try {
            int nullLength = ((Object[]) null).length;
            return optInt;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the retry limit under a decoded key, defaulting to 40 when the key is missing or not
     * numeric.
     */
    public final int getRetryLimit() {
        int next = cursorB + 13;
        cursorA = next % 128;
        int parity = next % 2;
        JSONObject configJson = getConfigJson();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of elapsedRealtime (1, 0 or -1) minus 1 gives the shift.
        short shift = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
        int seed = -1529333281 - Color.green(0);
        int startIndex = -1287233412 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int encodedLength = -47 - View.resolveSize(0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte xorMask = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        Object[] out = new Object[1];
        decryptBytes(shift, seed, startIndex, encodedLength, xorMask, out);
        // The literal 40 matches the value stored in defaultCount by the constructor.
        int optInt = configJson.optInt(((String) out[0]).intern(), 40);
        int after = cursorA + 61;
        cursorB = after % 128;
        if ((after % 2 == 0 ? 70 : 29) != 29) {
            try {
                ((Object) null).hashCode();
                return optInt;
            } catch (Throwable e) {
                throw e;
            }
        }
        return optInt;
    }

    /**
     * Static target of dispatchCall that reads the port for the instance passed as args[0].
     */
    private static Object getPortInternal(Object[] args) {
        // args[0] must be a RemoteConfig, otherwise the cast throws ClassCastException.
        BaseConfig config = (RemoteConfig) args[0];
        int next = cursorA + 49;
        cursorB = next % 128;
        int parity = next % 2;
        JSONObject configJson = config.getConfigJson();
        short shift = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
        int seed = -1529333282 - (byte) KeyEvent.getModifierMetaStateMask();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int startIndex = -1287233409 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int encodedLength = -47 - KeyEvent.normalizeMetaState(0);
        byte xorMask = (byte) KeyEvent.normalizeMetaState(0);
        Object[] out = new Object[1];
        decryptBytes(shift, seed, startIndex, encodedLength, xorMask, out);
        // Falls back to 9850 when the key is absent or its value cannot be read as an int.
        int optInt = configJson.optInt(((String) out[0]).intern(), 9850);
        int after = cursorB + 21;
        cursorA = after % 128;
        if ((after % 2 == 0 ? 95 : 1) != 95) {
            try {
                int nullLength = ((Object[]) null).length;
                return optInt;
            } catch (Throwable e) {
                throw e;
            }
        }
        return optInt;
    }

    /**
     * Builds the allowed URL list: it starts from the store's allowed list and appends the values
     * JsonUtils reads from the config under a decoded key, so the store's entries come first.
     */
    public final List<String> getUrlList() {
        // Entries are appended to the list object returned here and returned as that same object.
        List<String> urls = getStore().getAllowedList();
        JSONObject configJson = getConfigJson();
        // Color.rgb(0, 0, 0) is opaque black, -16777216, so the offset works out to -16777089 +
        // 16777216 = 127.
        int keyOffset = -16777089 - Color.rgb(0, 0, 0);
        Object[] out = new Object[1];
        decryptString(keyOffset, null, null, "", out);
        urls.addAll(
                (List) JsonUtils.dispatch(new Object[]{configJson, ((String) out[0]).intern(), new ArrayList<String>()},
                        468831337, -468831335, (int) System.currentTimeMillis()));
        // The cursor is updated only after the list has been filled.
        int next = cursorA + 109;
        cursorB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((Object) null).hashCode();
                return urls;
            } catch (Throwable e) {
                throw e;
            }
        }
        return urls;
    }

    /**
     * Static target of dispatchCall: starts from the store's secondary list and appends config
     * values read by JsonUtils, the same way getUrlList does.
     */
    private static Object getUrlListInternal(Object[] args) {
        BaseConfig config = (RemoteConfig) args[0];
        // The raw List type leaves element types unchecked here; the caller casts the result to
        // List of String.
        List list = config.getStore().getSecondaryList();
        JSONObject configJson = config.getConfigJson();
        // A platform value shifted right by 16 plus 127 forms the decode offset.
        int keyOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
        Object[] out = new Object[1];
        decryptString(keyOffset, null, null, "", out);
        // JsonUtils.dispatch receives the config, the decoded key and a fresh ArrayList, and its
        // result is cast to List before being appended.
        list.addAll((List) JsonUtils.dispatch(new Object[]{configJson, ((String) out[0]).intern(), new ArrayList()},
                468831337, -468831335, (int) System.currentTimeMillis()));
        int next = cursorA + 103;
        cursorB = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            try {
                int zero = 91 / 0;
                return list;
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    /**
     * Looks up a nested object under one decoded key, then a string under a second decoded key. A
     * decoded default is used when that string is missing, and another decoded default when the
     * nested object itself is missing.
     */
    public final String getServerHost() {
        int next = cursorA + 37;
        cursorB = next % 128;
        int parity = next % 2;
        JSONObject configJson = getConfigJson();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        short shift = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
        int seed = android.os.Process.getGidForName("") - 1529333272;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int startIndex = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1287233409;
        int encodedLength = -47 - (ViewConfiguration.getTouchSlop() >> 8);
        byte xorMask = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] out = new Object[1];
        decryptBytes(shift, seed, startIndex, encodedLength, xorMask, out);
        // optJSONObject yields null when the key is absent or its value is not a JSON object,
        // which sends control to the fallback at the end.
        JSONObject optJSONObject = configJson.optJSONObject(((String) out[0]).intern());
        // The condition holds only for a non-null nested object.
        if ((optJSONObject != null ? 14 : 75) != 75) {
            int inner = cursorA + 23;
            cursorB = inner % 128;
            int innerParity = inner % 2;
            // A thread priority plus 20, shifted right by 6, gives the shift for decoding the
            // inner key.
            short nameShift = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int nameSeed = -1529333279 - TextUtils.lastIndexOf("", '0', 0, 0);
            int nameStart = Color.red(0) - 1287233406;
            int nameLength = -49 - View.MeasureSpec.makeMeasureSpec(0, 0);
            byte nameMask = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] nameOut = new Object[1];
            decryptBytes(nameShift, nameSeed, nameStart, nameLength, nameMask, nameOut);
            String nameKey = ((String) nameOut[0]).intern();
            int fallbackOffset = -16777089 - Color.rgb(0, 0, 0);
            Object[] fallbackOut = new Object[1];
            decryptString(fallbackOffset, null, null, "", fallbackOut);
            // optString returns the decoded fallback when the inner key is absent.
            String optString = optJSONObject.optString(nameKey, ((String) fallbackOut[0]).intern());
            int after = cursorA + 27;
            cursorB = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int zero = 82 / 0;
                    return optString;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return optString;
        }
        // Reached only when the nested object is missing; the default is decoded through
        // decryptString rather than read from the config.
        int fallbackOffset = TextUtils.indexOf("", "", 0) + 127;
        Object[] fallbackOut = new Object[1];
        decryptString(fallbackOffset, null, null, "", fallbackOut);
        return ((String) fallbackOut[0]).intern();
    }

    /**
     * Follows the same nested lookup as getServerHost, but with its own decode arguments for the
     * outer key, the inner key and both defaults.
     */
    public final String getServerName() {
        int next = cursorA + 1;
        cursorB = next % 128;
        int parity = next % 2;
        JSONObject configJson = getConfigJson();
        short shift = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int seed = -1529333273 - Gravity.getAbsoluteGravity(0, 0);
        float pointLength = PointF.length(0.0F, 0.0F);
        int startIndex = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 1287233408;
        int encodedLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 47;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        byte xorMask = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
        Object[] out = new Object[1];
        decryptBytes(shift, seed, startIndex, encodedLength, xorMask, out);
        // A null result, from a missing key or a non-object value, skips to the outer fallback.
        JSONObject optJSONObject = configJson.optJSONObject(((String) out[0]).intern());
        if ((optJSONObject != null ? 1 : 0) != 0) {
            int inner = cursorB + 3;
            cursorA = inner % 128;
            int innerParity = inner % 2;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            short nameShift = (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
            int nameSeed = android.os.Process.getGidForName("") - 1529333288;
            int nameStart = -1287233406 - (ViewConfiguration.getPressedStateDuration() >> 16);
            // The process id shifted right by 22 adjusts the inner key length.
            int nameLength = -49 - (android.os.Process.myPid() >> 22);
            byte nameMask = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] nameOut = new Object[1];
            decryptBytes(nameShift, nameSeed, nameStart, nameLength, nameMask, nameOut);
            String nameKey = ((String) nameOut[0]).intern();
            int fallbackOffset = 127 - Color.red(0);
            Object[] fallbackOut = new Object[1];
            decryptString(fallbackOffset, null, null, "", fallbackOut);
            // Returns the inner string, or the decoded default when the inner key is missing.
            return optJSONObject.optString(nameKey, ((String) fallbackOut[0]).intern());
        }
        // Outer fallback, used when the config holds no nested object under the outer key.
        int fallbackOffset = 127 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] fallbackOut = new Object[1];
        decryptString(fallbackOffset, null, null, "", fallbackOut);
        return ((String) fallbackOut[0]).intern();
    }

    /**
     * Reads a long under a key decoded by decryptBytes and falls back to 0 when the key is missing
     * or not numeric.
     */
    public final long getTimestamp() {
        int next = cursorB + 31;
        cursorA = next % 128;
        int parity = next % 2;
        JSONObject configJson = getConfigJson();
        short shift = (short) (ViewConfiguration.getEdgeSlop() >> 16);
        int seed = Color.red(0) - 1529333275;
        int startIndex = TextUtils.lastIndexOf("", '0', 0, 0) - 1287233405;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int encodedLength = -46 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        byte xorMask = (byte) ExpandableListView.getPackedPositionType(0L);
        Object[] out = new Object[1];
        decryptBytes(shift, seed, startIndex, encodedLength, xorMask, out);
        // optLong with a 0 fallback, so callers cannot tell an absent key from a stored zero.
        long optLong = configJson.optLong(((String) out[0]).intern(), 0L);
        int after = cursorA + 31;
        cursorB = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return optLong;
        }
        try {
            int zero = 45 / 0;
            return optLong;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads a long under a key decoded by decryptString, falling back to 0.
     */
    public final long getDelay() {
        int next = cursorB + 91;
        cursorA = next % 128;
        int parity = next % 2;
        JSONObject configJson = getConfigJson();
        int keyOffset = 127 - View.MeasureSpec.getMode(0);
        Object[] out = new Object[1];
        decryptString(keyOffset, null, null, "", out);
        // A value that is missing or not convertible to a long yields 0.
        long optLong = configJson.optLong(((String) out[0]).intern(), 0L);
        int after = cursorB + 7;
        cursorA = after % 128;
        if ((after % 2 != 0 ? 55 : 71) != 55) {
            return optLong;
        }
        try {
            int nullLength = ((Object[]) null).length;
            return optLong;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same pattern as getDelay with a different offset, here derived from the thread id; the
     * default is again 0.
     */
    public final long getThreshold() {
        int next = cursorB + 77;
        cursorA = next % 128;
        int parity = next % 2;
        JSONObject configJson = getConfigJson();
        int keyOffset = 127 - (android.os.Process.myTid() >> 22);
        Object[] out = new Object[1];
        decryptString(keyOffset, null, null, "", out);
        // A missing key and a stored zero both return 0.
        long optLong = configJson.optLong(((String) out[0]).intern(), 0L);
        int after = cursorB + 43;
        cursorA = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            try {
                ((Object) null).hashCode();
                return optLong;
            } catch (Throwable e) {
                throw e;
            }
        }
        return optLong;
    }

    /**
     * Decodes a string from byte, char or code input through the char table and writes it to out[0].
     */
    private static void decryptString(int offset, String chars, int[] codes, String bytes, Object[] out) {
        // Every failure inside, including the checked exception from getBytes, reaches the outer
        // catch and is rethrown unchecked.
        try {
            Object input = bytes;
            int counter = decodeCounterA;
            int step = 23;
            int next = counter + 23;
            decodeCounterB = next % 128;
            if (next % 2 == 0) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (bytes != null) {
                    // ISO-8859-1 maps each char up to U+00FF to one byte. Java bytes are signed,
                    // so a char such as U+00C8 becomes -56, and with an offset of 127 it indexes
                    // entry 71.
                    input = bytes.getBytes("ISO-8859-1");
                }
            } else if ((bytes != null ? 62 : step) == 62) {
                input = bytes.getBytes("ISO-8859-1");
            }
            byte[] byteInput = (byte[]) input;
            // A null chars argument stays null; a non-null one is turned into its char array.
            char[] charInput = (char[]) ((chars != null ? 68 : 6) != 68 ? chars : chars.toCharArray());
            // Holds the position and length shared between the loops and the reflective step
            // method.
            StringState state = new StringState();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // When a char table exists, each entry is passed through a cached reflective
                // int-to-Character method to build a transformed copy, which replaces the table
                // for this call only.
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    int tableNext = decodeCounterB + 65;
                    decodeCounterA = tableNext % 128;
                    int tableParity = tableNext % 2;
                    for (int i = 0; i < length; i++) {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Each reflective Method is looked up once and cached under a fixed
                            // int key, so later calls skip class loading and getMethod.
                            Object method = ReflectionCache.methodCache.get(-233553543);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(
                                        (char) (24707 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                        ViewConfiguration.getPressedStateDuration() >> 16,
                                        40 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-233553543, method);
                            }
                            // An exception thrown by the invoked method arrives as
                            // InvocationTargetException and leaves the labelled block through
                            // failure.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                        decodedTable[i] = charValue;
                    }
                    // Only the local reference changes; the static charTable keeps its original
                    // contents.
                    table = decodedTable;
                }
                // The static charKey is transformed by another cached reflective call, and the
                // result is subtracted from every decoded character.
                int key = charKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methodCache.get(-233464170);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 24706),
                                1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                40 - View.getDefaultSize(0, 0))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-233464170, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                // Byte input is decoded first when reverseDecode is set, and the method returns at
                // the end of this branch.
                if (reverseDecode) {
                    state.length = byteInput.length;
                    char[] result = new char[state.length];
                    state.position = 0;
                    while ((state.position < state.length ? 20 : 85) == 20) {
                        int loopNext = decodeCounterA + 65;
                        decodeCounterB = loopNext % 128;
                        if (loopNext % 2 == 0) {
                            result[state.position] = (char) (table[byteInput[state.length >> 0 >>> state.position] + offset] - keyValue);
                            try {
                                // Nothing in this loop body changes state.position itself; the
                                // loop relies on the reflective step, which receives the state
                                // twice, to advance it.
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1719679730);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(
                                            (char) ((ViewConfiguration.getTapTimeout() >> 16) + 24707),
                                            ExpandableListView.getPackedPositionType(0L),
                                            40 - (ViewConfiguration.getTapTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1719679730, method);
                                }
                                // Reflective step over the decode state
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                        } else {
                            // Reads the input from its last byte backwards, so the output is
                            // reversed: result[p] = table[input[length-1-p] + offset] - keyValue.
                            result[state.position] = (char) (table[byteInput[state.length - 1 - state.position] + offset] - keyValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1719679730);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(
                                            (char) (24707 - Color.argb(0, 0, 0, 0)),
                                            ViewConfiguration.getPressedStateDuration() >> 16,
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1719679730, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Char input is used only when reverseDecode is false; here the offset is
                // subtracted from the char code rather than added.
                if (forwardDecode) {
                    state.length = charInput.length;
                    char[] result = new char[state.length];
                    state.position = 0;
                    while ((state.position < state.length ? 1 : 0) != 0) {
                        // As in the byte branch, input is read back to front and keyValue is
                        // subtracted from the table entry.
                        result[state.position] = (char) (table[charInput[state.length - 1 - state.position] - offset] - keyValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-1719679730);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(
                                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 24707),
                                        Color.green(0), 40 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1719679730, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Last resort, taken when neither flag is set; codes must then be non-null, and
                // here the loop advances the position itself.
                state.length = codes.length;
                char[] result = new char[state.length];
                state.position = 0;
                while (state.position < state.length) {
                    int loopNext = decodeCounterB + 117;
                    decodeCounterA = loopNext % 128;
                    int loopParity = loopNext % 2;
                    result[state.position] = (char) (table[codes[state.length - 1 - state.position] - offset] - keyValue);
                    state.position++;
                }
                out[0] = new String(result);
                return;
            }
            // Reflective failures usually wrap the real exception, so the cause is thrown when
            // present and the wrapper otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes a string from the byte or short table and writes it to out[0].
     */
    private static void decryptBytes(short shift, int seed, int startIndex, int encodedLength, byte xorMask, Object[] out) {
        // Builds the string one character at a time: a reflective call yields the first character,
        // and each later one adds a masked table value to the previous one.
        try {
            DynamicState state = new DynamicState();
            StringBuilder builder = new StringBuilder();
            // Captured once so the reflective length call and the fallback length calculation use
            // the same key.
            int lengthKey = byteKey;
            Throwable failure;
            decode: {
                int length;
                int present;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = encodedLength;
                    Object method = ReflectionCache.methodCache.get(-1723014006);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (24707 - (android.os.Process.myPid() >> 22)),
                                TextUtils.getOffsetAfter("", 0), 40 - TextUtils.getOffsetBefore("", 0)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-1723014006, method);
                    }
                    // The requested length combined with byteKey by a reflective call; a result of
                    // -1 means no length was given.
                    length = (Integer) ((Method) method).invoke(null, args);
                    present = length == -1 ? 0 : 1;
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                int fromTable;
                // fromTable is 1 exactly when the reflective result was -1.
                if (present != 1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                // The length is read from the tables when it was not given
                if ((fromTable != 0 ? 52 : 97) == 52) {
                    // With no given length, the length comes from byteTable when it exists,
                    // otherwise from shortTable.
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int next = decodeCounterA + 45;
                        decodeCounterB = next % 128;
                        int count;
                        byte[] decoded;
                        if ((next % 2 == 0 ? 75 : 48) != 75) {
                            count = bytes.length;
                            decoded = new byte[count];
                        } else {
                            count = bytes.length;
                            decoded = new byte[count];
                        }
                        // Each byte is passed through a cached reflective int-to-Byte call into a
                        // fresh array, leaving byteTable itself unchanged.
                        for (int i = 0; i < count; i++) {
                            byte value = bytes[i];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(-233702498);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char classKey = (char) (24708
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                    int classStart = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(classKey, classStart,
                                            41 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-233702498, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                            decoded[i] = byteValue;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] rawTable = byteTable;
                        // The start index and indexOffset are combined reflectively to find the
                        // table slot that holds the length.
                        int indexKey = indexOffset;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = startIndex;
                            Object method = ReflectionCache.methodCache.get(-1723014006);
                            if (method == null) {
                                char classKey = (char) (24707 - View.resolveSizeAndState(0, 0, 0));
                                int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(classKey, normalizeMetaState,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 41))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(-1723014006, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                        // Each operand is XORed with a long constant and narrowed, so only the
                        // constant's low bits take effect; the sum is narrowed to a byte.
                        length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0xa3783509722fcd70L)
                                + (int) (byteKey ^ 0xa3783509722fcd70L));
                    } else {
                        // The same derivation from shortTable, indexed at startIndex plus the
                        // XORed indexOffset, narrowed to a short.
                        length = (short) ((short) (int) (shortTable[startIndex + (int) (indexOffset ^ 0xa3783509722fcd70L)]
                                ^ 0xa3783509722fcd70L) + (int) (byteKey ^ 0xa3783509722fcd70L));
                    }
                }
                // A length of zero or less skips decoding entirely and the builder stays empty.
                if (length > 0) {
                    // Start of the backward read, placed at startIndex + length - 2 plus the XORed
                    // offset, and one slot further when the length came from the tables.
                    state.intB = startIndex + length - 2 + (int) (indexOffset ^ 0xa3783509722fcd70L)
                            + ((fromTable != 0 ? 1 : 0) != 0 ? 1 : 0);
                    // The first character comes from a reflective call given the state, the seed,
                    // seedKey and the builder; it must set state.charA, which is appended just
                    // after.
                    int seedValue = seedKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedValue;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1587026704);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (Color.red(0) + 24707),
                                    ViewConfiguration.getTouchSlop() >> 8,
                                    39 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-1587026704, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.charA);
                    // charB holds the previous character, which each loop step adds to.
                    state.charB = state.charA;
                    byte[] bytes = byteTable;
                    // The copy made here only records whether byteTable exists; the loop below
                    // reads byteTable or shortTable directly.
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int i = 0; i < count; i++) {
                            decoded[i] = (byte) (int) (bytes[i] ^ 0xa3783509722fcd70L);
                        }
                        bytes = decoded;
                    }
                    int useBytes;
                    if (bytes != null) {
                        int next = decodeCounterA + 85;
                        decodeCounterB = next % 128;
                        int parity = next % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // Each character is the previous one plus the shifted and masked table value
                    state.intA = 1;
                    // The loop runs while intA < length, starting at 1, so together with the first
                    // character exactly length characters are produced.
                    while ((state.intA < length ? 0 : 1) != 1) {
                        if (useBytes != 0) {
                            // intB is decremented after each read, so the table is consumed from
                            // high index to low.
                            byte value = (byte) (int) (byteTable[state.intB--] ^ 0xa3783509722fcd70L);
                            // Next character = previous + ((value + shift) ^ xorMask). For example
                            // a previous 'a' (97) with value 3, shift 0 and mask 0 gives 100,
                            // which is 'd'.
                            state.charA = (char) (state.charB + ((byte) (value + shift) ^ xorMask));
                            int next = decodeCounterB + 83;
                            decodeCounterA = next % 128;
                            int parity = next % 2;
                        } else {
                            // The short-table step uses the same formula at 16-bit width.
                            short value = (short) (int) (shortTable[state.intB--] ^ 0xa3783509722fcd70L);
                            state.charA = (char) (state.charB + ((short) (value + shift) ^ xorMask));
                        }
                        builder.append(state.charA);
                        state.charB = state.charA;
                        state.intA++;
                    }
                }
                // The result is written to out[0] on the normal path, whatever length was decoded.
                out[0] = builder.toString();
                return;
            }
            // Unwraps a reflective wrapper in the same way as decryptString.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns both decode flags, all keys and both non-short tables; shortTable is left unassigned
     * here.
     */
    static void initTables() {
        forwardDecode = true;
        charTable = new char[]{};
        reverseDecode = true;
        charKey = -84327002;
        indexOffset = 1050039030;
        byteKey = 1915735362;
        seedKey = 688393214;
        byteTable = new byte[]{};
    }

    /**
     * Reflective entry point for the secondary URL list: 0 is the sum of the two constants, so
     * dispatchCall routes to getUrlListInternal. The identity hash obtained through reflection is
     * passed as the third argument, which does not affect the route.
     */
    public final List<String> getUrlListReflective() throws ClassNotFoundException,
            IllegalAccessException,
            NoSuchMethodException,
            InvocationTargetException {
        // Any reflective failure surfaces through the checked exceptions this method declares.
        return (List) dispatchCall(new Object[]{this}, -589971849, 589971849,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Reflective entry point for the port; the constants sum to 1, so dispatchCall calls
     * getPortInternal and the boxed Integer is unwrapped.
     */
    public final int getPort() throws ClassNotFoundException,
            IllegalAccessException,
            NoSuchMethodException,
            InvocationTargetException {
        // Throws NullPointerException if the dispatched result is not a non-null Integer, and
        // ClassCastException if it is some other type.
        return ((Integer) dispatchCall(new Object[]{this}, -263641727, 263641728,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue())).intValue();
    }

    /**
     * T is erased at runtime, so the cast never fails and the original Throwable propagates
     * unchanged. Declaring RuntimeException as the return type lets callers write throw
     * rethrow(...), so the compiler treats the catch block as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
