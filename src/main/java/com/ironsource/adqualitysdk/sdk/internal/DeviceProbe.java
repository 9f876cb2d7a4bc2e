/*
 * Implements SdkProvider for the MobileAds class. getAdsClass returns MobileAds.class, while the
 * name, key pair, version and display name are rebuilt at call time by decodeChars from packed
 * character data. decodeChars shifts each character by an offset, passes it with decodeKey through
 * a reflectively loaded method, can rotate and reverse the result, and writes the String into a
 * one-slot array. getVersion asks checkFlag, which goes through invokeDecode to checkClassPresent,
 * whether a probed class loads, and picks NamedVersion.Fallback or NamedVersion on that answer.
 * The static counters are shared by all methods; they advance modulo 128, and their parity chooses
 * between branches in several methods.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.MobileAds;

import java.lang.reflect.Method;

/**
 * Holds no instance fields, so every instance behaves the same; all mutable state is in the static
 * fields below.
 */
public final class DeviceProbe implements SdkProvider {
    /**
     * Each counter is set to (another counter + constant) % 128, so from its non-negative start it
     * stays within 0..127; tokenCounter and tokenIndex are advanced inside decodeChars.
     */
    private static int tokenCounter;
    private static int tokenIndex = 1;
    /**
     * stepIndex and stepCounter are advanced by the public methods and by checkClassPresent, and
     * their parity selects branches there.
     */
    private static int stepIndex = 1;
    /**
     * Passed as the second argument to the per-character transform in decodeChars on every
     * character; the shown code never writes it.
     */
    private static int decodeKey = -540420980;
    private static int stepCounter;

    /**
     * Entry used by checkFlag: returns checkClassPresent's boxed Boolean as an Object, passing
     * params through.
     */
    public static Object invokeDecode(Object[] params, int invokeEnum, int cache, int idx) {
        return checkClassPresent(params);
    }

    @Override
    public final String lookupName() {
        // The counter updates before and after decoding do not change the returned name.
        int i = stepIndex + 59;
        stepCounter = i % 128;
        int i1 = i % 2;
        // Linux process ids stay below 2^22, so the shift yields 0 and length is 36.
        int length = 36 - (android.os.Process.myPid() >> 22);
        int offset = TextUtils.indexOf("", "", 0) + 173;
        // makeMeasureSpec(0, 0) is 0, so rotation is 36, equal to length; decodeChars's rotation
        // step then copies every character back to its own index.
        int rotation = 36 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] result = new Object[1];
        // Mode true makes decodeChars reverse the characters after rotation.
        decodeChars(length, true,
                "",
                offset, rotation, result);
        // intern() returns the pooled instance, so repeated calls give the same String object.
        String str = ((String) result[0]).intern();
        int i2 = stepIndex + 27;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    /**
     * The counter steps ahead of the return advance stepCounter; a normal return yields
     * MobileAds.class.
     */
    @Override
    public final Class getAdsClass() {
        int i = stepIndex + 33;
        stepCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = stepIndex + 73;
        stepCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 60 : 79) != 79) {
            try {
                int length = ((Object[]) null).length;
                return MobileAds.class;
            } catch (Throwable e) {
                throw e;
            }
        }
        return MobileAds.class;
    }

    /**
     * Decodes two strings with mode false, so neither is reversed, and pairs them in decoding
     * order as the NamePair's first and second arguments.
     */
    @Override
    public final ProviderInfo.NamePair createKeyPair() {
        int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16;
        int offset = 181 - (android.os.Process.myPid() >> 22);
        int rotation = 3 - TextUtils.indexOf("", '0');
        Object[] result = new Object[1];
        decodeChars(length, false, "", offset, rotation, result);
        String str = ((String) result[0]).intern();
        int length2 = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
        int offset2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
        int rotation2 = 1 - TextUtils.getOffsetAfter("", 0);
        Object[] result2 = new Object[1];
        decodeChars(length2, false, "", offset2, rotation2, result2);
        String str2 = ((String) result2[0]).intern();
        // The counter update after building the pair leaves the pair unchanged.
        ProviderInfo.NamePair namePair = new ProviderInfo.NamePair(str, str2);
        int i = stepCounter + 3;
        stepIndex = i % 128;
        int i1 = i % 2;
        return namePair;
    }

    /**
     * A true answer from checkFlag yields NamedVersion.Fallback built from one decoded string; a
     * false answer yields a plain NamedVersion built from a second decoded string.
     */
    @Override
    public final VersionInfo getVersion() {
        int i = stepIndex + 7;
        stepCounter = i % 128;
        l1: {
            if ((i % 2 != 0 ? 66 : 36) != 36) {
                boolean available = checkFlag();
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (!available) {
                    break l1;
                }
            } else if (!checkFlag()) {
                break l1;
            }
            int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
            // PointF.length(0, 0) is 0, so offset evaluates to 181.
            float pointLength = PointF.length(0.0F, 0.0F);
            int offset = 181 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // ViewConfiguration.getScrollFriction() is positive, so rotation evaluates to 5.
            int rotation = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            decodeChars(length, false, "", offset, rotation, result);
            String str = ((String) result[0]).intern();
            return new NamedVersion.Fallback(str);
        }
        // AudioTrack.getMaxVolume() is 1.0, so length is 5; makeMeasureSpec(0, 0) is 0, so offset
        // is 181.
        float maxVolume = AudioTrack.getMaxVolume();
        int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
        int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 181;
        int rotation = 5 - TextUtils.getOffsetAfter("", 0);
        Object[] result = new Object[1];
        decodeChars(length, false, "", offset, rotation, result);
        String str = ((String) result[0]).intern();
        // The false branch wraps its decoded name in a plain NamedVersion rather than the Fallback
        // subtype.
        NamedVersion version = new NamedVersion(str);
        int i1 = stepIndex + 89;
        stepCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 11 : 15) != 11) {
            return version;
        }
        try {
            ((Object) null).hashCode();
            return version;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Returns whether the probed class can be loaded; skipped when Prode reports it is enabled.
    private static Object checkClassPresent(Object[] params) {
        int zero = 0;
        l1: {
            try {
                // When Prode is enabled the class lookup is skipped; control falls through to the
                // counter updates and the true result.
                if ((Prode.isEnabled() ? 0 : 1) == 0) {
                    break l1;
                }
                // elapsedRealtime is positive once the device has booted, so length is 38; thread
                // time is at least 0, so offset is 175, and getPackedPositionGroup(0) is 0, so
                // rotation is 29.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int length = 39 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 174;
                int rotation = ExpandableListView.getPackedPositionGroup(0L) + 29;
                Object[] result = new Object[1];
                decodeChars(length, true,
                        "",
                        offset, rotation, result);
                // The load is the answer: any Throwable from decoding or loading, such as
                // ClassNotFoundException, makes the method return false.
                Class.forName(((String) result[0]).intern());
            } catch (Throwable e) {
                return false;
            }
            return true;
        }
        int i = stepCounter + 97;
        int i1 = stepIndex = i % 128;
        int i2 = i % 2;
        int i3 = i1 + 49;
        stepCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : zero) != 0) {
            try {
                int length = ((Object[]) null).length;
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }

    /**
     * The parity of stepCounter + 15 picks one of two parameter sets; the first decodes with mode
     * false, the second with mode true, and both results are interned.
     */
    @Override
    public final String getDisplayName() {
        int i = stepCounter + 15;
        stepIndex = i % 128;
        Object decoded;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            float minVolume = AudioTrack.getMinVolume();
            // getMinVolume() is 0 and complexToFloat(0) is 0, so with a max key code below 2^16
            // length, offset and rotation come to 5, 181 and 5.
            int length = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int offset = 181 - (KeyEvent.getMaxKeyCode() >> 16);
            float complexToFloat = TypedValue.complexToFloat(0);
            int rotation = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5;
            Object[] result = new Object[1];
            decodeChars(length, false, "", offset, rotation, result);
            decoded = result[0];
        } else {
            float minVolume = AudioTrack.getMinVolume();
            int length = 5 >> (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1);
            int offset = 1928 >> KeyEvent.getMaxKeyCode() % 36;
            float complexToFloat = TypedValue.complexToFloat(0);
            int rotation = 4 % (complexToFloat > 1.0F ? 1 : complexToFloat == 1.0F ? 0 : -1);
            Object[] result = new Object[1];
            decodeChars(length, true, "", offset, rotation, result);
            decoded = result[0];
        }
        return ((String) decoded).intern();
    }

    // Decodes keyStr into a string stored in chars[0]: shift, transform, rotate and optionally reverse.
    private static void decodeChars(int length, boolean mode, String keyStr, int offsetInt, int keyMod, Object[] chars) {
        // chars is an out-parameter: on success only chars[0] is written; any failure is rethrown
        // unchecked through retryWrap.
        try {
            Object source;
            if ((keyStr != null ? 0 : 1) != 0) {
                source = keyStr;
            } else {
                int i = tokenCounter + 113;
                tokenIndex = i % 128;
                int i1 = i % 2;
                // toCharArray gives the source characters, read by index state.second.
                source = keyStr.toCharArray();
            }
            char[] charArray = (char[]) source;
            // state carries the loop index (second), the current source character (first) and the
            // rotation amount (third), and is handed to the reflective step method.
            ByteState state = new ByteState();
            char[] cArr = new char[length];
            state.second = 0;
            Throwable error;
            l1: while (true) {
                // The loop ends only when state.second reaches length; nothing in this method
                // increments it, so progress depends on the reflective call made with state after
                // each character.
                if (state.second >= length) {
                    if (keyMod > 0) {
                        int i = tokenIndex + 113;
                        tokenCounter = i % 128;
                        int i1 = i % 2;
                        // Left rotation by keyMod: with length 5 and keyMod 2, "abcde" becomes
                        // "cdeab". keyMod above length makes arraycopy throw
                        // IndexOutOfBoundsException; keyMod equal to length leaves the order
                        // unchanged.
                        state.third = keyMod;
                        char[] cArr2 = new char[length];
                        System.arraycopy(cArr, 0, cArr2, 0, length);
                        System.arraycopy(cArr2, 0, cArr, length - state.third, state.third);
                        System.arraycopy(cArr2, state.third, cArr, 0, length - state.third);
                        int i2 = tokenIndex + 29;
                        tokenCounter = i2 % 128;
                        int i3 = i2 % 2;
                    }
                    // With mode true the rotated array is reversed, so "abc" becomes "cba"; the
                    // same state-stepping method advances the index here.
                    if ((mode ? 85 : 51) == 85) {
                        char[] cArr3 = new char[length];
                        state.second = 0;
                        while (state.second < length) {
                            cArr3[state.second] = cArr[length - state.second - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // Methods are cached in ReflectionCache.methodCache under fixed
                                // keys, so loadTarget and getMethod run only on a miss; this key
                                // is shared with the per-character step below.
                                Object method = ReflectionCache.methodCache.get(457053956);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadTarget((char) (24707
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                            ViewConfiguration.getDoubleTapTimeout() >> 16,
                                            40 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(457053956, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break l1;
                            }
                        }
                        cArr = cArr3;
                    }
                    // Reached only after all characters are processed; the String comes from
                    // whichever array, reversed or not, cArr now refers to.
                    chars[0] = new String(cArr);
                    return;
                }
                state.first = charArray[state.second];
                // Each output character starts as the source character plus offsetInt, cut to 16
                // bits by the char cast; a source value of 10 with offset 181 gives 191.
                cArr[state.second] = (char) (offsetInt + state.first);
                int index = state.second;
                char current = cArr[index];
                // The shifted char and decodeKey go as boxed ints to a reflectively loaded (int,
                // int) method, whose Character result replaces the shifted char.
                int key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(-978061434);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char c = (char) (24707 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        int pressedStateDuration = ViewConfiguration.getPressedStateDuration() >> 16;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadTarget(c, pressedStateDuration, 41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-978061434, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                cArr[index] = charValue;
                // After each character the (Object, Object) method is called with state in both
                // slots; on success the loop moves on to the next index.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(457053956);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadTarget((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 24707),
                                ViewConfiguration.getWindowTouchSlop() >> 8,
                                40 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(457053956, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e1) {
                    error = e1;
                }
                break;
            }
            // Reflective failures arrive wrapped in InvocationTargetException, so the cause is
            // thrown when present; otherwise the caught Throwable itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows whatever escaped above, including that cause, unchanged and without a
            // throws clause.
            throw retryWrap(thrown);
        }
    }

    private static boolean checkFlag() {
        // Unboxes the Boolean that checkClassPresent returns through invokeDecode; getVersion
        // branches on it.
        return (Boolean) invokeDecode(new Object[0], 518022945, -518022945, (int) System.currentTimeMillis());
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without being declared, and the
     * RuntimeException return type lets callers write throw retryWrap(...); it never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException retryWrap(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
