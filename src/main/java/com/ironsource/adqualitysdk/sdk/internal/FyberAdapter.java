/*
 * FyberAdapter maps a few type names to classes from the Fyber SDK, returns an empty function
 * table, and reports the SDK release version as its name. resolveType narrows a name by its
 * hashCode and then confirms it with equals against a string built at runtime by decode. decode
 * runs a 16-round cipher over character pairs, and each half-round is done by a method fetched
 * through ClassProvider and cached in ClassProvider.methodCache. Static keys set by initKeys feed
 * every round. The branchSeed and branchState counters are shared by all methods and advance on
 * each call, so some results depend on earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.fyber.Fyber;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.ofw.OfferWallActivity;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class FyberAdapter extends Info {
    /**
     * decodeSeed and decodeState are counters kept modulo 128; decode updates them on every call
     * and on every round.
     */
    private static int decodeSeed;
    private static int decodeState = 1;
    /**
     * branchSeed and branchState are counters kept modulo 128 that the instance methods advance.
     * Their parity picks between branches, as in resolveType.
     */
    private static int branchSeed = 1;
    /**
     * The four key characters are set once by initKeys and mixed into each cipher half-round in
     * decode.
     */
    private static char fourthKey;
    private static char firstKey;
    private static char thirdKey;
    private static char secondKey;
    private static int branchState;

    static {
        // This must run before any decode call, because decode reads the keys.
        initKeys();
        View.getDefaultSize(0, 0);
        TextUtils.getOffsetAfter("", 0);
        TextUtils.indexOf("", '0', 0, 0);
        android.os.Process.myTid();
        int next = branchSeed + 37;
        branchState = next % 128;
        if ((next % 2 != 0 ? 33 : 62) != 62) {
            try {
                int unused = 1 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The name string is passed on unchanged to Info.
     */
    public FyberAdapter(String str) {
        super(str);
    }

    @Override
    final Class resolveType(String str) {
        int kind = -1;
        switch (str.hashCode()) {
            case -2030618966:
                {
                    // View.resolveSize(0, 0) gives 0 under an unspecified spec, so 35 characters
                    // are decoded.
                    int length = View.resolveSize(0, 0) + 35;
                    Object[] result = new Object[1];
                    decode("",
                            length, result);
                    if ((str.equals(((String) result[0]).intern()) ? 16 : 7) != 16) {
                        break;
                    }
                    kind = 2;
                    break;
                }
            case 68348604:
                {
                    // The shift is 0 for any repeat timeout below 65536 ms, which gives a length
                    // of 5.
                    int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                    Object[] result = new Object[1];
                    decode("", length, result);
                    if (str.equals(((String) result[0]).intern())) {
                        // The same name can resolve two ways. With branchState 0, next is 93,
                        // which is odd, so kind is 0 and the result is Fyber.class. With
                        // branchState 1, next is 94, which is even, so kind is 1 and the result is
                        // OfferWallActivity.class.
                        int next = branchState + 93;
                        branchSeed = next % 128;
                        if (next % 2 == 0) {
                            kind = 1;
                            break;
                        }
                        kind = 0;
                    }
                    break;
                }
            case 76098108:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The signum of the timeout plus 4 gives 5 for any positive timeout.
                    int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4;
                    Object[] result = new Object[1];
                    decode("", length, result);
                    if ((str.equals(((String) result[0]).intern()) ? 0 : 1) != 0) {
                        break;
                    }
                    // Parity picks the kind. With branchSeed 0, next is 123, which is odd, so kind
                    // is 4 and the result is null. With branchSeed 1, next is 124, which is even,
                    // so kind is 3 and the result is Offer.class.
                    int next = branchSeed + 123;
                    branchState = next % 128;
                    if ((next % 2 != 0 ? 87 : 64) != 87) {
                        kind = 3;
                        break;
                    }
                    kind = 4;
                    break;
                }
            case 701989717:
                {
                    int length = 17 - TextUtils.indexOf("", "", 0);
                    Object[] result = new Object[1];
                    decode("",
                            length, result);
                    if (str.equals(((String) result[0]).intern())) {
                        kind = 1;
                    }
                    break;
                }
            default:
                break;
        }
        if (kind != 0) {
            if (kind != 1 && kind != 2) {
                if (kind != 3) {
                    int next = branchState + 27;
                    branchSeed = next % 128;
                    if ((next % 2 == 0 ? 75 : 32) != 75) {
                        return null;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return Offer.class;
            }
            return OfferWallActivity.class;
        }
        Class<Fyber> cls = Fyber.class;
        int next = branchSeed + 69;
        branchState = next % 128;
        if (next % 2 != 0) {
            try {
                int unused = 42 / 0;
                return cls;
            } catch (Throwable e) {
                throw e;
            }
        }
        return cls;
    }

    @Override
    final Map<String, Info.Function> getFunctionTable() {
        // A new empty map is built on each call, so a caller that changes it doesn't affect later
        // results.
        HashMap<String, Info.Function> hashMap = new HashMap<>();
        int i = branchState + 79;
        branchSeed = i % 128;
        int i2 = i % 2;
        return hashMap;
    }

    @Override
    public final String computeName() {
        int i = branchState + 125;
        branchSeed = i % 128;
        int parity = i % 2;
        String str = Fyber.RELEASE_VERSION_STRING;
        int i2 = branchSeed + 35;
        branchState = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return str;
        }
        try {
            ((Object) null).hashCode();
            return str;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes the given characters two at a time through 16 reflective cipher rounds and stores the first length chars in out[0].
    private static void decode(String encoded, int length, Object[] out) {
        try {
            int seed = decodeSeed;
            int next = seed + 55;
            decodeState = next % 128;
            int parity = next % 2;
            Object chars;
            // A null input is kept as null. The cast then yields null and input.length throws,
            // which reaches the outer catch and is rethrown.
            if ((encoded != null ? 96 : 99) != 99) {
                seed += 49;
                decodeState = seed % 128;
                if (seed % 2 == 0) {
                    chars = encoded.toCharArray();
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    chars = encoded.toCharArray();
                }
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            // The loop never advances cursor.position by itself. It relies on the reflective call
            // made after each pair, which receives the cursor, to move it forward.
            DecodeCursor cursor = new DecodeCursor();
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] pair = new char[2];
            // The input must have even length: an odd final character makes the read of position +
            // 1 go out of bounds.
            while (cursor.position < input.length) {
                pair[0] = input[cursor.position];
                pair[1] = input[cursor.position + 1];
                // sum restarts for each pair and drops by 40503 each round. Round 0 uses 58224,
                // round 1 uses 17721 and round 2 uses -17782. It is an int, so negative values
                // carry into the mixing.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    step: {
                        if ((round < 16 ? 55 : 2) == 55) {
                            char right = pair[1];
                            // Addition binds tighter than XOR, so this is (pair[0] + sum) XOR
                            // ((pair[0] << 4) + key). The key is the XOR with the long constant,
                            // cut to 16 bits by the char cast.
                            int mixedRight = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (firstKey ^ 0x54ad9f9bbcea6c32L);
                            int shiftedRight = pair[0] >>> 5;
                            char rightKey = thirdKey;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) rightKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) right;
                                // Both half-rounds share cache id -1774479005, so whichever runs
                                // first loads the method and the other reuses it.
                                Object method = ClassProvider.methodCache.get(-1774479005);
                                if (method == null) {
                                    method = ((Class) ClassProvider.loadClass((char) (24707 - View.resolveSizeAndState(0, 0, 0)),
                                            ViewConfiguration.getKeyRepeatDelay() >> 16,
                                            40 - TextUtils.getOffsetBefore("", 0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ClassProvider.methodCache.put(-1774479005, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                // Leaving the labelled block skips the rest of the round and goes
                                // to the unwrapping code below.
                                break step;
                            }
                            // pair[1] must be updated before the left half runs, because the left
                            // half mixes the new pair[1]; swapping the order changes every output
                            // character.
                            pair[1] = newRight;
                            char left = pair[0];
                            int mixedLeft = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (secondKey ^ 0x54ad9f9bbcea6c32L);
                            int shiftedLeft = pair[1] >>> 5;
                            char leftKey = fourthKey;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) leftKey;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) left;
                                Object method = ClassProvider.methodCache.get(-1774479005);
                                if (method == null) {
                                    method = ((Class) ClassProvider.loadClass((char) (24707 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                            Color.green(0), MotionEvent.axisFromString("") + 41))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ClassProvider.methodCache.put(-1774479005, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break step;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            int counter = decodeState + 31;
                            decodeSeed = counter % 128;
                            int counterParity = counter % 2;
                            continue;
                        }
                        // After 16 rounds, the finished pair is written back at the same position
                        // it was read from.
                        output[cursor.position] = pair[0];
                        output[cursor.position + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // The cursor-advancing method is cached under its own id, 33407234,
                            // separate from the round method.
                            Object method = ClassProvider.methodCache.get(33407234);
                            if (method == null) {
                                char typeKey = (char) (24707 - View.MeasureSpec.getSize(0));
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ClassProvider.loadClass(typeKey, minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                        40 - Drawable.resolveOpacity(0, 0))).getMethod("", Object.class, Object.class);
                                ClassProvider.methodCache.put(33407234, method);
                            }
                            ((Method) method).invoke(null, args);
                            // This breaks only the inner round loop, so the outer loop moves on to
                            // the next pair.
                            break;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                    // A failure inside a reflectively invoked method comes with its real exception
                    // as the cause, so the cause is thrown in preference to the wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // length may be shorter than the decoded buffer; a length greater than the input
            // length throws.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // rethrow never returns, and writing throw here means no return value is needed after
            // the catch.
            throw rethrow(thrown);
        }
    }

    /**
     * The key values are fixed; decode mixes them in after an XOR with a long constant.
     */
    static void initKeys() {
        firstKey = '\u8922';
        fourthKey = '\u700f';
        thirdKey = '\u4623';
        secondKey = '\u2623';
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // checked or not, without being declared.
        throw (T) thrown;
    }
}
