/*
 * Offers string helpers for comparing and checking version strings and for pulling regex matches
 * out of text. compareVersions, isValidVersion and normalize get their pattern or affix text from
 * decodeString. decodeString builds characters from byteTable (or shortTable) and the key fields,
 * using methods fetched reflectively through DynamicLoader and cached in its methodCache. The
 * regex helpers all end in findMatches, and single-pattern calls pass through dispatch, which
 * returns either the first extracted value via matchFirst or every value. The static counters
 * stateA/stateB and cursorA/cursorB are shared by many methods and changed on most calls without
 * synchronization. Their parity chooses between branches, so a call's path can depend on calls
 * made before it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

public final class VersionUtils {
    /**
     * Counters advanced modulo 128 only inside decodeString; the parity of their sums picks which
     * branch reads the tables.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Shared counters advanced modulo 128 by most methods; an odd or even sum picks a branch, so a
     * method's path can depend on what ran before it.
     */
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * Source table that decodeString reads backwards from a computed start index; nothing else
     * reads it.
     */
    private static byte[] byteTable = new byte[] {(byte) -109, (byte) -3, (byte) 116, (byte) -27, (byte) -42, (byte) -121, (byte) 35, (byte) -54, (byte) -127, (byte) -8, (byte) -64, (byte) -79, (byte) -90, (byte) -31, (byte) -96, (byte) -105, (byte) 1, (byte) -128, (byte) -42, (byte) -79, (byte) -116, (byte) 69, (byte) -110, (byte) -88, (byte) 50, (byte) 64, (byte) -100, (byte) 112, (byte) 73, (byte) 102, (byte) 108, (byte) 70, (byte) 52, (byte) 112, (byte) 112, (byte) 112, (byte) 112, (byte) 112, (byte) 112, (byte) 112};
    /**
     * Alternative table, read only when byteTable is null.
     */
    private static short[] shortTable = null;
    /**
     * Keys fed to decodeString: keyC seeds the length lookup, keyB shifts the table index, and
     * keyA seeds the call that yields the first character.
     */
    private static int keyA = 828663951;
    private static int keyB = -938219553;
    private static int keyC = 1915735406;

    /**
     * Routes a call to one of two matchers. The selecting expression reduces bit by bit to x + y
     * == 1, whatever z is, because each bit pair contributes 0, 1 or 2 exactly as binary addition
     * does. dispatchString and findFirstMatch pass -1554928744 + 1554928744 = 0 and so reach
     * matchFirst with args {input, regex, Boolean}. dispatchList passes 1596542527 - 1596542526 =
     * 1 and gets findMatches over all matches, so the time-based z never changes the route.
     */
    public static Object dispatch(Object[] args, int x, int y, int z) {
        int notZ = ~z;
        // The arithmetic selects between the single-match and the all-matches routine
        if (x * 221 + y * -219 + (~(~x | ~y) | ~(notZ | x | y)) * 220 + (~(notZ | y) | x) * -440 + (x | y | z) * 220 != 1) {
            return matchFirst(args);
        }
        // The list path reads only input and regex, so a two-element args array is enough here.
        String input = (String) args[0];
        String regex = (String) args[1];
        stateA = (stateB + 123) % 128;
        Object obj = findMatches(input, regex, false);
        stateB = (stateA + 39) % 128;
        return obj;
    }

    /**
     * Compares two version strings and returns -1, 0 or 1. Each string first loses every substring
     * matched by a decoded pattern and is then split on a decoded separator pattern. Leading
     * components that are equal as strings are skipped, and the first differing pair is compared
     * as integers; if one array runs out first, the longer array counts as greater. For components
     * ["1","2"] against ["1","10"] the result is signum(2 - 10) = -1; ["1","2"] against
     * ["1","2","0"] gives signum(2 - 3) = -1.
     */
    public static int compareVersions(String version, String otherVersion) {
        short shift = (short) (58 - (ViewConfiguration.getEdgeSlop() >> 16));
        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int shift2 = -1129031075 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
        int shift3 = 1170462032 - ExpandableListView.getPackedPositionChild(0L);
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int shift4 = -22 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
        Object[] objs = new Object[1];
        decodeString(shift, shift2, shift3, shift4, (byte) (ExpandableListView.getPackedPositionType(0L) + 50), objs);
        // replaceAll and split both treat the decoded text as a regular expression, not as literal
        // characters.
        version = version.replaceAll(((String) objs[0]).intern(), "");
        short shift5 = (short) (-92 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        int shift6 = TextUtils.getOffsetBefore("", 0) - 1129031075;
        int shift7 = (ViewConfiguration.getPressedStateDuration() >> 16) + 1170462039;
        int shift8 = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 28;
        Object[] objs2 = new Object[1];
        decodeString(shift5, shift6, shift7, shift8, (byte) (37 - (KeyEvent.getMaxKeyCode() >> 16)), objs2);
        // String.split drops trailing empty strings, so a trailing separator adds no empty
        // component.
        String[] parts = version.split(((String) objs2[0]).intern());
        short shift9 = (short) (58 - KeyEvent.keyCodeFromString(""));
        int shift10 = Color.rgb(0, 0, 0) - 1112253860;
        int shift11 = 1170462033 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int shift12 = (ViewConfiguration.getJumpTapTimeout() >> 16) - 23;
        Object[] objs3 = new Object[1];
        decodeString(shift9, shift10, shift11, shift12, (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 50), objs3);
        otherVersion = otherVersion.replaceAll(((String) objs3[0]).intern(), "");
        Object[] objs4 = new Object[1];
        decodeString((short) (-92 - KeyEvent.normalizeMetaState(0)), (-1129031075 - (ViewConfiguration.getTapTimeout() >> 16)), 1170462039 - TextUtils.indexOf("", "", 0, 0), -28 - KeyEvent.keyCodeFromString(""), (byte) (TextUtils.indexOf("", "", 0) + 37), objs4);
        String[] otherParts = otherVersion.split(((String) objs4[0]).intern());
        int i = 0;
        // Moves i past components that are equal as strings and stops at the first difference or
        // when either array ends.
        while (true) {
            if (i < parts.length && i < otherParts.length) {
                stateA = (stateB + 51) % 128;
                if (parts[i].equals(otherParts[i])) {
                    i++;
                    continue;
                }
            }
            // Reached with i either at a differing component or past the end of one array; the
            // length checks send the exhausted case to the length comparison.
            if (i < parts.length) {
                int counter = stateB + 25;
                stateA = counter % 128;
                if (counter % 2 == 0) {
                    int length = otherParts.length;
                    ((Object) null).hashCode();
                    if (i >= length) {
                        return Integer.signum(parts.length - otherParts.length);
                    }
                } else if (i >= otherParts.length) {
                    return Integer.signum(parts.length - otherParts.length);
                }
                // Integer.valueOf throws NumberFormatException for a non-numeric component, and
                // numeric equality ends the comparison here. ["1","01","5"] against ["1","1","9"]
                // differ as strings at index 1, both parse to 1, and the call returns 0 without
                // looking at index 2.
                int signum = Integer.signum(Integer.valueOf(parts[i]).compareTo(Integer.valueOf(otherParts[i])));
                int counter2 = stateB + 115;
                stateA = counter2 % 128;
                if (counter2 % 2 == 0) {
                    ((Object) null).hashCode();
                }
                return signum;
            }
            // Here i has reached the end of parts: equal lengths give 0 and a longer otherParts
            // gives -1.
            return Integer.signum(parts.length - otherParts.length);
        }
    }

    /**
     * Collects, in pattern order, every value findMatches extracts from input for each pattern in
     * the JSON array; an empty array yields an empty list.
     */
    public static List<String> findAllMatches(String input, JSONArray patterns) {
        List<String> arrayList = new ArrayList<>();
        int i = 0;
        while (i < patterns.length()) {
            int counter = stateA + 93;
            stateB = counter % 128;
            if (counter % 2 != 0) {
                arrayList.addAll(findMatches(input, patterns.optString(i), false));
                i += 90;
                continue;
            }
            arrayList.addAll(findMatches(input, patterns.optString(i), false));
            i++;
        }
        int counter = stateB + 11;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        return arrayList;
    }

    /**
     * Tries each pattern in order through dispatch's first-match path and returns the first
     * non-null value. It returns null when no pattern produces one or the array is empty. A
     * pattern whose first extracted group is null counts as no match, and the search moves on.
     */
    public static String findFirstMatch(String input, JSONArray patterns, boolean normalizePattern) {
        int counter = stateB + 125;
        stateA = counter % 128;
        int i = counter % 2 == 0 ? 1 : 0;
        while (true) {
            if (!(i < patterns.length())) {
                return null;
            }
            // x + y is 0 here, so dispatch always calls matchFirst, passing normalizePattern
            // through.
            String match = (String) dispatch(new Object[]{input, patterns.optString(i), Boolean.valueOf(normalizePattern)}, -1554928744, 1554928744, (int) System.currentTimeMillis());
            if (match != null) {
                stateA = (stateB + 37) % 128;
                return match;
            }
            i++;
        }
    }

    /**
     * Returns the first value findMatches extracts, or null. args[2] is unboxed, so it must be a
     * non-null Boolean. For example, regex "v(\d+)" on "v12 v34" yields "12", and "\d+" without a
     * group yields "12" as the whole match.
     */
    private static Object matchFirst(Object[] args) {
        String input = (String) args[0];
        String regex = (String) args[1];
        boolean normalizePattern = (Boolean) args[2];
        int current = (stateB + 123) % 128;
        stateA = current;
        if (normalizePattern) {
            stateB = (current + 61) % 128;
            // With normalizePattern set, normalize may add a decoded prefix and suffix before the
            // regex is compiled.
            regex = normalize(regex);
        }
        List<String> findMatches = findMatches(input, regex, true);
        // An empty list means there was no match at all; a match whose first group did not take
        // part returns null through get(0) instead.
        if (findMatches.size() <= 0) {
            int counter = stateA + 61;
            stateB = counter % 128;
            if (counter % 2 != 0) {
                int trap = 77 / 0;
            }
            return null;
        }
        return (String) findMatches.get(0);
    }

    /**
     * Scans input with regex and, for each match, adds groups 1..n when the pattern has capturing
     * groups, otherwise the whole match. With firstOnly the list is returned right after its first
     * element, so only group 1 of the first match survives. For example, "(a)(b)" over "abab"
     * gives [a, b, a, b], or [a] with firstOnly. Groups that did not take part add null, and an
     * invalid regex throws PatternSyntaxException from compile.
     */
    private static List<String> findMatches(String input, String regex, boolean firstOnly) {
        List<String> arrayList = new ArrayList<>();
        Matcher matcher = Pattern.compile(regex).matcher(input);
        while (matcher.find()) {
            if (matcher.groupCount() != 0) {
                for (int i = 1; i <= matcher.groupCount(); i++) {
                    int counter = stateB + 57;
                    stateA = counter % 128;
                    arrayList.add(matcher.group(i));
                    if (counter % 2 == 0) {
                        int trap = 10 / 0;
                    }
                    if (firstOnly) {
                        return arrayList;
                    }
                }
            } else {
                arrayList.add(matcher.group());
                if (firstOnly) {
                    stateB = (stateA + 95) % 128;
                    return arrayList;
                }
            }
        }
        return arrayList;
    }

    public static String removeSuffix(String str, String suffix) {
        int counter = stateA + 27;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            // On an even counter sum, removes suffix.length() characters from the end without
            // checking that str ends with suffix. ("1.2.3-rc", "-rc") gives "1.2.3", and a suffix
            // longer than str makes substring throw.
            return str.substring(0, str.length() - suffix.length());
        }
        return str.substring(0, str.length() / suffix.length());
    }

    /**
     * Returns false for null or empty input. Otherwise String.matches requires the whole string,
     * not just part of it, to fit the decoded pattern.
     */
    public static boolean isValidVersion(String version) {
        if (!(!TextUtils.isEmpty(version))) {
            stateB = (stateA + 9) % 128;
            return false;
        }
        Object[] objArr = new Object[1];
        decodeString((short) (-50 - TextUtils.indexOf("", "", 0, 0)), (-1129031074 - (byte) KeyEvent.getModifierMetaStateMask()), 1170462040 - View.MeasureSpec.getMode(0), View.MeasureSpec.getMode(0) - 16, (byte) (114 - TextUtils.getOffsetAfter("", 0)), objArr);
        boolean matches = version.matches(((String) objArr[0]).intern());
        int counter = stateA + 103;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            int trap = 40 / 0;
        }
        return matches;
    }

    public static boolean isLengthWithin(String str, int maxLength) {
        int counter = stateA + 97;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            if (TextUtils.isEmpty(str)) {
                return false;
            }
        } else {
            boolean empty = TextUtils.isEmpty(str);
            int length = ((Object[]) null).length;
            if (empty) {
                return false;
            }
        }
        // True only for 1..maxLength characters; null or empty strings give false, and a maxLength
        // of 0 or less always yields false.
        if (str.length() > 0 && str.length() <= maxLength) {
            stateA = (stateB + 9) % 128;
            return true;
        }
        return false;
    }

    /**
     * Returns a null or empty regex unchanged. Otherwise it prepends a decoded prefix unless the
     * regex already starts with a decoded marker, and appends a decoded suffix unless it already
     * ends with one. The texts tested and the texts added come from separate decodeString calls.
     */
    private static String normalize(String regex) {
        stateA = (stateB + 51) % 128;
        if (!TextUtils.isEmpty(regex)) {
            stateA = (stateB + 121) % 128;
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            float complexValue = TypedValue.complexToFloat(0);
            Object[] objArr = new Object[1];
            decodeString((short) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 63), MotionEvent.axisFromString("") - 1129031072, 1170462053 - (complexValue > 0.0f ? 1 : complexValue == 0.0f ? 0 : -1), Color.rgb(0, 0, 0) + 16777187, (byte) (Drawable.resolveOpacity(0, 0) + 72), objArr);
            if (!regex.startsWith(((String) objArr[0]).intern())) {
                StringBuilder sb = new StringBuilder();
                long threadTime = SystemClock.currentThreadTimeMillis();
                float maxVolume = AudioTrack.getMaxVolume();
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] objArr2 = new Object[1];
                decodeString((short) (Gravity.getAbsoluteGravity(0, 0) + 115), (android.os.Process.myPid() >> 22) - 1129031073, 1170462054 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) - 23, (byte) (-93 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)), objArr2);
                regex = sb.append(((String) objArr2[0]).intern()).append(regex).toString();
            }
            Object[] objArr3 = new Object[1];
            decodeString((short) (TextUtils.indexOf("", '0', 0) - 124), -1129031083 - AndroidCharacter.getMirror('0'), 1170462060 - (ViewConfiguration.getPressedStateDuration() >> 16), -29 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 106), objArr3);
            if (!regex.endsWith(((String) objArr3[0]).intern())) {
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] objArr4 = new Object[1];
                decodeString((short) (87 - (ViewConfiguration.getWindowTouchSlop() >> 8)), -1129031076 - Gravity.getAbsoluteGravity(0, 0), (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 1170462059, TextUtils.indexOf("", "", 0) - 23, (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) - 102), objArr4);
                regex = new StringBuilder().append(regex).append(((String) objArr4[0]).intern()).toString();
            }
        }
        return regex;
    }

    // Decodes an obfuscated string constant and stores it in out[0].
    private static void decodeString(short delta, int builderKey, int offset, int lengthKey, byte mask, Object[] out) {
        // Any failure inside is rethrown unchecked through sneakyThrow, so decodeString declares
        // no exceptions.
        try {
            DecodeState state = new DecodeState();
            StringBuilder stringBuilder = new StringBuilder();
            // keyC seeds the length lookup: s(lengthKey, seed) returns the number of characters to
            // build, or -1 to take that count from the table instead.
            int seed = keyC;
            Throwable failure;
            decode:
            {
                int intValue;
                try {
                    // Reflective lookups go through DynamicLoader.methodCache under fixed integer
                    // keys, so getMethod runs once per key; every lookup under -1723014006 shares
                    // the same cached method s.
                    Object methodVar = DynamicLoader.methodCache.get(-1723014006);
                    if (methodVar == null) {
                        methodVar = ((Class) DynamicLoader.getClassFor((char) (KeyEvent.keyCodeFromString("") + 24707), KeyEvent.getDeadChar(0, 0), 40 - Drawable.resolveOpacity(0, 0))).getMethod("s", new Class[]{Integer.TYPE, Integer.TYPE});
                        DynamicLoader.methodCache.put(-1723014006, methodVar);
                    }
                    // Method.invoke wraps exceptions in InvocationTargetException; the catch keeps
                    // it in failure and jumps to the unwrapping step after the decode block.
                    intValue = ((Integer) ((Method) methodVar).invoke(null, new Object[]{Integer.valueOf(lengthKey), Integer.valueOf(seed)})).intValue();
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                int fromTable = intValue == -1 ? 1 : 0;
                if (fromTable != 0) {
                    int counter = cursorA + 75;
                    cursorB = counter % 128;
                    byte[] bArr;
                    copy:
                    {
                        if (counter % 2 == 0) {
                            bArr = byteTable;
                            int trap = 20 / 0;
                            if (bArr == null) {
                                break copy;
                            }
                        } else {
                            bArr = byteTable;
                            if (bArr == null) {
                                break copy;
                            }
                        }
                        // Each byte of byteTable passes through the reflectively found method p
                        // into a fresh array, which then replaces bArr.
                        int length = bArr.length;
                        byte[] decoded = new byte[length];
                        int index = 0;
                        while (index < length) {
                            byte value;
                            try {
                                Object methodVar = DynamicLoader.methodCache.get(-233702498);
                                if (methodVar == null) {
                                    methodVar = ((Class) DynamicLoader.getClassFor((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24707), View.MeasureSpec.getMode(0), ExpandableListView.getPackedPositionChild(0L) + 41)).getMethod("p", new Class[]{Integer.TYPE});
                                    DynamicLoader.methodCache.put(-233702498, methodVar);
                                }
                                value = ((Byte) ((Method) methodVar).invoke(null, new Object[]{Integer.valueOf(bArr[index])})).byteValue();
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            decoded[index] = value;
                            index++;
                            cursorB = (cursorA + 75) % 128;
                        }
                        bArr = decoded;
                    }
                    if (bArr != null) {
                        byte[] rawTable = byteTable;
                        int indexKey = keyB;
                        int tableIndex;
                        try {
                            Object methodVar = DynamicLoader.methodCache.get(-1723014006);
                            if (methodVar == null) {
                                char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 24708);
                                int repeatShift = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                methodVar = ((Class) DynamicLoader.getClassFor(c, repeatShift, 40 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))).getMethod("s", new Class[]{Integer.TYPE, Integer.TYPE});
                                DynamicLoader.methodCache.put(-1723014006, methodVar);
                            }
                            tableIndex = ((Integer) ((Method) methodVar).invoke(null, new Object[]{Integer.valueOf(offset), Integer.valueOf(indexKey)})).intValue();
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        // With the byte table present, the count is the table byte at the index
                        // that s(offset, keyB) returns, XORed with the constant and offset by the
                        // XORed keyC.
                        intValue = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0xa3783509722fcd70L) + (int) (keyC ^ 0xa3783509722fcd70L));
                    } else {
                        // Without a byte table, the count is read from shortTable at offset plus
                        // the XORed keyB.
                        intValue = (short) ((short) (int) (shortTable[offset + (int) (keyB ^ 0xa3783509722fcd70L)] ^ 0xa3783509722fcd70L) + (int) (keyC ^ 0xa3783509722fcd70L));
                    }
                }
                // A count of zero or less leaves the builder empty, so out[0] becomes "".
                if (intValue > 0) {
                    // Start index for the backwards walk over the table; each later character
                    // decrements it.
                    state.index = offset + intValue - 2 + (int) (keyB ^ 0xa3783509722fcd70L) + (fromTable != 0 ? 1 : 0);
                    int builderSeed = keyA;
                    Object result;
                    try {
                        Object methodVar = DynamicLoader.methodCache.get(-1587026704);
                        if (methodVar == null) {
                            char c = (char) (Color.alpha(0) + 24707);
                            int green = Color.green(0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            methodVar = ((Class) DynamicLoader.getClassFor(c, green, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 39)).getMethod("y", new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Object.class});
                            DynamicLoader.methodCache.put(-1587026704, methodVar);
                        }
                        // Method y receives the state, builderKey, keyA and the shared builder;
                        // its result is cast to StringBuilder, and state.current is appended as
                        // the first character.
                        result = ((Method) methodVar).invoke(null, new Object[]{state, Integer.valueOf(builderKey), Integer.valueOf(builderSeed), stringBuilder});
                    } catch (Throwable th) {
                        failure = th;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] bArr = byteTable;
                    if (bArr != null) {
                        int counter = cursorB + 31;
                        cursorA = counter % 128;
                        int length = bArr.length;
                        byte[] copy = new byte[length];
                        int index = counter % 2 != 0 ? 1 : 0;
                        for (; index < length; index++) {
                            copy[index] = (byte) (int) (bArr[index] ^ 0xa3783509722fcd70L);
                        }
                        bArr = copy;
                    }
                    // useBytes picks the table for the remaining characters: byteTable whenever it
                    // exists, shortTable otherwise.
                    int useBytes = bArr != null ? 1 : 0;
                    state.count = 1;
                    // Builds characters 2..count, each one the previous character plus (tableValue
                    // + delta) XOR mask, cast to char. Every character therefore depends on all
                    // the ones before it, and a different start index shifts the whole rest.
                    while (state.count < intValue) {
                        int base = cursorB;
                        cursorA = (base + 93) % 128;
                        if (useBytes == 0) {
                            short value = (short) (int) (shortTable[state.index--] ^ 0xa3783509722fcd70L);
                            state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                            cursorB = (cursorA + 101) % 128;
                        } else {
                            base += 99;
                            cursorA = base % 128;
                            if (base % 2 != 0) {
                                byte[] rawTable = byteTable;
                                int at = state.index;
                                state.index = at * 0;
                                byte value = (byte) (int) (rawTable[at] | 0xa3783509722fcd70L);
                                state.current = (char) (state.previous >> ((byte) (value >> delta) ^ mask));
                            } else {
                                byte value = (byte) (int) (byteTable[state.index--] ^ 0xa3783509722fcd70L);
                                state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                            }
                        }
                        stringBuilder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // On the normal path out[0] is always written, possibly with an empty string.
                out[0] = stringBuilder.toString();
                return;
            }
            // Rethrows the wrapped cause when there is one, so callers see the exception raised
            // inside the invoked method rather than InvocationTargetException.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * x + y = 0 routes to matchFirst, which returns the first extracted value or null.
     */
    public static String dispatchString(String input, String regex, boolean normalizePattern) {
        return (String) dispatch(new Object[]{input, regex, Boolean.valueOf(normalizePattern)}, -1554928744, 1554928744, (int) System.currentTimeMillis());
    }

    /**
     * x + y = 1 routes to findMatches with firstOnly false, which returns every extracted value in
     * match order.
     */
    public static List<String> dispatchList(String input, String regex) {
        return (List<String>) dispatch(new Object[]{input, regex}, 1596542527, -1596542526, (int) System.currentTimeMillis());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so any
        // throwable, checked or not, propagates unchanged. The RuntimeException return type only
        // lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
