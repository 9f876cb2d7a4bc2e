package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class EventType {

    private static int flowState;
    private static int flowStep = 1;
    private static int initStep;
    private static char[] charTable;
    private static int[] keyTable;
    public static String eventType01;
    public static String eventType02;
    public static String eventType03;
    public static String eventType04;
    public static String eventType05;
    public static String eventType06;
    public static String eventType07;
    public static String eventType08;
    public static String eventType09;
    public static String eventType10;
    public static String eventType11;
    public static String eventType12;
    public static String eventType13;
    public static String eventType14;
    public static String eventType15;
    public static String eventType16;
    public static String eventType17;
    public static String eventType18;
    public static String eventType19;
    public static String eventType20;
    public static String eventType21;
    public static String eventType22;
    public static String eventType23;
    public static String eventType24;
    public static String eventType25;
    public static String eventType26;
    public static String eventType27;
    public static String eventType28;
    public static String eventType29;
    public static String eventType30;
    public static String eventType31;
    public static String eventType32;
    public static String eventType33;
    public static String eventType34;
    public static String eventType35;
    public static String eventType36;
    public static String eventType37;
    public static String eventType38;
    public static String eventType39;
    public static String eventType40;
    public static String eventType41;
    public static String eventType42;
    public static String eventType43;
    public static String eventType44;
    public static String eventType45;
    public static String eventType46;
    public static String eventType47;
    public static String eventType48;
    public static String eventType49;
    public static String eventType50;
    public static String eventType51;
    public static String eventType52;
    public static String eventType53;
    public static String eventType54;
    public static String eventType55;
    private static int initState;

    static {
        initState = 1;
        initTables();
        int[] encoded = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = 12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decryptInts(encoded, length, result);
        eventType01 = ((String) result[0]).intern();
        int[] encoded1 = {};
        Object[] result1 = new Object[1];
        decryptChars(true, encoded1, "", result1);
        eventType02 = ((String) result1[0]).intern();
        int[] encoded2 = {356671245, -1246945200};
        int length1 = 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] result2 = new Object[1];
        decryptInts(encoded2, length1, result2);
        eventType03 = ((String) result2[0]).intern();
        int[] encoded3 = {};
        int length2 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6;
        Object[] result3 = new Object[1];
        decryptInts(encoded3, length2, result3);
        eventType04 = ((String) result3[0]).intern();
        int[] encoded4 = {};
        Object[] result4 = new Object[1];
        decryptChars(true, encoded4, "", result4);
        eventType05 = ((String) result4[0]).intern();
        int[] encoded5 = {};
        Object[] result5 = new Object[1];
        decryptChars(true, encoded5, "", result5);
        eventType06 = ((String) result5[0]).intern();
        int[] encoded6 = {};
        int length3 = 6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] result6 = new Object[1];
        decryptInts(encoded6, length3, result6);
        eventType07 = ((String) result6[0]).intern();
        int[] encoded7 = {};
        Object[] result7 = new Object[1];
        decryptChars(false, encoded7, "", result7);
        eventType08 = ((String) result7[0]).intern();
        int[] encoded8 = {};
        Object[] result8 = new Object[1];
        decryptChars(true, encoded8, "", result8);
        eventType09 = ((String) result8[0]).intern();
        int[] encoded9 = {};
        int length4 = 7 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] result9 = new Object[1];
        decryptInts(encoded9, length4, result9);
        eventType10 = ((String) result9[0]).intern();
        int[] encoded10 = {};
        int length5 = TextUtils.getOffsetAfter("", 0) + 6;
        Object[] result10 = new Object[1];
        decryptInts(encoded10, length5, result10);
        eventType11 = ((String) result10[0]).intern();
        int[] encoded11 = {};
        Object[] result11 = new Object[1];
        decryptChars(false, encoded11, "", result11);
        eventType12 = ((String) result11[0]).intern();
        int[] encoded12 = {};
        Object[] result12 = new Object[1];
        decryptChars(false, encoded12, "", result12);
        eventType13 = ((String) result12[0]).intern();
        int[] encoded13 = {};
        Object[] result13 = new Object[1];
        decryptChars(false, encoded13, "", result13);
        eventType14 = ((String) result13[0]).intern();
        int[] encoded14 = {};
        int length6 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
        Object[] result14 = new Object[1];
        decryptInts(encoded14, length6, result14);
        eventType15 = ((String) result14[0]).intern();
        int[] encoded15 = {};
        Object[] result15 = new Object[1];
        decryptChars(false, encoded15, "", result15);
        eventType16 = ((String) result15[0]).intern();
        int[] encoded16 = {};
        Object[] result16 = new Object[1];
        decryptChars(false, encoded16, "", result16);
        eventType17 = ((String) result16[0]).intern();
        int[] encoded17 = {};
        int length7 = 8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] result17 = new Object[1];
        decryptInts(encoded17, length7, result17);
        eventType18 = ((String) result17[0]).intern();
        int[] encoded18 = {};
        Object[] result18 = new Object[1];
        decryptChars(false, encoded18, "", result18);
        eventType19 = ((String) result18[0]).intern();
        int[] encoded19 = {};
        Object[] result19 = new Object[1];
        decryptChars(true, encoded19, "", result19);
        eventType20 = ((String) result19[0]).intern();
        int[] encoded20 = {};
        Object[] result20 = new Object[1];
        decryptChars(false, encoded20, "", result20);
        eventType21 = ((String) result20[0]).intern();
        int[] encoded21 = {-1339503193, -1265835993, -1149735914, 1277800587};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int length8 = 8 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] result21 = new Object[1];
        decryptInts(encoded21, length8, result21);
        eventType22 = ((String) result21[0]).intern();
        int[] encoded22 = {};
        int length9 = TextUtils.lastIndexOf("", '0', 0) + 8;
        Object[] result22 = new Object[1];
        decryptInts(encoded22, length9, result22);
        eventType23 = ((String) result22[0]).intern();
        int[] encoded23 = {};
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        int length10 = 8 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1);
        Object[] result23 = new Object[1];
        decryptInts(encoded23, length10, result23);
        eventType24 = ((String) result23[0]).intern();
        int[] encoded24 = {};
        int length11 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 7;
        Object[] result24 = new Object[1];
        decryptInts(encoded24, length11, result24);
        eventType25 = ((String) result24[0]).intern();
        int[] encoded25 = {};
        Object[] result25 = new Object[1];
        decryptChars(false, encoded25, "", result25);
        eventType26 = ((String) result25[0]).intern();
        int[] encoded26 = {};
        int length12 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6;
        Object[] result26 = new Object[1];
        decryptInts(encoded26, length12, result26);
        eventType27 = ((String) result26[0]).intern();
        int[] encoded27 = {-1630540026, -161911373, 1587447832, 2084302033};
        int length13 = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] result27 = new Object[1];
        decryptInts(encoded27, length13, result27);
        eventType28 = ((String) result27[0]).intern();
        int[] encoded28 = {};
        float minVolume = AudioTrack.getMinVolume();
        int length14 = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] result28 = new Object[1];
        decryptInts(encoded28, length14, result28);
        eventType29 = ((String) result28[0]).intern();
        int[] encoded29 = {};
        Object[] result29 = new Object[1];
        decryptChars(false, encoded29, "", result29);
        eventType30 = ((String) result29[0]).intern();
        int[] encoded30 = {};
        int length15 = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
        Object[] result30 = new Object[1];
        decryptInts(encoded30, length15, result30);
        eventType31 = ((String) result30[0]).intern();
        int[] encoded31 = {};
        Object[] result31 = new Object[1];
        decryptChars(true, encoded31, "", result31);
        eventType32 = ((String) result31[0]).intern();
        int[] encoded32 = {444499367, 683144854, 1587447832, 2084302033};
        int length16 = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] result32 = new Object[1];
        decryptInts(encoded32, length16, result32);
        eventType33 = ((String) result32[0]).intern();
        int[] encoded33 = {725520718, -1465225326};
        int length17 = View.MeasureSpec.getSize(0) + 4;
        Object[] result33 = new Object[1];
        decryptInts(encoded33, length17, result33);
        eventType34 = ((String) result33[0]).intern();
        int[] encoded34 = {};
        int length18 = 8 - KeyEvent.normalizeMetaState(0);
        Object[] result34 = new Object[1];
        decryptInts(encoded34, length18, result34);
        eventType35 = ((String) result34[0]).intern();
        int[] encoded35 = {};
        Object[] result35 = new Object[1];
        decryptChars(true, encoded35, "", result35);
        eventType36 = ((String) result35[0]).intern();
        int[] encoded36 = {};
        int length19 = 9 - TextUtils.getTrimmedLength("");
        Object[] result36 = new Object[1];
        decryptInts(encoded36, length19, result36);
        eventType37 = ((String) result36[0]).intern();
        int[] encoded37 = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length20 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 13;
        Object[] result37 = new Object[1];
        decryptInts(encoded37, length20, result37);
        eventType38 = ((String) result37[0]).intern();
        int[] encoded38 = {};
        int length21 = 10 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] result38 = new Object[1];
        decryptInts(encoded38, length21, result38);
        eventType39 = ((String) result38[0]).intern();
        int[] encoded39 = {};
        Object[] result39 = new Object[1];
        decryptChars(false, encoded39, "", result39);
        eventType40 = ((String) result39[0]).intern();
        int[] encoded40 = {};
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        int length22 = 12 - (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1);
        Object[] result40 = new Object[1];
        decryptInts(encoded40, length22, result40);
        eventType41 = ((String) result40[0]).intern();
        int[] encoded41 = {};
        int length23 = View.MeasureSpec.makeMeasureSpec(0, 0) + 11;
        Object[] result41 = new Object[1];
        decryptInts(encoded41, length23, result41);
        eventType42 = ((String) result41[0]).intern();
        int[] encoded42 = {};
        Object[] result42 = new Object[1];
        decryptChars(false, encoded42, "", result42);
        eventType43 = ((String) result42[0]).intern();
        int[] encoded43 = {};
        Object[] result43 = new Object[1];
        decryptChars(false, encoded43, "", result43);
        eventType44 = ((String) result43[0]).intern();
        int[] encoded44 = {};
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        int length24 = (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 14;
        Object[] result44 = new Object[1];
        decryptInts(encoded44, length24, result44);
        eventType45 = ((String) result44[0]).intern();
        int[] encoded45 = {};
        int length25 = 7 - ExpandableListView.getPackedPositionChild(0L);
        Object[] result45 = new Object[1];
        decryptInts(encoded45, length25, result45);
        eventType46 = ((String) result45[0]).intern();
        int[] encoded46 = {};
        int length26 = (android.os.Process.myPid() >> 22) + 10;
        Object[] result46 = new Object[1];
        decryptInts(encoded46, length26, result46);
        eventType47 = ((String) result46[0]).intern();
        int[] encoded47 = {-34443260, -1340549792};
        int length27 = 50 - AndroidCharacter.getMirror('0');
        Object[] result47 = new Object[1];
        decryptInts(encoded47, length27, result47);
        eventType48 = ((String) result47[0]).intern();
        int[] encoded48 = {};
        Object[] result48 = new Object[1];
        decryptChars(false, encoded48, "", result48);
        eventType49 = ((String) result48[0]).intern();
        int[] encoded49 = {-1062824405, 504108489};
        int length28 = 3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] result49 = new Object[1];
        decryptInts(encoded49, length28, result49);
        eventType50 = ((String) result49[0]).intern();
        int[] encoded50 = {};
        int length29 = TextUtils.indexOf("", "", 0, 0) + 14;
        Object[] result50 = new Object[1];
        decryptInts(encoded50, length29, result50);
        eventType51 = ((String) result50[0]).intern();
        int[] encoded51 = {};
        Object[] result51 = new Object[1];
        decryptChars(false, encoded51, "", result51);
        eventType52 = ((String) result51[0]).intern();
        int[] encoded52 = {};
        Object[] result52 = new Object[1];
        decryptChars(false, encoded52, "", result52);
        eventType53 = ((String) result52[0]).intern();
        int[] encoded53 = {};
        Object[] result53 = new Object[1];
        decryptChars(true, encoded53, "", result53);
        eventType54 = ((String) result53[0]).intern();
        int[] encoded54 = {};
        Object[] result54 = new Object[1];
        decryptChars(true, encoded54, null, result54);
        eventType55 = ((String) result54[0]).intern();
        int step = initStep + 63;
        initState = step % 128;
        int parity = step % 2;
    }

    // Decodes a string from packed int pairs with a block cipher keyed by the key table.
    private static void decryptInts(int[] encoded, int outputLength, Object[] result) {
        try {
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            char[] output = new char[encoded.length * 2];
            int[] keys = keyTable;
            Throwable error;
            decode: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    int index = 0;
                    while ((index < keyCount ? 1 : 0) == 1) {
                        int flow = flowStep + 91;
                        flowState = flow % 128;
                        if (flow % 2 != 0) {
                            int key = keys[index];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.cache.get(-233583334);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24707 - (KeyEvent.getMaxKeyCode() >> 16)),
                                            View.getDefaultSize(0, 0), MotionEvent.axisFromString("") + 41))
                                            .getMethod("", int.class);
                                    ReflectionCache.cache.put(-233583334, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decodedKeys[index] = intValue;
                            index >>>= 1;
                            continue;
                        }
                        int key = keys[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(-233583334);
                            if (method == null) {
                                char keyChar = (char) (24706 - TextUtils.indexOf("", '0', 0, 0));
                                int keyCodeFromString = KeyEvent.keyCodeFromString("");
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(keyChar, keyCodeFromString,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 41))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-233583334, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decodedKeys[index] = intValue;
                        index++;
                    }
                    keys = decodedKeys;
                }
                int count = keys.length;
                int[] schedule = new int[count];
                int[] tableKeys = keyTable;
                if (tableKeys != null) {
                    int tableCount = tableKeys.length;
                    int[] decodedTable = new int[tableCount];
                    int flow = flowStep + 7;
                    flowState = flow % 128;
                    int parity = flow % 2;
                    int index = 0;
                    while ((index < tableCount ? 99 : 78) == 99) {
                        int loopFlow = flowStep + 57;
                        flowState = loopFlow % 128;
                        if (loopFlow % 2 != 0) {
                            int value = tableKeys[index];
                            int intValue;
                            try {
                                Object[] args = {value};
                                Object method = ReflectionCache.cache.get(-233583334);
                                if (method == null) {
                                    char keyChar = (char) (Color.blue(0) + 24707);
                                    int blue = Color.blue(0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(keyChar, blue,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40))
                                            .getMethod("", int.class);
                                    ReflectionCache.cache.put(-233583334, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decodedTable[index] = intValue;
                            index <<= 0;
                        } else {
                            int value = tableKeys[index];
                            int intValue;
                            try {
                                Object[] args = {value};
                                Object method = ReflectionCache.cache.get(-233583334);
                                if (method == null) {
                                    char keyChar = (char) (24707 - TextUtils.indexOf("", ""));
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass(keyChar,
                                            1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            39 - TextUtils.indexOf("", '0', 0))).getMethod("", int.class);
                                    ReflectionCache.cache.put(-233583334, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decodedTable[index] = intValue;
                            index++;
                        }
                    }
                    tableKeys = decodedTable;
                }
                System.arraycopy(tableKeys, 0, schedule, 0, count);
                cipher.left = 0;
                int flow = flowState + 125;
                flowStep = flow % 128;
                int parity = flow % 2;
                blocks: while (true) {
                    if (cipher.left < encoded.length) {
                        block[0] = (char) (encoded[cipher.left] >> 16);
                        block[1] = (char) encoded[cipher.left];
                        block[2] = (char) (encoded[cipher.left + 1] >> 16);
                        block[3] = (char) encoded[cipher.left + 1];
                        cipher.right = (block[0] << 16) + block[1];
                        cipher.key = (block[2] << 16) + block[3];
                        BlockCipher.processKeys(schedule);
                        for (int round = 0; (round < 16 ? 1 : 0) != 0; round++) {
                            cipher.right ^= schedule[round];
                            int roundInput = BlockCipher.transform(cipher.right);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = roundInput;
                                args[0] = cipher;
                                Object method = ReflectionCache.cache.get(-1385264787);
                                if (method == null) {
                                    char keyChar = (char) ((android.os.Process.myPid() >> 22) + 24707);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass(keyChar,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                            40 - KeyEvent.getDeadChar(0, 0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(-1385264787, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            cipher.right = cipher.key;
                            cipher.key = intValue;
                        }
                        int swap = cipher.right;
                        cipher.right = cipher.key;
                        cipher.key = swap;
                        cipher.key ^= schedule[16];
                        cipher.right ^= schedule[17];
                        int rightValue = cipher.right;
                        int keyValue = cipher.key;
                        block[0] = (char) (cipher.right >>> 16);
                        block[1] = (char) cipher.right;
                        block[2] = (char) (cipher.key >>> 16);
                        block[3] = (char) cipher.key;
                        BlockCipher.processKeys(schedule);
                        output[cipher.left * 2] = block[0];
                        output[cipher.left * 2 + 1] = block[1];
                        output[cipher.left * 2 + 2] = block[2];
                        output[cipher.left * 2 + 3] = block[3];
                        // The reflective call advances the block index.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipher;
                            args[0] = cipher;
                            Object method = ReflectionCache.cache.get(-631312887);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0') + 24708), Color.alpha(0),
                                        39 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-631312887, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    result[0] = new String(output, 0, outputLength);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    // Decodes a string from a slice of the character table, optionally masked, rotated, reversed and shifted.
    private static void decryptChars(boolean reverse, int[] params, String mask, Object[] result) {
        try {
            byte[] maskBytes = (byte[]) ((mask != null ? 1 : 0) == 1 ? mask.getBytes("") : mask);
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int count = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable error;
            decode: {
                if ((table != null ? 59 : 49) != 49) {
                    int flow = flowStep + 57;
                    flowState = flow % 128;
                    int parity = flow % 2;
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char encodedChar = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) encodedChar};
                            Object method = ReflectionCache.cache.get(-234119572);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                        KeyEvent.keyCodeFromString(""),
                                        40 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-234119572, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decodedTable[index] = charValue;
                    }
                    table = decodedTable;
                }
                char[] chars = new char[count];
                System.arraycopy(table, offset, chars, 0, count);
                if (maskBytes != null) {
                    int flow = flowState + 89;
                    flowStep = flow % 128;
                    char[] decoded;
                    char previous;
                    if (flow % 2 == 0) {
                        decoded = new char[count];
                        holder.index = 0;
                        previous = '\u0001';
                    } else {
                        decoded = new char[count];
                        holder.index = 0;
                        previous = '\0';
                    }
                    while (true) {
                        if (holder.index >= count) {
                            chars = decoded;
                            break;
                        }
                        int loopFlow = flowState + 15;
                        flowStep = loopFlow % 128;
                        int loopParity = loopFlow % 2;
                        if (maskBytes[holder.index] == 1) {
                            int branchFlow = flowState + 5;
                            flowStep = branchFlow % 128;
                            if (branchFlow % 2 == 0) {
                                int position = holder.index;
                                char current = chars[holder.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.cache.get(-518211080);
                                    if (method == null) {
                                        char keyChar = (char) (TextUtils.getOffsetAfter("", 0) + 24707);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = ((Class) ReflectionCache.loadClass(keyChar,
                                                1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                39 - (byte) KeyEvent.getModifierMetaStateMask()))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.cache.put(-518211080, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                decoded[position] = charValue;
                                try {
                                    int length = ((Object[]) null).length;
                                } catch (Throwable thrown) {
                                    throw thrown;
                                }
                            } else {
                                int position = holder.index;
                                char current = chars[holder.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.cache.get(-518211080);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (24707
                                                - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                                MotionEvent.axisFromString("") + 1,
                                                ExpandableListView.getPackedPositionType(0L) + 40))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.cache.put(-518211080, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                decoded[position] = charValue;
                            }
                        } else {
                            int position = holder.index;
                            char current = chars[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1256796282);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24707 - KeyEvent.normalizeMetaState(0)),
                                            View.resolveSizeAndState(0, 0, 0),
                                            40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.cache.put(1256796282, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        previous = decoded[holder.index];
                        // The reflective call advances the holder's index.
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Object method = ReflectionCache.cache.get(698127355);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass((char) (24706
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        View.MeasureSpec.getSize(0),
                                        40 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(698127355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                }
                if ((rotation > 0 ? 1 : 0) == 1) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if ((reverse ? 26 : 48) != 48) {
                    int flow = flowState + 85;
                    flowStep = flow % 128;
                    int parity = flow % 2;
                    char[] reversed = new char[count];
                    int next = 0;
                    while (true) {
                        holder.index = next;
                        if (holder.index >= count) {
                            break;
                        }
                        reversed[holder.index] = chars[count - holder.index - 1];
                        next = holder.index + 1;
                    }
                    chars = reversed;
                }
                if ((delta > 0 ? 1 : 0) == 1) {
                    int flow = flowStep + 69;
                    flowState = flow % 128;
                    int parity = flow % 2;
                    int next = 0;
                    while (true) {
                        holder.index = next;
                        if (holder.index >= count) {
                            break;
                        }
                        int loopFlow = flowStep + 85;
                        flowState = loopFlow % 128;
                        int loopParity = loopFlow % 2;
                        chars[holder.index] = (char) (chars[holder.index] - params[2]);
                        next = holder.index + 1;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    static void initTables() {
        keyTable = new int[]{};
        charTable = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
