/*
 * Holds twelve string values per instance and serves them to callers through invokeMethod. The
 * incoming method name is first narrowed by its hash code, then confirmed against a name rebuilt
 * at run time by decodeText or decodeTextKeyed. The resulting case index selects a setter, a
 * getter or a JSON export of nine of the values. Three setters, one getter and the export are
 * reached through dispatch, which turns two integer codes into a selector equal to their sum. All
 * accessors step the shared static counters stateSeed and stateCounter modulo 128, and the
 * decoders read tables, flags and a key that initStatics assigns during class initialization.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends ArgumentDecoder, whose castArgument turns list entries into typed arguments for the
 * setters, and implements Invocable through invokeMethod; the fields below are plain per-instance
 * storage with no validation on write.
 */
public class ReflectiveBridge extends ArgumentDecoder implements Invocable {
    /**
     * stateSeed and stateCounter are shared by every instance. Each update adds a constant and
     * takes the result modulo 128; since they start at 1 and 0 and only positive constants are
     * added, they stay within 0..127. The parity of a step picks between branches in many methods.
     */
    private static int stateSeed = 1;
    private static int stateCounter;
    /**
     * counterA and counterB play the same role inside the two decoders, starting at 0 and 1 and
     * stepping modulo 128.
     */
    private static int counterA;
    private static int counterB = 1;
    /**
     * Source tables for decodeText (charTableA) and decodeTextKeyed (charTableB); each entry is
     * passed through a looked-up transform before use, and initStatics assigns both.
     */
    private static char[] charTableA;
    /**
     * decodeFlagA makes decodeText read the byte string and decodeFlagB the char string; with both
     * false it reads the int index array. initStatics sets both to true and no other shown code
     * writes them, so the byte path is the one taken.
     */
    private static boolean decodeFlagA;
    private static boolean decodeFlagB;
    private static char[] charTableB;
    /**
     * Raw key handed to a cached transform in decodeText; the transformed value is subtracted from
     * every decoded character.
     */
    private static int keyOffset;
    /**
     * Twelve string slots. Primary through nonary are written into the JSON by buildJsonPayload;
     * extraValueA and extraValueB are reachable only through their own setter and getter and never
     * appear in the export.
     */
    private String extraValueA;
    private String octonaryValue;
    private String quinaryValue;
    private String nonaryValue;
    private String tertiaryValue;
    private String primaryValue;
    private String quaternaryValue;
    private String septenaryValue;
    private String denaryValue;
    private String senaryValue;
    private String extraValueB;
    private String secondaryValue;

    static {
        // Must run before anything else in this block: every decoder reads the tables, flags and
        // key that initStatics assigns, and those would otherwise still hold their default values.
        initStatics();
        // The platform getters below are called and their results discarded; none of them feeds
        // the static state assigned above.
        ViewConfiguration.getPressedStateDuration();
        int zero = 0;
        ExpandableListView.getPackedPositionForGroup(0);
        android.os.Process.getGidForName("");
        TextUtils.indexOf("", "");
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", "", 0, 0);
        android.os.Process.getElapsedCpuTime();
        Color.rgb(0, 0, 0);
        KeyEvent.keyCodeFromString("");
        KeyEvent.getMaxKeyCode();
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getEdgeSlop();
        SystemClock.elapsedRealtime();
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getJumpTapTimeout();
        // First counter step at class load: 1 + 17 = 18, so stateCounter starts at 18 and the
        // parity test sees an even value.
        int next = stateSeed + 17;
        stateCounter = next % 128;
        if ((next % 2 == 0 ? 1 : zero) == 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Picks one of the static accessors from an arithmetic mix of the three codes.
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // The mixed bitwise and arithmetic terms reduce, bit by bit, to first + second. For each
        // of the eight patterns of a bit of first, second and salt, the weighted terms sum to
        // first's bit plus second's bit, so salt never changes the selector.
        int notSalt = ~salt;
        int mixed = notSalt | first;
        int notSecond = ~second;
        int notFirst = ~first;
        // Worked values: pushTertiaryValue passes -345075263 and 345075263, giving 0; toJsonObject
        // passes 1448576294 and -1448576291, giving 3. The identityHashCode supplied as salt
        // changes neither result.
        int selector = first * -51 + second * 53 + ~(mixed | second) * 52
                + (~mixed | (~(notSecond | first) | ~(notSecond | notSalt))) * -52
                + (~(notFirst | second) | ~(notSalt | notFirst)) * 52;
        // Selector 1 goes to applySeptenaryValue, 2 to applyDenaryValue, 3 to buildJsonPayload, 4
        // to readOctonaryValue, and every other value, including 0, to applyTertiaryValue. args[0]
        // must be the instance and, for the three setters, args[1] the string to store.
        return selector != 1 ? selector != 2 ? selector != 3 ? selector != 4 ? applyTertiaryValue(args)
                : readOctonaryValue(args) : buildJsonPayload(args) : applyDenaryValue(args)
                : applySeptenaryValue(args);
    }

    /**
     * Stores the string as primaryValue after stepping stateCounter from stateSeed + 25. The field
     * is written before the parity test, so it holds the new value on either branch.
     */
    private void setPrimaryValue(String string) {
        int next = stateSeed + 25;
        stateCounter = next % 128;
        int branch = next % 2 != 0 ? 52 : 82;
        primaryValue = string;
        if (branch == 52) {
            try {
                int unused = 32 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns primaryValue while advancing both counters. stateSeed takes (stateCounter + 115) mod
     * 128, then stateCounter takes that seed + 1; from stateCounter 18 the seed becomes 5 and the
     * counter 6.
     */
    private String getPrimaryValue() {
        int next = stateCounter + 115;
        int seed = stateSeed = next % 128;
        int parity = next % 2;
        String value = primaryValue;
        int following = seed + 1;
        stateCounter = following % 128;
        int followingParity = following % 2;
        return value;
    }

    /**
     * Stores secondaryValue; stateSeed becomes (stateCounter + 37) mod 128, e.g. 6 gives 43, and
     * the field is assigned before the parity test.
     */
    private void setSecondaryValue(String string) {
        int next = stateCounter + 37;
        stateSeed = next % 128;
        int branch = next % 2 == 0 ? 16 : 21;
        secondaryValue = string;
        if (branch != 21) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Both counter updates start from the same snapshot of stateCounter, so the second write
     * (snapshot + 113) replaces the first (snapshot + 17). From 6, the final stateSeed is 119.
     */
    private String getSecondaryValue() {
        int counter = stateCounter;
        int next = counter + 17;
        stateSeed = next % 128;
        int parity = next % 2;
        String value = secondaryValue;
        int following = counter + 113;
        stateSeed = following % 128;
        if ((following % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Static setter reached only through dispatch with a selector outside 1..4. args[0] is cast to
     * the instance and args[1] to the string stored as tertiaryValue; a wrong type in either slot
     * fails the cast before any state changes. Always returns null.
     */
    private static Object applyTertiaryValue(Object[] args) {
        ReflectiveBridge bridge = (ReflectiveBridge) args[0];
        String value = (String) args[1];
        int next = stateSeed + 123;
        stateCounter = next % 128;
        int branch = next % 2 != 0 ? 74 : 8;
        bridge.tertiaryValue = value;
        if (branch == 74) {
            try {
                int unused = 0 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Returns tertiaryValue; stateSeed takes stateCounter + 69 and stateCounter takes that seed +
     * 61, both modulo 128. From 10 this gives 79 and then 12.
     */
    private String getTertiaryValue() {
        int next = stateCounter + 69;
        int seed = stateSeed = next % 128;
        int parity = next % 2;
        String value = tertiaryValue;
        int following = seed + 61;
        stateCounter = following % 128;
        if ((following % 2 != 0 ? 1 : 0) != 1) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static setter for dispatch selector 2, used by pushDenaryValue and invokeMethod case 4. It
     * follows the same argument layout as applyTertiaryValue, stores denaryValue and returns null.
     */
    private static Object applyDenaryValue(Object[] args) {
        ReflectiveBridge bridge = (ReflectiveBridge) args[0];
        String value = (String) args[1];
        int next = stateSeed + 105;
        stateCounter = next % 128;
        int branch = next % 2 == 0 ? 1 : 0;
        bridge.denaryValue = value;
        if (branch == 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Reads denaryValue on either branch and sets stateSeed to (stateCounter + 65) mod 128. It is
     * declared to return Object, but the value is always the String field or null.
     */
    private Object getDenaryValue() {
        int next = stateCounter + 65;
        stateSeed = next % 128;
        String value;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            value = this.denaryValue;
        } else {
            value = this.denaryValue;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Stores quaternaryValue. As in getSecondaryValue, both updates derive from one snapshot, so
     * stateSeed ends as (snapshot + 53) mod 128; e.g. 100 gives 25.
     */
    private void setQuaternaryValue(String string) {
        int counter = stateCounter;
        int next = counter + 23;
        stateSeed = next % 128;
        int parity = next % 2;
        quaternaryValue = string;
        int following = counter + 53;
        stateSeed = following % 128;
        if ((following % 2 == 0 ? 21 : 89) != 89) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reads quaternaryValue. stateCounter is first set from stateSeed + 37 and later overwritten
     * from the same starting stateSeed + 15.
     */
    private String getQuaternaryValue() {
        int seed = stateSeed;
        int next = seed + 37;
        stateCounter = next % 128;
        String value;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            value = quaternaryValue;
            try {
                int unused = 98 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = quaternaryValue;
        }
        // seed still holds the snapshot taken at entry, not the value just written to
        // stateCounter, so this step restarts from it: stateSeed 20 ends with stateCounter 35.
        seed += 15;
        stateCounter = seed % 128;
        int parity = seed % 2;
        return value;
    }

    /**
     * Stores quinaryValue; stateSeed ends at (snapshot of stateCounter + 29) mod 128, so 0 gives
     * 29, and the earlier + 5 write is replaced.
     */
    private void setQuinaryValue(String string) {
        int counter = stateCounter;
        int next = counter + 5;
        stateSeed = next % 128;
        int parity = next % 2;
        quinaryValue = string;
        int following = counter + 29;
        stateSeed = following % 128;
        if ((following % 2 == 0 ? 73 : 72) != 72) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns quinaryValue; the final stateSeed is (stateCounter + 75) mod 128, replacing the + 89
     * write made a few lines earlier.
     */
    private String getQuinaryValue() {
        int counter = stateCounter;
        int next = counter + 89;
        stateSeed = next % 128;
        int parity = next % 2;
        String value = quinaryValue;
        int following = counter + 75;
        stateSeed = following % 128;
        if ((following % 2 == 0 ? 1 : 0) != 0) {
            try {
                int unused = 96 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Stores senaryValue with no branch. stateCounter ends as (stateSeed + 39) mod 128; e.g. 120
     * gives 31.
     */
    private void setSenaryValue(String string) {
        int seed = stateSeed;
        int next = seed + 7;
        stateCounter = next % 128;
        int parity = next % 2;
        senaryValue = string;
        int following = seed + 39;
        stateCounter = following % 128;
        int followingParity = following % 2;
    }

    /**
     * Returns senaryValue. stateSeed becomes stateCounter + 85 and stateCounter becomes that + 65,
     * modulo 128; from 50 this gives 7, then 72.
     */
    private String getSenaryValue() {
        int next = stateCounter + 85;
        int seed = stateSeed = next % 128;
        int parity = next % 2;
        String value = senaryValue;
        int following = seed + 65;
        stateCounter = following % 128;
        if ((following % 2 != 0 ? 1 : 0) != 1) {
            return value;
        }
        try {
            ((Object) null).hashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static setter for dispatch selector 1, used by pushSeptenaryValue and invokeMethod case 14.
     * After storing, stateSeed is set from the new stateCounter + 15; stateSeed 100 gives counter
     * 9 and then seed 24.
     */
    private static Object applySeptenaryValue(Object[] args) {
        ReflectiveBridge bridge = (ReflectiveBridge) args[0];
        String value = (String) args[1];
        int next = stateSeed + 37;
        int counter = next % 128;
        stateCounter = counter;
        int branch = next % 2 == 0 ? 0 : 1;
        bridge.septenaryValue = value;
        if (branch != 0) {
            try {
                int unused = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        counter += 15;
        stateSeed = counter % 128;
        int parity = counter % 2;
        return null;
    }

    /**
     * Returns septenaryValue and is called directly by invokeMethod case 15. stateCounter takes
     * stateSeed + 43 and stateSeed takes that + 69, modulo 128.
     */
    private String getSeptenaryValue() {
        int next = stateSeed + 43;
        int counter = stateCounter = next % 128;
        int parity = next % 2;
        String value = septenaryValue;
        int following = counter + 69;
        stateSeed = following % 128;
        int followingParity = following % 2;
        return value;
    }

    /**
     * Stores octonaryValue, which readOctonaryValue later returns and buildJsonPayload exports.
     * stateCounter is set twice from the same stateSeed snapshot and ends at snapshot + 81, modulo
     * 128.
     */
    private void setOctonaryValue(String string) {
        int seed = stateSeed;
        int next = seed + 103;
        stateCounter = next % 128;
        int branch = next % 2 != 0 ? 22 : 41;
        octonaryValue = string;
        if (branch == 22) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Uses the entry snapshot rather than the counter just written, so the second value does
        // not build on the first.
        seed += 81;
        stateCounter = seed % 128;
        if ((seed % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Static getter for dispatch selector 4, used by fetchOctonaryValue and invokeMethod case 17.
     * Only args[0] is read, so callers pass a one-element array. It returns the stored string,
     * which is null if nothing was set.
     */
    private static Object readOctonaryValue(Object[] args) {
        ReflectiveBridge bridge = (ReflectiveBridge) args[0];
        int next = stateCounter + 37;
        stateSeed = next % 128;
        int branch = next % 2 == 0 ? 1 : 0;
        String value = bridge.octonaryValue;
        if (branch != 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    // Decodes an obfuscated string into output[0].
    private static void decodeText(int offset, String chars, int[] indices, String bytesText, Object[] output) {
        // Every failure, including the checked exception declared by getBytes and any reflective
        // error, ends in the outer catch and leaves through rethrowUnchecked, so callers receive
        // it without a throws clause.
        try {
            // ISO-8859-1 maps each char 0..255 to one byte, so the array has the string's length;
            // a null input stays null. Java bytes are signed, so chars above 127 come out negative
            // before offset is added.
            byte[] textBytes = (byte[]) (bytesText != null ? bytesText.getBytes("ISO-8859-1") : bytesText);
            char[] textChars = (char[]) (chars != null ? chars.toCharArray() : chars);
            // state carries length and position across the decode loop and into the reflective
            // advance call.
            ArrayState state = new ArrayState();
            char[] table = charTableA;
            Throwable failure;
            decoding: {
                // The table is transformed into a fresh array on each call and only the local
                // reference is replaced, so charTableA itself is never changed.
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    for (int index = 0; index < length; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The resolved Method is looked up once and cached under a fixed key
                            // in ReflectionCache, so later calls skip resolveClassByCode and
                            // getMethod.
                            Object cached = ReflectionCache.cache.get(-233553543);
                            if (cached == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                cached = ((Class) ReflectionCache.resolveClassByCode((char) (24706
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                        40 - Color.green(0))).getMethod("", int.class);
                                ReflectionCache.cache.put(-233553543, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            // The failure is recorded and the labeled block is left; the code
                            // after the block then throws the cause if one exists.
                            failure = e;
                            break decoding;
                        }
                        decodedTable[index] = charValue;
                    }
                    table = decodedTable;
                }
                // keyOffset goes through a second cached transform. The resulting decodedKey is
                // subtracted from every output character in all three paths.
                int key = keyOffset;
                int decodedKey;
                try {
                    Object[] args = {key};
                    Object cached = ReflectionCache.cache.get(-233464170);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.resolveClassByCode(
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 24707),
                                ViewConfiguration.getKeyRepeatDelay() >> 16,
                                40 - (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("", int.class);
                        ReflectionCache.cache.put(-233464170, cached);
                    }
                    decodedKey = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                // Byte path. Output position p reads the byte at length - 1 - p, so the text is
                // reversed; that byte plus offset indexes the table and decodedKey is subtracted.
                // For example, with offset 127 a byte of 5 reads table[132].
                if (decodeFlagA) {
                    int step = counterA + 31;
                    counterB = step % 128;
                    int parity = step % 2;
                    state.length = textBytes.length;
                    char[] decoded = new char[state.length];
                    state.position = 0;
                    // position is never incremented inside this loop. It ends only when the
                    // reflective call below, given state in both slots, moves state.position up to
                    // state.length.
                    while (state.position < state.length) {
                        decoded[state.position] = (char) (table[textBytes[state.length - 1 - state.position] + offset]
                                - decodedKey);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object cached = ReflectionCache.cache.get(-1719679730);
                            if (cached == null) {
                                char code = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 24707);
                                int capsMode = TextUtils.getCapsMode("", 0, 0);
                                float length = PointF.length(0.0F, 0.0F);
                                cached = ((Class) ReflectionCache.resolveClassByCode(code, capsMode,
                                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 40))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1719679730, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    // The result travels back through output[0] because the method returns void;
                    // callers read _res[0] afterwards.
                    output[0] = new String(decoded);
                    return;
                }
                // Char path, taken only when decodeFlagA is false. Here offset is subtracted from
                // the char value instead of added, and the same reflective call advances state.
                if (decodeFlagB) {
                    int step = counterA + 27;
                    counterB = step % 128;
                    int parity = step % 2;
                    state.length = textChars.length;
                    char[] decoded = new char[state.length];
                    state.position = 0;
                    while (state.position < state.length) {
                        int loopStep = counterA + 21;
                        counterB = loopStep % 128;
                        if ((loopStep % 2 == 0 ? 24 : 3) != 24) {
                            decoded[state.position] = (char) (table[textChars[state.length - 1 - state.position] - offset]
                                    - decodedKey);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object cached = ReflectionCache.cache.get(-1719679730);
                                if (cached == null) {
                                    char code = (char) (24706 - TextUtils.indexOf("", '0', 0));
                                    float minVolume = AudioTrack.getMinVolume();
                                    cached = ((Class) ReflectionCache.resolveClassByCode(code,
                                            minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                            40 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-1719679730, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        } else {
                            decoded[state.position] = (char) (table[textChars[(state.length << 0) + state.position] % offset]
                                    >>> decodedKey);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object cached = ReflectionCache.cache.get(-1719679730);
                                if (cached == null) {
                                    cached = ((Class) ReflectionCache.resolveClassByCode(
                                            (char) (24706 - android.os.Process.getGidForName("")),
                                            ViewConfiguration.getTouchSlop() >> 8,
                                            (byte) KeyEvent.getModifierMetaStateMask() + 41))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-1719679730, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        }
                    }
                    output[0] = new String(decoded);
                    return;
                }
                // Index path, used when both flags are false. It does the same reversed read as
                // the other paths but from the int array, and position advances directly here
                // rather than through a reflective call. An empty indices array yields an empty
                // string.
                state.length = indices.length;
                char[] decoded = new char[state.length];
                state.position = 0;
                while ((state.position < state.length ? 65 : 48) != 48) {
                    decoded[state.position] = (char) (table[indices[state.length - 1 - state.position] - offset]
                            - decodedKey);
                    state.position++;
                }
                output[0] = new String(decoded);
                return;
            }
            // Reflective invoke wraps the target's exception in InvocationTargetException, so the
            // underlying cause is thrown when present and the wrapper only otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Stores nonaryValue; stateCounter ends at (stateSeed + 85) mod 128, replacing the + 7 write.
     */
    private void setNonaryValue(String string) {
        int seed = stateSeed;
        int next = seed + 7;
        stateCounter = next % 128;
        int parity = next % 2;
        nonaryValue = string;
        int following = seed + 85;
        stateCounter = following % 128;
        int followingParity = following % 2;
    }

    /**
     * Returns nonaryValue; stateCounter ends at (stateSeed + 51) mod 128, e.g. 90 gives 13.
     */
    private String getNonaryValue() {
        int seed = stateSeed;
        int next = seed + 103;
        stateCounter = next % 128;
        int parity = next % 2;
        String value = nonaryValue;
        int following = seed + 51;
        stateCounter = following % 128;
        int followingParity = following % 2;
        return value;
    }

    /**
     * Stores extraValueA. stateSeed then becomes ((stateSeed + 25) mod 128 + 93) mod 128; e.g. 10
     * gives 35 and then 0.
     */
    private void setExtraValueA(String string) {
        int next = stateSeed + 25;
        int counter = next % 128;
        stateCounter = counter;
        int branch = next % 2 != 0 ? 0 : 1;
        extraValueA = string;
        if (branch != 1) {
            try {
                int unused = 63 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        counter += 93;
        stateSeed = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Returns extraValueA as Object. stateSeed takes stateCounter + 43 and stateCounter takes that
     * + 119, both modulo 128.
     */
    private Object getExtraValueA() {
        int next = stateCounter + 43;
        int seed = stateSeed = next % 128;
        int parity = next % 2;
        String value = extraValueA;
        int following = seed + 119;
        stateCounter = following % 128;
        int followingParity = following % 2;
        return value;
    }

    /**
     * Stores extraValueB; stateSeed ends at (stateCounter + 77) mod 128 from the entry snapshot.
     */
    private void setExtraValueB(String string) {
        int counter = stateCounter;
        int next = counter + 35;
        stateSeed = next % 128;
        int parity = next % 2;
        extraValueB = string;
        int following = counter + 77;
        stateSeed = following % 128;
        int followingParity = following % 2;
    }

    /**
     * Returns extraValueB on either branch and sets stateSeed to (stateCounter + 19) mod 128.
     */
    private Object getExtraValueB() {
        int next = stateCounter + 19;
        stateSeed = next % 128;
        String value;
        if ((next % 2 == 0 ? 86 : 73) != 73) {
            value = extraValueB;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = extraValueB;
        }
        return value;
    }

    /**
     * Static export for dispatch selector 3, used by toJsonObject and invokeMethod case 24. It
     * reads the nine fields primary through nonary straight from the instance and writes each
     * under its EventType key. putOpt skips a null value, so unset fields are left out rather than
     * written as JSON null.
     */
    private static Object buildJsonPayload(Object[] params) {
        int zero = 0;
        ReflectiveBridge instance = (ReflectiveBridge) params[0];
        JSONObject json = new JSONObject();
        filling: {
            try {
                json.putOpt(EventType.KEY_PRIMARY, instance.primaryValue);
                json.putOpt(EventType.KEY_SECONDARY, instance.secondaryValue);
                json.putOpt(EventType.KEY_TERTIARY, instance.tertiaryValue);
                json.putOpt(EventType.KEY_QUATERNARY, instance.quaternaryValue);
                json.putOpt(EventType.KEY_QUINARY, instance.quinaryValue);
                json.putOpt(EventType.KEY_SENARY, instance.senaryValue);
                json.putOpt(EventType.KEY_SEPTENARY, instance.septenaryValue);
                json.putOpt(EventType.KEY_OCTONARY, instance.octonaryValue);
                json.putOpt(EventType.KEY_NONARY, instance.nonaryValue);
            } catch (JSONException e) {
                break filling;
            }
            int next = stateSeed + 85;
            stateCounter = next % 128;
            int parity = next % 2;
        }
        // This step runs on both the complete and the interrupted path, so stateCounter ends at
        // (stateSeed + 63) mod 128 either way.
        int next = stateSeed + 63;
        stateCounter = next % 128;
        if ((next % 2 != 0 ? 1 : zero) != 0) {
            try {
                int length = ((Object[]) null).length;
                return json;
            } catch (Throwable e) {
                throw e;
            }
        }
        return json;
    }

    // Decodes a string from a slice of charTableB, optionally masked, rotated, reversed and shifted.
    private static void decodeTextKeyed(boolean reverse, int[] params, String maskText, Object[] output) {
        try {
            Object maskSource = maskText;
            // A null mask skips unmasking entirely. Otherwise the text becomes one byte per char
            // so each position can be compared with 1.
            if ((maskText != null ? 84 : 90) != 90) {
                int next = counterB + 23;
                counterA = next % 128;
                if (next % 2 != 0) {
                    maskSource = maskText.getBytes("ISO-8859-1");
                    try {
                        int unused = 47 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    maskSource = maskText.getBytes("ISO-8859-1");
                }
            }
            byte[] mask = (byte[]) maskSource;
            IndexHolder holder = new IndexHolder();
            // params is read as start, count, shift and rotation, so it needs at least four
            // entries. start + count must fit inside the table, or the arraycopy below throws.
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTableB;
            Throwable failure;
            decoding: {
                // As in decodeText, the table is transformed into a new array and charTableB is
                // left as it is.
                if (table != null) {
                    int next = counterA + 47;
                    counterB = next % 128;
                    int length;
                    char[] decodedTable;
                    if (next % 2 == 0) {
                        length = table.length;
                        decodedTable = new char[length];
                    } else {
                        length = table.length;
                        decodedTable = new char[length];
                    }
                    for (int index = 0; (index < length ? 0 : 1) == 0; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object cached = ReflectionCache.cache.get(-234119572);
                            if (cached == null) {
                                char code = (char) (24707 - TextUtils.indexOf("", "", 0));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                cached = ((Class) ReflectionCache.resolveClassByCode(code,
                                        -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        KeyEvent.getDeadChar(0, 0) + 40)).getMethod("", int.class);
                                ReflectionCache.cache.put(-234119572, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        decodedTable[index] = charValue;
                    }
                    table = decodedTable;
                }
                // Only the slice from start to start + count is used; count 0 yields an empty
                // string.
                char[] result = new char[count];
                System.arraycopy(table, start, result, 0, count);
                // Each output char is computed from the current char and the previous output char,
                // starting from the zero char. One of two cached two-argument methods does the
                // computation: mask byte 1 selects one, any other byte the other. The mask needs
                // at least count bytes.
                if (mask != null) {
                    char[] unmasked = new char[count];
                    holder.index = 0;
                    char previous = '\0';
                    while (true) {
                        if ((holder.index < count ? 1 : 0) == 0) {
                            result = unmasked;
                            break;
                        }
                        if (mask[holder.index] == 1) {
                            int next = counterB + 11;
                            counterA = next % 128;
                            if ((next % 2 != 0 ? 29 : 45) != 45) {
                                int position = holder.index;
                                char current = result[holder.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object cached = ReflectionCache.cache.get(-518211080);
                                    if (cached == null) {
                                        cached = ((Class) ReflectionCache.resolveClassByCode(
                                                (char) (KeyEvent.getDeadChar(0, 0) + 24707),
                                                ViewConfiguration.getWindowTouchSlop() >> 8,
                                                40 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.cache.put(-518211080, cached);
                                    }
                                    charValue = (Character) ((Method) cached).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                unmasked[position] = charValue;
                                try {
                                    ((Object) null).hashCode();
                                } catch (Throwable e) {
                                    throw e;
                                }
                            } else {
                                int position = holder.index;
                                char current = result[holder.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object cached = ReflectionCache.cache.get(-518211080);
                                    if (cached == null) {
                                        cached = ((Class) ReflectionCache.resolveClassByCode(
                                                (char) (24707 - TextUtils.getCapsMode("", 0, 0)),
                                                TextUtils.lastIndexOf("", '0') + 1, Color.green(0) + 40))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.cache.put(-518211080, cached);
                                    }
                                    charValue = (Character) ((Method) cached).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                unmasked[position] = charValue;
                            }
                        } else {
                            int position = holder.index;
                            char current = result[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object cached = ReflectionCache.cache.get(1256796282);
                                if (cached == null) {
                                    cached = ((Class) ReflectionCache.resolveClassByCode(
                                            (char) (MotionEvent.axisFromString("") + 24708),
                                            ViewConfiguration.getTouchSlop() >> 8,
                                            40 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.cache.put(1256796282, cached);
                                }
                                charValue = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            unmasked[position] = charValue;
                        }
                        // previous holds the char just produced, so each position depends on the
                        // one before it and the loop has to run front to back.
                        previous = unmasked[holder.index];
                        // holder.index is not incremented here. The loop ends only when this
                        // reflective call, given holder in both slots, advances it to count.
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Object cached = ReflectionCache.cache.get(698127355);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.resolveClassByCode(
                                        (char) (24707 - Color.argb(0, 0, 0, 0)),
                                        android.os.Process.myPid() >> 22, 40 - TextUtils.getOffsetAfter("", 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(698127355, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                }
                // Rotates left by rotation places, moving the first rotation chars to the end;
                // zero or negative rotation skips this step.
                if (rotation > 0) {
                    int next = counterB + 39;
                    counterA = next % 128;
                    if ((next % 2 != 0 ? 83 : 26) != 26) {
                        char[] copy = new char[count];
                        System.arraycopy(result, 1, copy, 1, count);
                        System.arraycopy(copy, 1, result, count + rotation, rotation);
                        System.arraycopy(copy, rotation, result, 0, count >>> rotation);
                    } else {
                        // Example: count 5, rotation 2, "abcde" becomes "cdeab". copy[0..2) goes
                        // to positions 3 and 4, and copy[2..5) to positions 0 to 2. rotation must
                        // not exceed count.
                        char[] copy = new char[count];
                        System.arraycopy(result, 0, copy, 0, count);
                        int split = count - rotation;
                        System.arraycopy(copy, 0, result, split, rotation);
                        System.arraycopy(copy, rotation, result, 0, split);
                    }
                }
                // Reverses the current result into a new array; following the example, "cdeab"
                // becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[count];
                    holder.index = 0;
                    while ((holder.index < count ? 1 : 0) != 0) {
                        reversed[holder.index] = result[count - holder.index - 1];
                        holder.index++;
                    }
                    result = reversed;
                }
                // Subtracts shift, read again as params[2], from every char, so a shift of 3 turns
                // 'd' into 'a'. A zero or negative shift leaves the text unchanged.
                if (shift > 0) {
                    int next = counterA + 17;
                    counterB = next % 128;
                    if (next % 2 == 0) {}
                    int position = 0;
                    while (true) {
                        holder.index = position;
                        if ((holder.index < count ? 42 : 49) == 49) {
                            break;
                        }
                        result[holder.index] = (char) (result[holder.index] - params[2]);
                        position = holder.index + 1;
                    }
                }
                // Delivered through output[0], like decodeText.
                output[0] = new String(result);
                return;
            }
            // Same unwrapping as in decodeText: the cause of a reflective failure is preferred
            // over its wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Resolves methodName in two steps. The first switch narrows by String.hashCode and then
     * confirms with equals against a rebuilt name, so names that share a hash cannot reach the
     * wrong case. The second switch runs the chosen accessor. Setters return null, getters return
     * the stored string, and the export returns a JSONObject. A name with no match gets index -1
     * and returns null, and a null methodName fails at hashCode.
     */
    @Override
    public final Object invokeMethod(String methodName, List<Object> arguments, RequestContext requestContext)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Counter step on every call, before the name is resolved.
        int next = stateSeed + 75;
        stateCounter = next % 128;
        int parity = next % 2;
        int caseIndex;
        switch (methodName.hashCode()) {
            case -2118395364:
                {
                    // Offsets passed to decodeText come from platform calls with constant
                    // arguments added to or subtracted from 127. Where such a call returns 0, as
                    // Color.argb(0, 0, 0, 0) and Color.green(0) do, the offset is 127.
                    int offset = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] _res = new Object[1];
                    decodeText(offset, null, null,
                            "",
                            _res);
                    // intern() does not change the equals result; the comparison only confirms
                    // that the hash matched the intended name.
                    if (methodName.equals(((String) _res[0]).intern())) {
                        caseIndex = 7;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -2061646392:
                {
                    // The keyed cases pass their params as start, count, shift and rotation.
                    // reverse is true in every keyed case except the one at case 1330288580.
                    int[] params = {};
                    Object[] _res = new Object[1];
                    decodeTextKeyed(true, params, "", _res);
                    if (methodName.equals(((String) _res[0]).intern())) {
                        caseIndex = 12;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -1670022962:
                {
                    int offset = Gravity.getAbsoluteGravity(0, 0) + 127;
                    Object[] _res = new Object[1];
                    decodeText(offset, null, null, "", _res);
                    if (methodName.equals(((String) _res[0]).intern())) {
                        int step = stateSeed + 71;
                        stateCounter = step % 128;
                        caseIndex = step % 2 != 0 ? 52 : 20;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -1616003519:
                {
                    int offset = 127 - Color.argb(0, 0, 0, 0);
                    Object[] _res = new Object[1];
                    decodeText(offset, null, null, "",
                            _res);
                    if (methodName.equals(((String) _res[0]).intern())) {
                        caseIndex = 3;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -1585083924:
                {
                    int offset = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] _res = new Object[1];
                    decodeText(offset, null, null,
                            "",
                            _res);
                    if (methodName.equals(((String) _res[0]).intern())) {
                        int step = stateCounter + 7;
                        stateSeed = step % 128;
                        int stepParity = step % 2;
                        caseIndex = 4;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -1581443134:
                {
                    int[] params = {};
                    Object[] _res = new Object[1];
                    decodeTextKeyed(true, params, "", _res);
                    if (methodName.equals(((String) _res[0]).intern())) {
                        caseIndex = 21;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -1448564938:
                {
                    int[] params = {};
                    Object[] _res = new Object[1];
                    decodeTextKeyed(true, params, "", _res);
                    if (methodName.equals(((String) _res[0]).intern())) {
                        caseIndex = 19;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -1295434132:
                {
                    int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
                    Object[] _res = new Object[1];
                    decodeText(offset, null, null,
                            "", _res);
                    if (methodName.equals(((String) _res[0]).intern())) {
                        caseIndex = 22;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -1207642840:
                {
                    int offset = View.resolveSize(0, 0) + 127;
                    Object[] _res = new Object[1];
                    decodeText(offset, null, null,
                            "",
                            _res);
                    if (methodName.equals(((String) _res[0]).intern())) {
                        int step = stateCounter + 75;
                        stateSeed = step % 128;
                        int stepParity = step % 2;
                        caseIndex = 6;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -1027873480:
                {
                    int[] params = {};
                    Object[] _res = new Object[1];
                    decodeTextKeyed(true, params, "", _res);
                    if (methodName.equals(((String) _res[0]).intern())) {
                        caseIndex = 10;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -869156349:
                {
                    int offset = TextUtils.indexOf("", "", 0) + 127;
                    Object[] _res = new Object[1];
                    decodeText(offset, null, null, "", _res);
                    if (methodName.equals(((String) _res[0]).intern())) {
                        int step = stateSeed + 95;
                        stateCounter = step % 128;
                        caseIndex = step % 2 != 0 ? 64 : 24;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -841872307:
                {
                    int[] params = {};
                    Object[] _res = new Object[1];
                    decodeTextKeyed(true, params, "", _res);
                    if (methodName.equals(((String) _res[0]).intern())) {
                        caseIndex = 2;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -587837303:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127;
                    Object[] _res = new Object[1];
                    decodeText(offset, null, null,
                            "",
                            _res);
                    if (methodName.equals(((String) _res[0]).intern())) {
                        caseIndex = 16;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -75693804:
                {
                    int[] params = {};
                    Object[] _res = new Object[1];
                    decodeTextKeyed(true, params, "", _res);
                    if (methodName.equals(((String) _res[0]).intern())) {
                        caseIndex = 1;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 476302072:
                {
                    int offset = 127 - TextUtils.getOffsetBefore("", 0);
                    Object[] _res = new Object[1];
                    decodeText(offset, null, null,
                            "", _res);
                    if (methodName.equals(((String) _res[0]).intern())) {
                        caseIndex = 23;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 684328276:
                {
                    int[] params = {};
                    Object[] _res = new Object[1];
                    decodeTextKeyed(true, params, "", _res);
                    if (methodName.equals(((String) _res[0]).intern())) {
                        caseIndex = 13;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 1014959530:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int offset = 126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    Object[] _res = new Object[1];
                    decodeText(offset, null, null,
                            "",
                            _res);
                    // The ternary maps a match to 0 and a miss to 1, so case 18 is chosen exactly
                    // when the names are equal.
                    if ((methodName.equals(((String) _res[0]).intern()) ? 0 : 1) != 1) {
                        caseIndex = 18;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 1076166944:
                {
                    int[] params = {};
                    Object[] _res = new Object[1];
                    decodeTextKeyed(true, params, "", _res);
                    // 78 stands for a match and 19 for a miss, so the counter step and case 9 run
                    // only on a match.
                    if ((methodName.equals(((String) _res[0]).intern()) ? 78 : 19) != 19) {
                        int step = stateCounter + 91;
                        stateSeed = step % 128;
                        int stepParity = step % 2;
                        caseIndex = 9;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 1243605525:
                {
                    int offset = 127 - View.MeasureSpec.getMode(0);
                    Object[] _res = new Object[1];
                    decodeText(offset, null, null,
                            "",
                            _res);
                    if (methodName.equals(((String) _res[0]).intern())) {
                        caseIndex = 17;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 1330288580:
                {
                    int[] params = {};
                    Object[] _res = new Object[1];
                    decodeTextKeyed(false, params, "", _res);
                    if ((methodName.equals(((String) _res[0]).intern()) ? 58 : 67) != 67) {
                        caseIndex = 11;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 1390601082:
                {
                    int offset = 126 - ImageFormat.getBitsPerPixel(0);
                    Object[] _res = new Object[1];
                    decodeText(offset, null, null, "", _res);
                    // The test is inverted here: a miss sets -1 and breaks, and only a match
                    // reaches the counter step below.
                    if ((methodName.equals(((String) _res[0]).intern()) ? 50 : 90) != 50) {
                        caseIndex = -1;
                        break;
                    }
                    int step = stateCounter + 39;
                    stateSeed = step % 128;
                    caseIndex = (step % 2 == 0 ? 0 : 1) != 1 ? 106 : 14;
                    break;
                }
            case 1799130848:
                {
                    int[] params = {};
                    Object[] _res = new Object[1];
                    decodeTextKeyed(true, params, "", _res);
                    if ((methodName.equals(((String) _res[0]).intern()) ? 70 : 71) != 71) {
                        caseIndex = 5;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 1850298156:
                {
                    int offset = 127 - Color.green(0);
                    Object[] _res = new Object[1];
                    decodeText(offset, null, null, "",
                            _res);
                    // Also inverted: a mismatch gives -1, and a match falls through to index 8.
                    if ((methodName.equals(((String) _res[0]).intern()) ? 0 : 1) != 0) {
                        caseIndex = -1;
                        break;
                    }
                    caseIndex = 8;
                    break;
                }
            case 1951713542:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int offset = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    Object[] _res = new Object[1];
                    decodeText(offset, null, null, "", _res);
                    if (methodName.equals(((String) _res[0]).intern())) {
                        caseIndex = 15;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 1984415776:
                {
                    int offset = KeyEvent.getDeadChar(0, 0) + 127;
                    Object[] _res = new Object[1];
                    decodeText(offset, null, null, "", _res);
                    if (methodName.equals(((String) _res[0]).intern())) {
                        int step = stateCounter + 123;
                        stateSeed = step % 128;
                        int stepParity = step % 2;
                        caseIndex = 0;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            default:
                caseIndex = -1;
                break;
        }
        // Each index maps to one accessor. Indexes 2, 4 and 14 store the first argument through
        // dispatch, 17 and 24 read through dispatch, and the rest call the instance methods
        // directly.
        switch (caseIndex) {
            case 0:
                setPrimaryValue(castArgument(arguments, 0, String.class));
                break;
            case 1:
                return getPrimaryValue();
            case 2:
                {
                    // System.identityHashCode is fetched by reflection and passed as salt, but the
                    // selector is first + second, which is 0 here, so applyTertiaryValue runs.
                    dispatch(new Object[]{this, (String) castArgument(arguments, 0, String.class)}, -345075263, 345075263,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, this)).intValue());
                    break;
                }
            case 3:
                return getTertiaryValue();
            case 4:
                {
                    // 2100149536 + (-2100149534) = 2 selects applyDenaryValue.
                    dispatch(new Object[]{this, (String) castArgument(arguments, 0, String.class)}, 2100149536, -2100149534,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, this)).intValue());
                    break;
                }
            case 5:
                return getDenaryValue();
            case 6:
                setSecondaryValue(castArgument(arguments, 0, String.class));
                break;
            case 7:
                return getSecondaryValue();
            case 8:
                setQuaternaryValue(castArgument(arguments, 0, String.class));
                break;
            case 9:
                return getQuaternaryValue();
            case 10:
                setQuinaryValue(castArgument(arguments, 0, String.class));
                break;
            case 11:
                return getQuinaryValue();
            case 12:
                setSenaryValue(castArgument(arguments, 0, String.class));
                break;
            case 13:
                return getSenaryValue();
            case 14:
                {
                    // -1536523644 + 1536523645 = 1 selects applySeptenaryValue.
                    dispatch(new Object[]{this, (String) castArgument(arguments, 0, String.class)}, -1536523644, 1536523645,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, this)).intValue());
                    break;
                }
            case 15:
                return getSeptenaryValue();
            case 16:
                setOctonaryValue(castArgument(arguments, 0, String.class));
                break;
            case 17:
                // 1849538057 + (-1849538053) = 4 selects readOctonaryValue, whose String result is
                // returned unchanged.
                return (String) dispatch(new Object[]{this}, 1849538057, -1849538053,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
            case 18:
                setNonaryValue(castArgument(arguments, 0, String.class));
                break;
            case 19:
                return getNonaryValue();
            case 20:
                setExtraValueA(castArgument(arguments, 0, String.class));
                break;
            case 21:
                return getExtraValueA();
            case 22:
                setExtraValueB(castArgument(arguments, 0, String.class));
                break;
            case 23:
                return getExtraValueB();
            case 24:
                // 1448576294 + (-1448576291) = 3 selects buildJsonPayload.
                return (JSONObject) dispatch(new Object[]{this}, 1448576294, -1448576291,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
            default:
                break;
        }
        // Reached by the setter cases, by unmatched names and by any index with no case above.
        return null;
    }

    /**
     * Assigns the tables, flags and key that the decoders read. It is called from the static
     * initializer before any decoding, and calling it again resets them to the same values.
     */
    static void initStatics() {
        decodeFlagB = true;
        charTableA = new char[]{};
        decodeFlagA = true;
        keyOffset = -84327185;
        charTableB = new char[]{};
    }

    /**
     * Makes the same call as invokeMethod case 24: 1448576294 + (-1448576291) = 3 reaches
     * buildJsonPayload. The checked exceptions come from the reflective lookup of
     * identityHashCode.
     */
    private JSONObject toJsonObject() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return (JSONObject) dispatch(new Object[]{this}, 1448576294, -1448576291,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Makes the same call as invokeMethod case 17: selector 4 returns octonaryValue through
     * readOctonaryValue.
     */
    private String fetchOctonaryValue() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return (String) dispatch(new Object[]{this}, 1849538057, -1849538053,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Stores septenaryValue through dispatch selector 1, as invokeMethod case 14 does.
     */
    private void pushSeptenaryValue(String string) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, string}, -1536523644, 1536523645,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Stores denaryValue through dispatch selector 2, as invokeMethod case 4 does.
     */
    private void pushDenaryValue(String string) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, string}, 2100149536, -2100149534,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Stores tertiaryValue through dispatch selector 0, which falls to applyTertiaryValue, as
     * invokeMethod case 2 does.
     */
    private void pushTertiaryValue(String string) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, string}, -345075263, 345075263,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable, checked or not, is
        // thrown as it is. The RuntimeException return type lets callers write throw
        // rethrowUnchecked(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
