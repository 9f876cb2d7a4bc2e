/*
 * Holds one ad's description read from a JSONObject: an id, a numeric ad type mapped to
 * ISAdQualityAdType, an extras object, a list of URLs, a name and a single URL. The constructor
 * builds each JSON key at run time with decode. Decode's character stream comes from helpers that
 * are found by reflection and cached in ReflectionCache, and its masks come from initKeys, so the
 * static initializer must finish before any instance is built; the language guarantees that order.
 * String values pass through KeyNormalizer.normalize before being stored. Getters return the
 * stored fields while stepping the shared static counters callSeed and callState, and getAdType
 * reaches the type through dispatch and readAdType.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Every instance field is assigned only in the constructor; the class has getters and no setters.
 */
public final class AdData {
    /**
     * decodeState and decodeSeed are stepped only inside decode, and each update keeps them in
     * 0..127 through modulo 128.
     */
    private static int decodeState;
    private static int decodeSeed = 1;
    /**
     * longMask, charMask and intMask stay zero until initKeys runs, and all three are XORed into
     * every character that decode produces.
     */
    private static long longMask;
    /**
     * callState and callSeed are shared by all instances and stepped by the getters and the static
     * block; in each getter, both parity branches read the same field.
     */
    private static int callState;
    private static char charMask;
    private static int intMask;
    private static int callSeed;
    /**
     * Stays UNKNOWN when the JSON ad type value is empty after normalization.
     */
    private ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
    private String adId;
    private JSONObject extras;
    private List<String> urls;
    private String name;
    private String url;

    static {
        // callSeed is set before initKeys, so the masks exist before any constructor calls decode.
        callSeed = 1;
        initKeys();
        int zero = 0;
        // These calls all take zero arguments and their results are discarded, so no field depends
        // on them.
        View.getDefaultSize(0, 0);
        Color.green(0);
        TextUtils.indexOf("", '0', 0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", '0', 0, 0);
        View.getDefaultSize(0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getTouchSlop();
        Drawable.resolveOpacity(0, 0);
        View.getDefaultSize(0, 0);
        // With callState still at its default 0, step is 75 and callSeed becomes 75; the odd step
        // makes the condition false, so the block is skipped.
        int step = callState + 75;
        callSeed = step % 128;
        if ((step % 2 != 0 ? 1 : zero) == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The key, check and token arguments are ignored; args[0] must be an AdData or readAdType
     * throws ClassCastException.
     */
    public static Object dispatch(Object[] args, int key, int check, int token) {
        return readAdType(args);
    }

    /**
     * jsonObject must be non-null because every field is read from it. Each field follows the same
     * pattern: compute a seed char and an offset from platform calls plus constants, decode the
     * key into a one-element array, intern it, then read the value. A missing string key gives
     * optString's empty default before normalization.
     */
    public AdData(JSONObject jsonObject) {
        // combineMeasuredStates(0, 0) is 0, so the seed is 62547.
        char adIdSeed = (char) (View.combineMeasuredStates(0, 0) + 62547);
        int adIdOffset = TextUtils.indexOf("", "", 0, 0);
        Object[] adIdKey = new Object[1];
        decode(adIdSeed, "\0\0\0\0", "", "", adIdOffset, adIdKey);
        adId = KeyNormalizer.normalize(jsonObject.optString(((String) adIdKey[0]).intern()));
        char adTypeSeed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 7245);
        int adTypeOffset = ViewConfiguration.getDoubleTapTimeout() >> 16;
        Object[] adTypeKey = new Object[1];
        decode(adTypeSeed, "\0\0\0\0", "", "", adTypeOffset, adTypeKey);
        String adTypeValue = KeyNormalizer.normalize(jsonObject.optString(((String) adTypeKey[0]).intern()));
        // Integer.parseInt throws NumberFormatException for non-numeric text; the exception
        // escapes the constructor and no AdData is built.
        if (!TextUtils.isEmpty(adTypeValue)) {
            adType = ISAdQualityAdType.fromInt(Integer.parseInt(adTypeValue));
        }
        char extrasSeed = (char) (Color.rgb(0, 0, 0) + 16796049);
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of the maximum volume minus one, so a positive maximum gives an offset of 0.
        int extrasOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
        Object[] extrasKey = new Object[1];
        decode(extrasSeed, "\0\0\0\0", "", "", extrasOffset, extrasKey);
        // optJSONObject returns null when the key is absent or its value is not an object, so
        // extras may be null.
        extras = jsonObject.optJSONObject(((String) extrasKey[0]).intern());
        char urlsSeed = (char) Gravity.getAbsoluteGravity(0, 0);
        float urlsVolume = AudioTrack.getMaxVolume();
        // One minus the sign of the maximum volume, so a positive maximum again gives an offset of
        // 0.
        int urlsOffset = 1 - (urlsVolume > 0.0F ? 1 : urlsVolume == 0.0F ? 0 : -1);
        Object[] urlsKey = new Object[1];
        decode(urlsSeed, "\0\0\0\0", "", "",
                urlsOffset, urlsKey);
        // JsonLists.invoke receives the JSON object, the decoded key and a fresh empty ArrayList;
        // the result is cast to a raw List, so element types are not checked here.
        urls = (List) JsonLists.invoke(new Object[]{jsonObject, ((String) urlsKey[0]).intern(), new ArrayList()}, 468831337, -468831335,
                (int) System.currentTimeMillis());
        char nameSeed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int nameOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        Object[] nameKey = new Object[1];
        decode(nameSeed, "\0\0\0\0", "", "",
                nameOffset, nameKey);
        name = KeyNormalizer.normalize(jsonObject.optString(((String) nameKey[0]).intern()));
        char urlSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 52024);
        int urlOffset = ImageFormat.getBitsPerPixel(0) + 1;
        Object[] urlKey = new Object[1];
        decode(urlSeed, "\0\0\0\0", "",
                "", urlOffset, urlKey);
        url = KeyNormalizer.normalize(jsonObject.optString(((String) urlKey[0]).intern()));
    }

    /**
     * Returns adId, and the counter updates do not affect the value. For example, callSeed 75
     * gives step 174 and callState 46, then nextStep 65 and callSeed 65.
     */
    public final String getAdId() {
        int step = callSeed + 99;
        int next = callState = step % 128;
        int parity = step % 2;
        String value = adId;
        int nextStep = next + 19;
        callSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Reads the ad type of the AdData in args[0]; it is reached only through dispatch.
     */
    private static Object readAdType(Object[] args) {
        AdData data = (AdData) args[0];
        int step = callState + 57;
        callSeed = step % 128;
        int trapped = step % 2 == 0 ? 1 : 0;
        ISAdQualityAdType type = data.adType;
        if (trapped != 0) {
            try {
                int trap = 22 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return type;
    }

    /**
     * May return null, matching the optJSONObject read in the constructor.
     */
    public final JSONObject getExtras() {
        int step = callState + 47;
        callSeed = step % 128;
        JSONObject value;
        if ((step % 2 == 0 ? 69 : 11) != 11) {
            value = extras;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = extras;
        }
        int nextStep = callSeed + 33;
        callState = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Returns the field itself, not a copy, so callers share the list built in the constructor.
     */
    public final List<String> getUrls() {
        int step = callSeed + 67;
        int next = callState = step % 128;
        int parity = step % 2;
        List<String> value = urls;
        int nextStep = next + 37;
        callSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 3 : 14) != 14) {
            try {
                ((Object) null).hashCode();
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Returns the normalized name. For example, callSeed 65 gives step 88, so callState becomes
     * 88.
     */
    public final String getName() {
        int step = callSeed + 23;
        callState = step % 128;
        String value;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            value = name;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = name;
        }
        return value;
    }

    /**
     * Returns the normalized single URL string, which is separate from the list returned by
     * getUrls.
     */
    public final String getUrl() {
        int step = callSeed + 81;
        callState = step % 128;
        String value;
        if ((step % 2 != 0 ? 34 : 64) != 34) {
            value = url;
        } else {
            value = url;
            try {
                int trap = 75 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    // Decodes an obfuscated key string into out[0] using the key stream, lookup table and masks.
    private static void decode(char seed, String table, String data, String key, int offset, Object[] out) {
        // keyChars, dataChars and tableChars are fresh arrays from toCharArray. The key and table
        // are copied again before mixing, so the seed and offset changes below touch only the
        // copies.
        try {
            int counter = decodeSeed;
            int step = counter + 85;
            decodeState = step % 128;
            int parity = step % 2;
            Object keySource;
            if (key != null) {
                counter += 81;
                decodeState = counter % 128;
                int keyParity = counter % 2;
                keySource = key.toCharArray();
                int keyStep = decodeState + 71;
                decodeSeed = keyStep % 128;
                int keyStepParity = keyStep % 2;
            } else {
                keySource = key;
            }
            char[] keyChars = (char[]) keySource;
            Object dataSource;
            if (data != null) {
                int dataStep = decodeState + 47;
                decodeSeed = dataStep % 128;
                int dataParity = dataStep % 2;
                dataSource = data.toCharArray();
                int dataNext = decodeState + 5;
                decodeSeed = dataNext % 128;
                int dataNextParity = dataNext % 2;
            } else {
                dataSource = data;
            }
            char[] dataChars = (char[]) dataSource;
            Object tableSource;
            if ((table != null ? 4 : 14) != 4) {
                tableSource = table;
            } else {
                int tableStep = decodeState + 35;
                decodeSeed = tableStep % 128;
                if ((tableStep % 2 == 0 ? 0 : 1) != 0) {
                    tableSource = table.toCharArray();
                } else {
                    tableSource = table.toCharArray();
                    try {
                        int trap = 92 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            char[] tableChars = (char[]) tableSource;
            // state.index is the loop position, and state.carry supplies the new key character
            // after each round; the reflective helpers read and write the state as well as this
            // loop.
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // The seed changes only the first key character and the offset only the third table
            // character, so the key needs at least one char and the table at least three.
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) offset;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            state.index = 0;
            // Each round makes four reflective calls. Two of them return table and key positions,
            // first and second, from state. One updates state from a key-derived value and a table
            // char. One returns the char written to tableCopy[second]. The output char is
            // keyCopy[second] XOR the input data char XOR the mask terms.
            while (state.index < dataLength) {
                Throwable failure;
                failed: {
                    int first;
                    int second;
                    try {
                        Object[] firstArgs = {state};
                        // Methods are cached in ReflectionCache.methods under an int key, so the
                        // class lookup and getMethod run only when that key is missing.
                        Object firstMethod = ReflectionCache.methods.get(-1411765215);
                        if (firstMethod == null) {
                            firstMethod = ((Class) ReflectionCache.lookupClass((char) (TextUtils.getOffsetBefore("", 0) + 24707),
                                    android.os.Process.myPid() >> 22, Color.argb(0, 0, 0, 0) + 40))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(-1411765215, firstMethod);
                        }
                        first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.methods.get(-362514455);
                        if (secondMethod == null) {
                            char classKey = (char) (TextUtils.getCapsMode("", 0, 0) + 24707);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            secondMethod = ((Class) ReflectionCache.lookupClass(classKey, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                    41 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(-362514455, secondMethod);
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        // Any failure leaves the labelled block and skips the rest of the round.
                        failure = e;
                        break failed;
                    }
                    int mixed = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-1681062328);
                        if (method == null) {
                            char classKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 24707);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.lookupClass(classKey,
                                    packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 39))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methods.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // second comes from the second helper and must be a valid index into both
                    // keyCopy and tableCopy.
                    int keyMix = keyCopy[second] * 32718;
                    char swapChar = tableCopy[first];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) swapChar;
                        args[0] = keyMix;
                        Object method = ReflectionCache.methods.get(401489628);
                        if (method == null) {
                            method = ((Class) ReflectionCache.lookupClass((char) (24707 - Color.alpha(0)), TextUtils.indexOf("", '0') + 1,
                                    Color.argb(0, 0, 0, 0) + 40)).getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(401489628, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // The returned char replaces a table entry and state.carry replaces the key
                    // char at the same position, so later rounds see the updated arrays.
                    tableCopy[second] = charValue;
                    keyCopy[second] = state.carry;
                    int pos = state.index;
                    char dataChar = dataChars[state.index];
                    // The three masks from initKeys are each combined with the same long constant;
                    // running decode before initKeys would change every output character.
                    long mixedValue = keyCopy[second] ^ dataChar ^ (longMask ^ 0xaeaf18325588bd4eL);
                    result[pos] = (char) (int) ((int) (intMask ^ 0xaeaf18325588bd4eL) ^ mixedValue
                            ^ (char) (int) (charMask ^ 0xaeaf18325588bd4eL));
                    state.index++;
                    continue;
                }
                // Reflection wraps a helper's exception in InvocationTargetException, and its
                // cause is thrown instead so callers see the underlying error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // out[0] is set only after every character is produced; empty data yields an empty
            // string.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the static initializer; calling it again writes the same constants.
     */
    static void initKeys() {
        intMask = 106605764;
        longMask = -5859437985723269810L;
        charMask = '\ubd4e';
    }

    /**
     * The last argument is computed by a reflective call before dispatch runs, and the checked
     * exceptions in the signature come from that call; dispatch ignores the value and returns this
     * ad's type.
     */
    public final ISAdQualityAdType getAdType() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return (ISAdQualityAdType) dispatch(new Object[]{this}, -5461773, 5461773,
                ((Integer) Class.forName("").getMethod("", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * The generic cast is erased at run time, so the throwable escapes unchanged while callers see
     * no checked exception; the return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
