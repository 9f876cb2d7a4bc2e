/*
 * Supplies the FiveAd SDK class and a set of strings (identifier, name, a name/value pair and an
 * audio info string) to callers through the ConfigSource interface. Each string comes from
 * decryptChars, which rebuilds characters from three char inputs, a mask char and an int offset,
 * with help from static methods that are looked up by reflection and cached in ReflectionCache.
 * The result is handed back through a one-element array and then interned. Most methods also step
 * the shared static counters modulo 128, and the parity of those counters picks which branch the
 * next call takes, so results can depend on call order.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.FiveAd;

import java.lang.reflect.Method;

public final class FiveAdProbe implements ConfigSource {
    /**
     * rotationCounterA and rotationCounterB are changed only inside decryptChars, each kept in
     * 0..127 by taking the value modulo 128.
     */
    private static int rotationCounterA;

    private static int rotationCounterB = 1;

    /**
     * keyInt, keyLong and keyChar are each XORed with one 64-bit constant inside decryptChars and
     * folded into every output char, so changing any of them changes every decoded string.
     */
    private static int keyInt = 1435024718;

    private static long keyLong = -7309532457032196529L;

    private static char keyChar = '\uBD4E';

    /**
     * rotationState and rotationIndex are shared by the public methods; each method writes one of
     * them from the other modulo 128, so the branch a later call takes depends on which calls ran
     * before it.
     */
    private static int rotationState = 1;

    private static int rotationIndex;

    /**
     * Returns the interned string decoded by decryptChars, picking a mask and offset by the parity
     * of rotationState + 105; with the initial rotationState of 1 that is 106, even, so the first
     * branch runs and rotationIndex becomes 106. args[0] must be a FiveAdProbe, or the cast throws
     * ClassCastException.
     */
    public static Object decodeString(Object[] args, int xorSeed,
                                      int unverifyMagic, int maxLength) {
        FiveAdProbe self = (FiveAdProbe) args[0];

        int rotationBase = rotationState + 105;
        rotationIndex = rotationBase % 128;
        Object result;
        if (rotationBase % 2 == 0) {
            // getPackedPositionGroup(0L) is 0, so the mask char is 299 here and 8689 in the other
            // branch.
            char keyHigh = (char) (ExpandableListView.getPackedPositionGroup(0L) + 299);
            int packedZero = TextUtils.indexOf("", "", 0, 0);
            Object[] outputArr = new Object[1];
            decryptChars(keyHigh, "",
                    "", "", packedZero, outputArr);

            result = outputArr[0];
        } else {
            char keyHigh = (char) (ExpandableListView.getPackedPositionGroup(0L) + 8689);
            int packedZero = TextUtils.indexOf("", "", 1, 1);
            Object[] outputArr = new Object[1];
            decryptChars(keyHigh, "",
                    "", "", packedZero, outputArr);

            result = outputArr[0];
        }
        // intern returns the canonical instance, so equal decoded strings from repeated calls are
        // the same object.
        return ((String) result).intern();
    }

    @Override
    public final String getIdentifier() {
        // With the initial rotationState of 1 the sum is 26, which is even, so the second branch
        // below runs.
        int rotationBase = rotationState + 25;
        rotationIndex = rotationBase % 128;
        Object result;
        if (rotationBase % 2 != 0) {
            char keyHigh = (char) (ViewConfiguration.getWindowTouchSlop() + 31);
            int packedZero = 316421701 >> Gravity.getAbsoluteGravity(0, 1);
            Object[] outputArr = new Object[1];
            decryptChars(keyHigh, "", "",
                    "", packedZero, outputArr);

            result = outputArr[0];
        } else {
            char keyHigh = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int packedZero = Gravity.getAbsoluteGravity(0, 0) + 316421701;
            Object[] outputArr = new Object[1];
            decryptChars(keyHigh, "", "",
                    "", packedZero, outputArr);

            result = outputArr[0];
        }
        return ((String) result).intern();
    }

    @Override
    public final Class getSdkClass() {
        // Starting from rotationIndex 0, the sum is 15, which is odd, so the normal branch returns
        // FiveAd.class; rotationState becomes 15 and rotationIndex becomes (15 + 97) % 128 = 112.
        int rotationBase = rotationIndex + 15;
        int rotationNext = rotationBase % 128;
        rotationState = rotationNext;
        Class<FiveAd> type;
        if (rotationBase % 2 == 0) {
            type = FiveAd.class;
            // Always throws ArithmeticException on this branch.
            int trap = 38 / 0;
        } else {
            type = FiveAd.class;
        }
        rotationNext += 97;
        rotationIndex = rotationNext % 128;
        return type;
    }

    @Override
    public final Descriptors.NamePair getPairInfo() {
        // The name is decoded before the value. Color.rgb(0, 0, 0) is opaque black, 0xFF000000, so
        // the mask works out to -16730599 + 16777216 = 46617.
        char laneFormatMask = (char) (-16730599 - Color.rgb(0, 0, 0));
        int laneFormatOffset = -1011449952 - TextUtils.indexOf("", "", 0);
        Object[] laneFormatOut = new Object[1];
        decryptChars(laneFormatMask, "",
                "", "", laneFormatOffset, laneFormatOut);
        String name = ((String) laneFormatOut[0]).intern();

        // combineMeasuredStates(0, 0) is 0, so this mask is 6098.
        char valueFormatMask = (char) (6098 - View.combineMeasuredStates(0, 0));
        int valueFormatOffset = KeyEvent.keyCodeFromString("") + 1437888411;
        Object[] valueFormatOut = new Object[1];
        decryptChars(valueFormatMask, "",
                "", "", valueFormatOffset, valueFormatOut);
        String value = ((String) valueFormatOut[0]).intern();

        Descriptors.NamePair pair = new Descriptors.NamePair(name, value);
        int rotationBase = rotationState + 23;
        rotationIndex = rotationBase % 128;
        return pair;
    }

    @Override
    public final Info getAudioInfo() {
        float nativeAudioFormatOffset = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The nested comparison turns the float into a sign of -1, 0 or 1; complexToFraction of 0
        // yields 0, so the mask is 299.
        char nativeAudioFormatMask = (char) ((nativeAudioFormatOffset > 0.0F ? 1 : (nativeAudioFormatOffset == 0.0F ? 0 : -1)) + 299);
        float nativeAudioFormatOffset2 = AudioTrack.getMaxVolume();
        // A positive maximum volume gives a sign of 1, making the offset 1 - 1 = 0.
        int nativeAudioFormatOffset3 = (nativeAudioFormatOffset2 > 0.0F ? 1 : (nativeAudioFormatOffset2 == 0.0F ? 0 : -1)) - 1;

        Object[] audioFormatOut = new Object[1];
        decryptChars(nativeAudioFormatMask, "", "",
                "", nativeAudioFormatOffset3, audioFormatOut);
        String rotationMask2 = ((String) audioFormatOut[0]).intern();
        // The decoded string is wrapped in a FiveAdBridge, which is what callers receive as Info.
        FiveAdBridge rotationOffset = new FiveAdBridge(rotationMask2);
        int rotationMask3 = rotationIndex + 105;
        rotationState = rotationMask3 % 128;
        return rotationOffset;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptChars(char rotationMask2, String rotationOffset, String timeSeparatorOffset, String overwriteOffset, int keyOffset, Object[] result) {
        try {
            Object keySource;
            // All three string inputs must be non-null: a null leaves a null array whose length is
            // read further down, which throws NullPointerException.
            if (overwriteOffset != null) {
                int rotationBase = rotationCounterB + 9;
                rotationCounterA = rotationBase % 128;
                if (rotationBase % 2 != 0) {
                    keySource = overwriteOffset.toCharArray();
                    // Always throws NullPointerException on this branch.
                    int trap = ((Object[]) null).length;
                } else {
                    keySource = overwriteOffset.toCharArray();
                }
            } else {
                keySource = overwriteOffset;
            }
            char[] overwriteMask = (char[]) keySource;
            char[] overwrite = timeSeparatorOffset != null ? timeSeparatorOffset.toCharArray() : null;
            Object overwriteValue;
            if (rotationOffset == null) {
                overwriteValue = rotationOffset;
            } else {
                overwriteValue = rotationOffset.toCharArray();
                int rotationBase = rotationCounterB + 109;
                rotationCounterA = rotationBase % 128;
            }
            char[] seedChars = (char[]) overwriteValue;
            IndexCursor cursor = new IndexCursor();
            // The key and seed are copied into work arrays so the caller's strings stay unchanged.
            // The key copy needs at least four chars, because it is indexed by cursor.index % 4,
            // and the seed copy needs at least three, because index 2 is written.
            int overwriteBase = overwriteMask.length;
            char[] overwriteObscure = new char[overwriteBase];
            int timeSeparatorBase = seedChars.length;
            char[] timeSeparatorObscure = new char[timeSeparatorBase];
            System.arraycopy(overwriteMask, 0, overwriteObscure, 0, overwriteBase);
            System.arraycopy(seedChars, 0, timeSeparatorObscure, 0, timeSeparatorBase);
            // The mask char is XORed into the first key char and the offset is added to the third
            // seed char; char arithmetic wraps modulo 65536.
            overwriteObscure[0] ^= rotationMask2;
            timeSeparatorObscure[2] += (char) keyOffset;
            int rotationObscure = overwrite.length;
            // The output has one char per payload char and is filled in index order, one char per
            // pass of the loop.
            char[] timeSeparatorMask2 = new char[rotationObscure];
            cursor.index = 0;
            while (cursor.index < rotationObscure) {
                try {
                    Object[] seedArgs = {cursor};
                    // Each reflective method is resolved once through ReflectionCache.lookupClass
                    // and stored under a fixed int key, so later passes and calls skip the lookup.
                    Object seedMethod = ReflectionCache.cache.get(-1411765215);
                    if (seedMethod == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        seedMethod = ((Class) ReflectionCache.lookupClass((char) (24708
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                39 - ImageFormat.getBitsPerPixel(0))).getMethod("", Object.class);
                        ReflectionCache.cache.put(-1411765215, seedMethod);
                    }
                    // The two reflective calls derive two indices from the cursor; they must fall
                    // inside the seed and key work arrays, or the array reads below throw.
                    int timeSeparatorObscure2 = (Integer) ((Method) seedMethod).invoke(null, seedArgs);

                    Object[] keyArgs = {cursor};
                    Object keyMethod = ReflectionCache.cache.get(-362514455);
                    if (keyMethod == null) {
                        keyMethod = ((Class) ReflectionCache.lookupClass((char) (MotionEvent.axisFromString("") + 24708),
                                View.MeasureSpec.makeMeasureSpec(0, 0), 40 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("", Object.class);
                        ReflectionCache.cache.put(-362514455, keyMethod);
                    }
                    int timeSeparatorObscure3 = (Integer) ((Method) keyMethod).invoke(null, keyArgs);

                    // The update call receives the cursor, the current key char times 32718, and a
                    // seed char; cursor.value, which is read a few steps later, is expected to be
                    // set by this call.
                    int timeSeparatorMask = overwriteObscure[cursor.index % 4] * 32718;
                    char timeSeparatorObscureHigh = timeSeparatorObscure[timeSeparatorObscure2];
                    Object[] updateArgs = new Object[3];
                    updateArgs[2] = (int) timeSeparatorObscureHigh;
                    updateArgs[1] = timeSeparatorMask;
                    updateArgs[0] = cursor;
                    Object updateMethod = ReflectionCache.cache.get(-1681062328);
                    if (updateMethod == null) {
                        updateMethod = ((Class) ReflectionCache.lookupClass((char) ((android.os.Process.myPid() >> 22) + 24707),
                                TextUtils.indexOf("", "", 0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.cache.put(-1681062328, updateMethod);
                    }
                    ((Method) updateMethod).invoke(null, updateArgs);

                    int timeSeparatorMaskHigh = overwriteObscure[timeSeparatorObscure3] * 32718;
                    char seedValue = timeSeparatorObscure[timeSeparatorObscure2];
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) seedValue;
                    mixArgs[0] = timeSeparatorMaskHigh;
                    Object mixMethod = ReflectionCache.cache.get(401489628);
                    if (mixMethod == null) {
                        mixMethod = ((Class) ReflectionCache.lookupClass((char) (24706 - ExpandableListView.getPackedPositionChild(0L)),
                                ExpandableListView.getPackedPositionChild(0L) + 1, KeyEvent.getDeadChar(0, 0) + 40))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(401489628, mixMethod);
                    }
                    // The mixed char is written back into the seed array and cursor.value into the
                    // key array, so each pass sees the state left by earlier passes; the passes
                    // cannot be reordered or run in parallel.
                    char overwriteMask2 = (Character) ((Method) mixMethod).invoke(null, mixArgs);

                    timeSeparatorObscure[timeSeparatorObscure3] = overwriteMask2;
                    overwriteObscure[timeSeparatorObscure3] = cursor.value;
                    // Each output char is the updated key entry XOR the payload char XOR three
                    // terms built from the static keys; the outer char cast keeps only the low 16
                    // bits.
                    timeSeparatorMask2[cursor.index] = (char) (int) (overwriteObscure[timeSeparatorObscure3] ^ overwrite[cursor.index]
                            ^ (keyLong ^ 0xaeaf18325588bd4eL)
                            ^ (int) (keyInt ^ 0xaeaf18325588bd4eL)
                            ^ (char) (int) (keyChar ^ 0xaeaf18325588bd4eL));
                    cursor.index++;
                    int rotationCursor = rotationCounterA + 51;
                    rotationCounterB = rotationCursor % 128;
                } catch (Throwable e) {
                    // Method.invoke wraps an exception from the target in
                    // InvocationTargetException; rethrowing its cause lets callers see the
                    // target's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String newString = new String(timeSeparatorMask2);
            int rotationBase = rotationCounterA + 69;
            rotationCounterB = rotationBase % 128;
            result[0] = newString;
        } catch (Throwable rotationMask3) {
            // Routes any Throwable, checked ones included, out unchanged through rethrow.
            throw rethrow(rotationMask3);
        }
    }

    @Override
    public final String getName() {
        try {
            // The int passed last comes from a reflective call on this object; any failure there
            // or in decoding is rethrown unchanged.
            return (String) decodeString(
                    new Object[]{this},
                    297138808,
                    -297138808,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                            .invoke(null, this)).intValue()
            );
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, leaves without
     * wrapping. The declared RuntimeException return lets callers write throw rethrow(e), which
     * tells the compiler the method ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e)
            throws T {
        throw (T) e;
    }
}
