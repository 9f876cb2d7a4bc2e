/*
 * Handles the config lookup started by InitSuccessTask. When the stored value comes back empty, it
 * writes a decoded key and value back through the ConfigLoader. It then sends a JSON payload to
 * the manager's Dispatcher under a decoded name. SettingsJson.buildJson builds the payload from an
 * optional id, the broadcaster, the empty flag and another manager value. The parent's withKey,
 * keyName and flush fields pick the id and whether the dispatcher is flushed afterward.
 * decodeString transforms the input two characters at a time through up to 16 rounds, with each
 * half of a round computed by a reflectively loaded helper.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class ValueCallback implements ConfigLoader.Callback2 {
    // Branch state counters
    private static int decodeFlag;
    private static int decodeSeed = 1;
    private static int resultFlag;
    private static int resultSeed = 1;
    /**
     * Passed as is to the helper as the mask for the second half of each round.
     */
    private static char secondRoundMask = '\u34f8';
    /**
     * Each round key is XORed with a 64-bit constant and then narrowed to char, so only the low 16
     * bits of that XOR matter.
     */
    private static char firstRoundKey = '\ude0b';
    private static char secondRoundKey = '\u6d1c';
    private static char firstRoundMask = '\ua513';

    private InitSuccessTask parent;

    ValueCallback(InitSuccessTask parent) {
        this.parent = parent;
    }

    @Override
    public final void onResult(String storedValue) {
        int flow = resultFlag + 21;
        resultSeed = flow % 128;
        // True for null or zero-length values; it also goes into buildJson as the flag for a
        // missing stored value.
        boolean empty = TextUtils.isEmpty(storedValue);
        if (empty) {
            // The write-back is asynchronous and does not change empty, so this run still reports
            // the value as missing.
            ConfigLoader loader = AdQualityManager.access$30800(parent.manager);
            // combineMeasuredStates ORs its arguments, so with two zeros keyLength is 14.
            int keyLength = 14 - View.combineMeasuredStates(0, 0);
            Object[] keyOut = new Object[1];
            decodeString("", keyLength, keyOut);
            String key = ((String) keyOut[0]).intern();
            // Scroll bar size shifted right 8 bits plus 5 gives the value length argument.
            int valueLength = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
            Object[] valueOut = new Object[1];
            decodeString("", valueLength, valueOut);
            loader.putValueAsync(key, ((String) valueOut[0]).intern());
        }

        Dispatcher dispatcher = AdQualityManager.access$31100(parent.manager);

        // Fading edge length shifted right 16 bits plus 7 gives the length for the dispatcher
        // name.
        int apvLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 7;
        Object[] apvOut = new Object[1];
        decodeString("", apvLength, apvOut);
        String apv = ((String) apvOut[0]).intern();
        String id;
        // id stays null unless withKey is set. Then a non-null keyName wins, and only a null
        // keyName falls back to a decoded id.
        if (parent.withKey) {
            int withKeyFlow = resultSeed + 101;
            resultFlag = withKeyFlow % 128;
            if (parent.keyName == null) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The sign of the scroll friction, as -1, 0 or 1, is subtracted from 5, giving 4
                // to 6.
                int idLength = 5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                Object[] idOut = new Object[1];
                decodeString("", idLength, idOut);
                id = ((String) idOut[0]).intern();
            } else {
                id = parent.keyName;
                int keyFlow = resultSeed + 3;
                resultFlag = keyFlow % 128;
            }
        } else {
            id = null;
        }

        EventBroadcaster broadcaster = AdQualityManager.access$31200(parent.manager);
        new ContextHelper(AdQualityManager.access$31000(parent.manager));
        AdQualityManager.access$31000(parent.manager);
        // buildJson receives id, which may be null, the broadcaster, the empty flag and the value
        // from access$31600. The result is sent under the decoded name.
        dispatcher.send(
                apv,
                SettingsJson.buildJson(
                        id,
                        broadcaster,
                        empty,
                        AdQualityManager.access$31600(parent.manager)));

        // The flush runs only after send has been called, through a fresh fetch of the same
        // dispatcher accessor.
        if (parent.flush) {
            int flushFlow = resultFlag + 53;
            resultSeed = flushFlow % 128;
            AdQualityManager.access$31100(parent.manager).flush();
        }
    }

    // Decodes an obfuscated string into out[0]
    private static void decodeString(String in, int what, Object[] out) {
        try {
            char[] c;
            if (in != null) {
                c = in.toCharArray();
                int flow = decodeFlag + 21;
                decodeSeed = flow % 128;
            } else {
                c = null;
            }
            // intHolder2.value is the position of the current pair. Nothing in this method
            // increments it, so the outer loop advances only through the helper called at the end
            // of each pair.
            IntHolder2 intHolder2 = new IntHolder2();
            // Two output chars are written per pair at value and value + 1, so an input of odd
            // length would index past the end.
            char[] chars = new char[c.length];
            intHolder2.value = 0;
            char[] buf = new char[2];
            while (intHolder2.value < c.length) {
                int flow = decodeSeed + 77;
                decodeFlag = flow % 128;
                // delta falls by 40503 each round in int arithmetic, for example 58224, then
                // 17721, then -22782, and it is reset for every pair.
                int delta = 58224;
                int round;
                if (flow % 2 != 0) {
                    buf[0] = c[intHolder2.value];
                    buf[0] = c[intHolder2.value + 0];
                    round = 1;
                } else {
                    // A full pair is loaded and round starts at 0, giving 16 rounds for this pair.
                    buf[0] = c[intHolder2.value];
                    buf[1] = c[intHolder2.value + 1];
                    round = 0;
                }
                while (round < 16) {
                    int step = decodeSeed + 9;
                    decodeFlag = step % 128;
                    char high = buf[1];
                    // Addition binds tighter than XOR, so this is (buf[0] + delta) XOR ((buf[0] <<
                    // 4) + round key char).
                    int mixed = buf[0] + delta ^ (buf[0] << 4) + (char) (int) (firstRoundKey ^ 0x54ad9f9bbcea6c32L);
                    int shifted = buf[0] >>> 5;
                    char mask = firstRoundMask;
                    char result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) mask;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) high;
                        Object method = ReflectionCache.methods.get(-1774479005);
                        if (method == null) {
                            char loaderKey = (char) (24707 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(loaderKey, length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
                                    39 - MotionEvent.axisFromString("")))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1774479005, method);
                        }
                        // The helper combines the old buf[1] with the mixed value, the shifted
                        // value and the mask, and its result becomes the new buf[1].
                        result = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    buf[1] = result;
                    char low = buf[0];
                    // Uses buf[1] just updated above, so the two halves must run in this order;
                    // swapping them would change every later round.
                    int mixedHigh = buf[1] + delta ^ (buf[1] << 4) + (char) (int) (secondRoundKey ^ 0x54ad9f9bbcea6c32L);
                    int shiftedHigh = buf[1] >>> 5;
                    char maskHigh = secondRoundMask;
                    char resultLow;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) maskHigh;
                        args[2] = shiftedHigh;
                        args[1] = mixedHigh;
                        args[0] = (int) low;
                        // Both halves share cache key -1774479005, so whichever half misses first
                        // loads the Method that both then use.
                        Object method = ReflectionCache.methods.get(-1774479005);
                        if (method == null) {
                            char loaderKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 24707);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(loaderKey,
                                    1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    40 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1774479005, method);
                        }
                        resultLow = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    buf[0] = resultLow;
                    delta -= 40503;
                    round++;
                }
                // After the rounds, the transformed pair is copied to the same positions in the
                // output.
                chars[intHolder2.value] = buf[0];
                chars[intHolder2.value + 1] = buf[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = intHolder2;
                    args[0] = intHolder2;
                    // This helper is cached under its own key and receives intHolder2 twice.
                    Object method = ReflectionCache.methods.get(33407234);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (24706 - TextUtils.indexOf("", '0', 0, 0)),
                                ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                39 - TextUtils.indexOf("", '0', 0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(33407234, method);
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

            // Keeps only the first what chars, so what must not exceed chars.length, or the String
            // constructor throws.
            out[0] = new String(chars, 0, what);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchanged through the erased cast, so checked exceptions from the
     * helpers escape decodeString.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
