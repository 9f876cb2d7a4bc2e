/*
 * Supplies the SdkProvider description for the SmaatoSdk integration: each getter rebuilds its
 * text at call time by passing a key byte, a source string and a length to decrypt, which writes a
 * new String into a one-element array that the getter then interns. getVersion goes through
 * decodeEntry and readVersion with the provider instance packed in an argument array. The getters
 * and readVersion advance the shared static counters sequenceA and sequenceB, while decrypt
 * advances stateIndexA and stateIndexB; each update takes the other counter plus a constant modulo
 * 128. decrypt resolves its helper methods by reflection through ReflectionCache, storing each
 * Method under a fixed integer key so later calls skip the lookup.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.internal.ProviderInfo.NamePair;
import com.smaato.sdk.core.SmaatoSdk;

import java.lang.reflect.Method;

public final class SdkConfig3 implements SdkProvider {
    /**
     * Counters written only inside decrypt; each is set from the other plus a constant modulo 128,
     * so both stay in 0..127.
     */
    private static int stateIndexA;
    private static int stateIndexB = 1;
    /**
     * Counters written by the getters and readVersion, using the same modulo-128 scheme.
     */
    private static int sequenceA;
    /**
     * Passed through a reflected helper in decrypt to produce charValue, the row width used for
     * every table index.
     */
    private static char seedChar = 55343;
    private static int sequenceB = 1;
    /**
     * Table that decrypt maps element by element through a reflected helper before indexing into
     * the mapped copy.
     */
    private static char[] alphabet = {};

    /**
     * Ignores its three int arguments and delegates to readVersion, which expects args[0] to be a
     * SdkConfig3.
     */
    public static Object decodeEntry(Object[] args, int first, int second, int third) {
        return readVersion(args);
    }

    @Override
    public final String getTag() {
        sequenceB = (sequenceA + 35) % 128;
        int parity = sequenceB % 2;
        // The key and length are derived from ViewConfiguration values shifted right plus
        // constants, then handed to decrypt.
        byte key = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 42);
        int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 29;
        Object[] out = new Object[1];
        decrypt(key, "", length, out);
        // Interning returns the canonical instance, so repeated calls yield the same String
        // object.
        String tag = ((String) out[0]).intern();
        sequenceA = (sequenceB + 125) % 128;
        int endParity = sequenceA % 2;
        return tag;
    }

    @Override
    public final Class getSdkClass() {
        // Advances sequenceB from sequenceA; this getter never writes sequenceA.
        sequenceB = (sequenceA + 61) % 128;
        boolean even = sequenceB % 2 == 0;
        SmaatoSdk smaatoSdk = null;
        if (even) {
            smaatoSdk.hashCode();
        }
        sequenceB = (sequenceA + 105) % 128;
        if (sequenceB % 2 == 0) {
            int failure = ((Object[]) null).length;
        }
        // Returns the SmaatoSdk class object itself; the counter updates above only change shared
        // state.
        return SmaatoSdk.class;
    }

    @Override
    public final NamePair getKeyPair() {
        // Both keys and lengths come from platform calls with zero arguments plus constants;
        // PointF.length(0, 0) is 0, so the sign test adds 0 and firstLength is 17.
        byte firstKey = (byte) (56 - Drawable.resolveOpacity(0, 0));
        float distance = PointF.length(0.0F, 0.0F);
        int firstLength = 17 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
        Object[] firstOut = new Object[1];
        decrypt(firstKey, "", firstLength, firstOut);
        String first = ((String) firstOut[0]).intern();
        byte secondKey = (byte) (23 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int secondLength = 3 - View.resolveSizeAndState(0, 0, 0);
        Object[] secondOut = new Object[1];
        decrypt(secondKey, "", secondLength, secondOut);
        String second = ((String) secondOut[0]).intern();
        // The two decoded strings form the NamePair, first then second.
        NamePair namePair = new NamePair(first, second);
        sequenceA = (sequenceB + 63) % 128;
        int parity = sequenceA % 2;
        return namePair;
    }

    @Override
    public final Info getRequest() {
        byte key = (byte) (126 - TextUtils.getOffsetAfter("", 0));
        int length = 6 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] out = new Object[1];
        decrypt(key, "", length, out);
        String name = ((String) out[0]).intern();
        // A new SdkRequest wrapping the decoded name is built on each call and returned as Info.
        SdkRequest sdkRequest = new SdkRequest(name);
        sequenceB = (sequenceA + 73) % 128;
        if (sequenceB % 2 == 0) {
            int failure = 13 / 0;
        }
        return sdkRequest;
    }

    private static Object readVersion(Object[] args) {
        // Casting args[0] throws ClassCastException if the caller passes anything else; the
        // instance is not otherwise used.
        SdkConfig3 provider = (SdkConfig3) args[0];
        sequenceA = (sequenceB + 77) % 128;
        int parity = sequenceA % 2;
        byte key = (byte) (126 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        int length = KeyEvent.keyCodeFromString("") + 6;
        Object[] out = new Object[1];
        decrypt(key, "", length, out);
        // Decoded and interned the same way as the other getters' strings.
        String version = ((String) out[0]).intern();
        sequenceB = (sequenceA + 85) % 128;
        if (sequenceB % 2 != 0) {
            return version;
        }
        int failure = ((Object[]) null).length;
        return version;
    }

    // Decodes an obfuscated string through a pair-substitution table and stores it in out[0].
    private static void decrypt(byte key, String input, int length, Object[] out) {
        try {
            char[] inputChars;
            char charValue;
            Throwable cause;
            stateIndexA = (stateIndexB + 125) % 128;
            int parity = stateIndexA % 2;
            if (input != null) {
                stateIndexA = (stateIndexB + 59) % 128;
                if (stateIndexA % 2 == 0) {
                    inputChars = input.toCharArray();
                } else {
                    inputChars = input.toCharArray();
                    int failure = 35 / 0;
                }
            } else {
                inputChars = null;
            }
            // PairState holds the working values for one character pair; it is passed to the
            // reflected helpers, and this loop then reads its intA, intB, counter and mode fields.
            PairState pairState = new PairState();
            char[] table = alphabet;
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                // Replaces each table character with the helper's result so all lookups below use
                // the mapped table.
                for (int index = 0; index < tableLength; index++) {
                    stateIndexB = (stateIndexA + 51) % 128;
                    int loopParity = stateIndexB % 2;
                    char c = table[index];
                    try {
                        Object[] args = {Integer.valueOf(c)};
                        // The Method is looked up once and stored in ReflectionCache.cache under
                        // this key; later iterations and later calls reuse it.
                        Object method = ReflectionCache.cache.get(-233523752);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (Gravity.getAbsoluteGravity(0, 0) + 24707), ExpandableListView.getPackedPositionChild(0L) + 1, 39 - ImageFormat.getBitsPerPixel(0))).getMethod("", Integer.TYPE);
                            ReflectionCache.cache.put(-233523752, method);
                        }
                        charValue = ((Character) ((Method) method).invoke(null, args)).charValue();
                    } catch (Throwable th) {
                        cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedTable[index] = charValue;
                }
                stateIndexA = (stateIndexB + 85) % 128;
                int tableParity = stateIndexA % 2;
                table = decodedTable;
            }
            // seedChar goes through the same helper under the same cache key to give charValue;
            // table indexes below take the form row * charValue + column.
            char seed = seedChar;
            try {
                Object[] args = {Integer.valueOf(seed)};
                Object method = ReflectionCache.cache.get(-233523752);
                if (method == null) {
                    char classKey = (char) (24707 - TextUtils.indexOf("", ""));
                    int classOffset = View.combineMeasuredStates(0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ReflectionCache.loadClass(classKey, classOffset, 41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getMethod("", Integer.TYPE);
                    ReflectionCache.cache.put(-233523752, method);
                }
                charValue = ((Character) ((Method) method).invoke(null, args)).charValue();
            } catch (Throwable th) {
                cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // With an odd length the last character is decoded alone by subtracting key, leaving
            // an even pairLength for the pair loop; for length 7, result[6] is inputChars[6] - key
            // and pairLength is 6.
            char[] result = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                stateIndexA = (stateIndexB + 57) % 128;
                if (stateIndexA % 2 != 0) {
                    pairLength = length + 120;
                    result[pairLength] = (char) (inputChars[pairLength] - key);
                } else {
                    pairLength = length - 1;
                    result[pairLength] = (char) (inputChars[pairLength] - key);
                }
                stateIndexA = (stateIndexB + 81) % 128;
                int oddParity = stateIndexA % 2;
            } else {
                pairLength = length;
            }
            // Walks the input two characters at a time; intC is the index of the first character
            // of the current pair.
            if (pairLength > 1) {
                pairState.intC = 0;
                while (pairState.intC < pairLength) {
                    pairState.charB = inputChars[pairState.intC];
                    pairState.charA = inputChars[pairState.intC + 1];
                    // Equal characters are decoded directly by subtracting key from each.
                    if (pairState.charB == pairState.charA) {
                        result[pairState.intC] = (char) (pairState.charB - key);
                        result[pairState.intC + 1] = (char) (pairState.charA - key);
                    } else {
                        int selector;
                        try {
                            // The helper receives pairState and charValue and returns a selector;
                            // comparing it with pairState.mode chooses one of the three lookups
                            // below.
                            Object[] args = {pairState, pairState, Integer.valueOf(charValue), pairState, pairState, Integer.valueOf(charValue), pairState, pairState, Integer.valueOf(charValue), pairState, pairState, Integer.valueOf(charValue), pairState};
                            Object method = ReflectionCache.cache.get(551136299);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getTrimmedLength("") + 24707), View.combineMeasuredStates(0, 0), 40 - Drawable.resolveOpacity(0, 0))).getMethod("", Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class);
                                ReflectionCache.cache.put(551136299, method);
                            }
                            selector = ((Integer) ((Method) method).invoke(null, args)).intValue();
                        } catch (Throwable th) {
                            cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // When the selector matches mode, the first index comes from a further
                        // helper and the second from intB's row at column mode.
                        if (selector == pairState.mode) {
                            int firstIndex;
                            try {
                                Object[] args = {pairState, pairState, Integer.valueOf(charValue), Integer.valueOf(charValue), pairState, pairState, Integer.valueOf(charValue), Integer.valueOf(charValue), pairState, Integer.valueOf(charValue), pairState};
                                Object method = ReflectionCache.cache.get(1316879339);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), TextUtils.indexOf("", "", 0), MotionEvent.axisFromString("") + 41)).getMethod("", Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Integer.TYPE, Object.class);
                                    ReflectionCache.cache.put(1316879339, method);
                                }
                                firstIndex = ((Integer) ((Method) method).invoke(null, args)).intValue();
                            } catch (Throwable th) {
                                cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            int secondIndex = (pairState.intB * charValue) + pairState.mode;
                            result[pairState.intC] = table[firstIndex];
                            result[pairState.intC + 1] = table[secondIndex];
                        } else if (pairState.intA == pairState.intB) {
                            stateIndexB = (stateIndexA + 39) % 128;
                            int shiftParity = stateIndexB % 2;
                            pairState.counter = ((pairState.counter + charValue) - 1) % charValue;
                            pairState.mode = ((pairState.mode + charValue) - 1) % charValue;
                            int firstIndex = (pairState.intA * charValue) + pairState.counter;
                            int secondIndex = (pairState.intB * charValue) + pairState.mode;
                            result[pairState.intC] = table[firstIndex];
                            result[pairState.intC + 1] = table[secondIndex];
                            stateIndexA = (stateIndexB + 9) % 128;
                            int doneParity = stateIndexA % 2;
                        } else {
                            // Otherwise the columns cross over: the first character takes intA's
                            // row at column mode, the second intB's row at column counter.
                            int firstIndex = (pairState.intA * charValue) + pairState.mode;
                            int secondIndex = (pairState.intB * charValue) + pairState.counter;
                            result[pairState.intC] = table[firstIndex];
                            result[pairState.intC + 1] = table[secondIndex];
                        }
                    }
                    // Moves to the next pair; the loop ends once intC reaches pairLength, so the
                    // odd trailing character is never touched here.
                    pairState.intC += 2;
                }
            }
            // Every output character, including an odd trailing one, is XORed with the same mask
            // as the final step.
            for (int index = 0; index < length; index++) {
                result[index] = (char) (result[index] ^ 0x359a);
            }
            // The caller reads the String from out[0] and casts it.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Any failure, including helper exceptions unwrapped above, propagates unchanged
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public final String getVersion() {
        try {
            // The last argument comes from a reflectively invoked static method given this;
            // decodeEntry ignores it and both constants, so only args[0] affects the result.
            return (String) decodeEntry(new Object[]{this}, -709946620, 709946620, ((Integer) Class.forName("").getMethod("", Object.class).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            // Exceptions from the reflective call or from decoding leave unchanged, without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause; the
        // RuntimeException return type lets callers write throw rethrow(e) so their own code path
        // visibly ends.
        throw (T) thrown;
    }
}
