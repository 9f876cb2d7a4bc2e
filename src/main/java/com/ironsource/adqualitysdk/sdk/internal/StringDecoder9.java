/*
 * Collects static helpers built around a string decoder: an AsyncTask launcher, two clock readers,
 * a list union, and a password-based decryptor for a Base64 payload. decrypt does not hold its
 * algorithm, provider, charset or error texts as literals; it gets each one from decodeString.
 * decodeString rebuilds text from the byte table that initTables fills and from reflective helpers
 * cached in ReflectionCache. Every method steps the shared static counters modulo 128, so the
 * order of calls decides which branch later calls take. The static initializer runs initTables
 * before any other method can reach decodeString.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

/**
 * Holds only static members and is never instantiated here; all state is class-wide and is shared
 * by every thread that calls these methods.
 */
@SuppressWarnings("unused")
public class StringDecoder9 {

    // rolling counters that select between equivalent branches
    private static int toggleA = 0;
    /**
     * Starts at 1 so that toggleA and toggleB begin with different parities; decodeString moves
     * these two while counterA and counterB are moved elsewhere.
     */
    private static int toggleB = 1;
    /**
     * Left at its default of 0 until runTask, hexToBytes, union or another method assigns it.
     */
    private static int counterA;
    /**
     * The byte table that decodeString reads backwards; each element is XORed with the long mask
     * and narrowed, so only the mask's low 8 bits take effect.
     */
    private static byte[] encodedBytes;
    /**
     * Added, after masking, to the length argument to find where decodeString starts reading the
     * table.
     */
    private static int keyOffset;
    /**
     * Passed, after masking, as the second argument of the count lookup and added into the
     * fallback length.
     */
    private static int keySeed;
    /**
     * Passed unchanged as the mask argument of the reflective y call.
     */
    private static int keyMask;
    /**
     * initTables never assigns this field, and decodeString reads it only on the branches taken
     * when encodedBytes is null.
     */
    private static short[] encodedShorts;
    private static int counterB;

    static {
        // Set before the counter step at the end of this block, which then overwrites it.
        counterB = 1;
        // Must come before any decodeString call, because decodeString reads encodedBytes,
        // keyOffset, keySeed and keyMask.
        initTables();
        // The results of these platform calls are thrown away; the block keeps them only for the
        // calls themselves.
        TextUtils.indexOf("", '0', 0, 0);
        View.MeasureSpec.getSize(0);
        ExpandableListView.getPackedPositionForGroup(0);
        KeyEvent.keyCodeFromString("");
        TextUtils.indexOf("", "", 0);
        TextUtils.indexOf("", "", 0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getZoomControlsTimeout();
        // counterA is still 0 here, so next is 113 and counterB ends at 113 % 128 = 113.
        int next = counterA + 113;
        counterB = next % 128;
    }

    /**
     * Sets the three key integers and the byte table in one step; a second call restores the same
     * values.
     */
    static void initTables() {
        keyOffset = 1147185116;
        keySeed = 1915735375;
        keyMask = -1260637514;
        encodedBytes = new byte[]{
                11, -9, -9, -14, -11, -29, -19, 20, -30, 10, 13, -45, 30, -13, -15, -26, 46, -32, -10, -26, -19, -46, -42, -30, -18, -49, -9, -18, -20, -61, 7, -37, -47, -6, -40, -44, -39, -18, -48, -5, -29, -38, -39, -2, -28, -46, -31, -40, -1, -33, -48, -1, -122, -49, -21, -42, -61, -78, -50, -64, -86, -25, -80, -74, -56, -74, -41, -81, -40, -82, -36, -56, -38, -63, -60, 118, 28, -36, -56, -40, -57, -38, -54, -78, -63, -60, -121, 17, -58, -64, -61, -112, 51, 70, 54, 12, -105, 79, 66, 50, 58, 73, 76, 15, -124, 68, 48, 64, 62, 71, 94, 58, 14, -103, 78, 72, 75, 24, -24, -30, -1, -3, -30, -30, 15, -2, -89, 44, -11, -1, -2, -32, -4, 112, 112, 112, 112, 112, 112, 112, 112
        };
    }

    public static void executeTask(AsyncTask<Object, Object, Object> task, Object... params) {
        // Packs the task and its varargs into one array; the three int arguments are ignored by
        // dispatchTask.
        dispatchTask(new Object[]{task, params}, 1316792710, -1316792710, (int) System.currentTimeMillis());
    }

    public static Object dispatchTask(Object[] objects, int one, int two, int three) {
        // Forwards only the array, so the results do not depend on the int arguments.
        return runTask(objects);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object runTask(Object[] objects) {
        // Expects the task at index 0 and its parameter array at index 1, in the order executeTask
        // packs them.
        AsyncTask task = (AsyncTask) objects[0];
        Object[] params = (Object[]) objects[1];
        // The parity of next decides which SDK threshold is checked. After static init counterB is
        // 113, so next = 138, which is even, and the check becomes SDK_INT >= 11. counterA becomes
        // 10.
        int next = counterB + 25;
        counterA = next % 128;
        if (next % 2 == 0 ? Build.VERSION.SDK_INT >= 11 : Build.VERSION.SDK_INT >= 124) {
            int step = counterA + 13;
            counterB = step % 128;
            // Runs the task on the shared thread pool, so it may run in parallel with other tasks.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
            if (step % 2 == 0) {
                ((Object) null).hashCode();
            }
            return null;
        }
        // Falls back to the default execute, whose ordering follows the platform's default for
        // AsyncTask.
        task.execute(params);
        return null;
    }

    public static long currentTimeMillis() {
        int next = counterA + 9;
        counterB = next % 128;
        // Reads wall-clock time through a fresh Calendar, so the value moves with system clock
        // changes, unlike elapsedRealtime.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        int step = counterA + 107;
        counterB = step % 128;
        return timeInMillis;
    }

    public static long elapsedRealtime() {
        int next = counterA + 79;
        counterB = next % 128;
        // Counts milliseconds since boot and keeps counting through deep sleep, so it never goes
        // back when the wall clock is changed.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int step = counterB + 85;
        counterA = step % 128;
        // The value is returned only when step is even. For example, counterB = 113 gives step =
        // 198, and 198 % 2 is 0.
        if (step % 2 != 0) {
            // throws ArithmeticException on this path
            int trap = 49 / 0;
        }
        return elapsedRealtime;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause; the
        // method never returns normally, and its return type only lets callers write throw
        // rethrow(e).
        throw (T) throwable;
    }

    /**
     * Returns the plaintext as a String; on any failure it reports the error and returns the text
     * built so far, which is empty when the failure happens before the first read.
     */
    public static String decrypt(String jsonStr, String password, String hexIVBytes, String hexSaltBytes) {
        StringBuilder builder = new StringBuilder();
        try {
            // the first 16 bytes of the decoded payload are skipped
            byte[] decoded = Base64.decode(jsonStr.getBytes(), 0);
            byte[] copyOfRange = Arrays.copyOfRange(decoded, 16, decoded.length);
            InputStream stream = null;
            try {
                // Both hex strings are parsed before the cipher is built, so an odd-length string
                // fails here and reaches the inner catch.
                byte[] keyBytes = hexToBytes(hexIVBytes);
                byte[] saltBytes = hexToBytes(hexSaltBytes);
                Object[] transformation = new Object[1];
                // Each decodeString call writes its text into element 0 of the array passed last;
                // the arguments computed from platform calls pick the text that is decoded.
                decodeString((short) (ExpandableListView.getPackedPositionType(0L) + 126),
                        Color.green(0) + 957087867,
                        Color.alpha(0) - 911174316,
                        -44 - TextUtils.indexOf("", '0'),
                        (byte) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        transformation);
                Cipher cipher = Cipher.getInstance(((String) transformation[0]).intern());
                // The key spec uses a single iteration and asks for a 256-bit key from the
                // password and salt.
                PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), saltBytes, 1, 256);

                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                long realtime = SystemClock.elapsedRealtime();
                Object[] algorithm = new Object[1];
                decodeString((short) (99 - View.resolveSizeAndState(0, 0, 0)),
                        957087882 - (ViewConfiguration.getEdgeSlop() >> 16),
                        -911174297 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        -30 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (byte) (1 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1)),
                        algorithm);
                String algorithmName = ((String) algorithm[0]).intern();

                short providerKey = (short) (ExpandableListView.getPackedPositionChild(0L) + 12);
                float length = PointF.length(0.0F, 0.0F);
                float complexToFloat = TypedValue.complexToFloat(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] provider = new Object[1];
                decodeString(providerKey,
                        957087868 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 911174264,
                        Drawable.resolveOpacity(0, 0) - 61,
                        (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        provider);
                // The algorithm and provider names both come from decodeString, so an unknown name
                // throws here and is reported by the inner catch.
                SecretKey secretKey = SecretKeyFactory.getInstance(algorithmName, ((String) provider[0]).intern())
                        .generateSecret(keySpec);
                // Only the first getBlockSize() bytes of the IV bytes are used; a shorter IV makes
                // IvParameterSpec throw.
                cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(keyBytes, 0, cipher.getBlockSize()));
                stream = new CipherInputStream(new ByteArrayInputStream(copyOfRange), cipher);
                View.resolveSize(0, 0);
                ViewConfiguration.getEdgeSlop();
                ExpandableListView.getPackedPositionForGroup(0);
                TextUtils.getTrimmedLength("");
                TypedValue.complexToFloat(0);
                // Reads the decrypted stream in chunks of at most 8192 bytes; read returns -1 at
                // end of stream, which ends the loop.
                byte[] buffer = new byte[8192];
                int read = stream.read(buffer);
                int next = counterB + 23;
                counterA = next % 128;
                while (read >= 0) {
                    Object[] charsetName = new Object[1];
                    // The charset name is decoded again on every pass, and each chunk is turned
                    // into text on its own before it is appended.
                    decodeString((short) (76 - Color.blue(0)),
                            957087887 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            -911174264 - ExpandableListView.getPackedPositionChild(0L),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 58,
                            (byte) KeyEvent.getDeadChar(0, 0),
                            charsetName);
                    builder.append(new String(buffer, 0, read, ((String) charsetName[0]).intern()));
                    read = stream.read(buffer);
                }
                try {
                    // If close fails, the text read so far is still returned and the failure is
                    // not reported.
                    stream.close();
                } catch (Throwable closeError) {
                    return builder.toString();
                }
                int done = counterA + 83;
                counterB = done % 128;
                return builder.toString();
            } catch (Throwable e) {
                try {
                    long realtime = SystemClock.elapsedRealtime();
                    Object[] tag = new Object[1];
                    decodeString((short) (TextUtils.indexOf("", '0', 0) + 70),
                            (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 957087866,
                            TextUtils.lastIndexOf("", '0', 0, 0) - 911174258,
                            -49 - TextUtils.indexOf("", ""),
                            (byte) (TextUtils.indexOf("", '0', 0, 0) + 1),
                            tag);
                    String tagText = ((String) tag[0]).intern();
                    short messageKey = (short) ((ViewConfiguration.getTapTimeout() >> 16) + 77);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Object[] message = new Object[1];
                    decodeString(messageKey,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 957087872,
                            View.getDefaultSize(0, 0) - 911174246,
                            -40 - (ViewConfiguration.getTouchSlop() >> 8),
                            (byte) View.resolveSize(0, 0),
                            message);
                    // The last argument, false, is passed through to ErrorReporter unchanged.
                    ErrorReporter.report(tagText, ((String) message[0]).intern(), e, false);
                } catch (Throwable reportError) {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    throw reportError;
                }
                // stream is still null when the failure came before the CipherInputStream was
                // built, so there is nothing to close.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Throwable closeError) {
                        return builder.toString();
                    }
                    int done = counterB + 57;
                    counterA = done % 128;
                }
                return builder.toString();
            }
        } catch (Throwable e3) {
            // Handles failures before the inner try, and failures that were rethrown out of the
            // inner reporting; it reports under its own decoded tag and message.
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            short tagKey = (short) (69 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
            int tagSeed = 957087867 - View.MeasureSpec.makeMeasureSpec(0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] tag = new Object[1];
            decodeString(tagKey,
                    tagSeed,
                    -911174259 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    android.os.Process.getGidForName("") - 48,
                    (byte) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                    tag);
            String tagText = ((String) tag[0]).intern();
            float complexToFloat1 = TypedValue.complexToFloat(0);
            short messageKey = (short) (-59 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1));
            int messageSeed = TextUtils.lastIndexOf("", '0', 0, 0) + 957087872;
            long realtime = SystemClock.elapsedRealtime();
            Object[] message = new Object[1];
            decodeString(messageKey,
                    messageSeed,
                    (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) - 911174225,
                    (ViewConfiguration.getScrollBarSize() >> 8) - 36,
                    (byte) View.combineMeasuredStates(0, 0),
                    message);
            ErrorReporter.report(tagText, ((String) message[0]).intern(), e3, false);
            // Usually empty here, but text survives if the inner catch rethrew after a partial
            // read.
            return builder.toString();
        }
    }

    private static byte[] hexToBytes(String hex) {
        // Each pair of hex characters becomes one byte, high nibble first. For example, "0aFF"
        // gives {10, -1}: 0*16+10 = 10, and 15*16+15 = 255, which narrows to -1.
        int length = hex.length();
        byte[] data = new byte[(length / 2)];
        int next = counterA + 27;
        counterB = next % 128;
        for (int i = 0; i < length; i += 2) {
            int step = counterB + 37;
            counterA = step % 128;
            // With an odd length the final charAt(i + 1) is past the end and throws
            // StringIndexOutOfBoundsException.
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        int last = counterA + 37;
        counterB = last % 128;
        return data;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List union(List list, List list2) {
        // A null first list throws in the HashSet constructor. Duplicates collapse, and the output
        // order follows hash order, not input order.
        Set hashSet = new HashSet(list);

        // A null second list is allowed and just yields the deduplicated first list. For example,
        // [a, b, a] and [b, c] give a, b and c in hash order.
        if (list2 != null) {
            int next = counterA + 45;
            counterB = next % 128;
            hashSet.addAll(list2);
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
        }

        return new ArrayList(hashSet);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void decodeString(short bytesOffset, int offset, int len, int paramA, byte paramB, Object[] result) {
        try {
            // intA counts characters, intB is the read index walking down the table, charA is the
            // current character and charB is the previous one.
            DualCharState dualCharState = new DualCharState();
            StringBuilder msg = new StringBuilder();
            int curOffset = keySeed;
            Throwable failure;
            lookup:
            {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = curOffset;
                    args[0] = paramA;
                    // Reflective Methods are cached under fixed int keys, so each decodeClass and
                    // getMethod lookup happens once and later calls reuse the cached Method.
                    Object m = ReflectionCache.cache.get(-1723014006);
                    if (m == null) {
                        char classKey = (char) (24707 - KeyEvent.keyCodeFromString(""));
                        float maxVolume = AudioTrack.getMaxVolume();
                        m = ((Class) ReflectionCache.decodeClass(classKey,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                40 - View.resolveSize(0, 0))).getMethod("s", int.class, int.class);
                        ReflectionCache.cache.put(-1723014006, m);
                    }
                    // A result of -1 means the length must be derived from the table; any other
                    // value is used directly as the character count.
                    count = (Integer) ((Method) m).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break lookup;
                }
                boolean fromTable = count == -1;
                if (fromTable) {
                    int step = toggleA + 31;
                    toggleB = step % 128;
                    byte[] bs;
                    transform:
                    {
                        bs = encodedBytes;
                        if (step % 2 == 0) {
                            int trap = ((Object[]) null).length;
                        }
                        if (bs == null) {
                            break transform;
                        }
                        // Every element goes through reflective p. The mapped copy here only
                        // decides whether bs is null, and the table read below uses encodedBytes
                        // directly.
                        int length = bs.length;
                        byte[] mapped = new byte[length];
                        for (int i = 0; i < length; i++) {
                            byte value;
                            try {
                                Object[] args = {(int) bs[i]};
                                Object m = ReflectionCache.cache.get(-233702498);
                                if (m == null) {
                                    m = ((Class) ReflectionCache.decodeClass((char) (24707
                                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                            KeyEvent.getDeadChar(0, 0), TextUtils.indexOf("", '0', 0) + 41))
                                            .getMethod("p", int.class);
                                    ReflectionCache.cache.put(-233702498, m);
                                }
                                value = (Byte) ((Method) m).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break lookup;
                            }
                            mapped[i] = value;
                        }
                        bs = mapped;
                    }
                    if (bs != null) {
                        byte[] table = encodedBytes;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyOffset;
                            args[0] = len;
                            Object m = ReflectionCache.cache.get(-1723014006);
                            if (m == null) {
                                m = ((Class) ReflectionCache.decodeClass((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 24707),
                                        ViewConfiguration.getFadingEdgeLength() >> 16,
                                        40 - Drawable.resolveOpacity(0, 0))).getMethod("s", int.class, int.class);
                                ReflectionCache.cache.put(-1723014006, m);
                            }
                            // The s helper turns len and keyOffset into the index of the length
                            // byte in the table.
                            index = (Integer) ((Method) m).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break lookup;
                        }
                        // The masked table byte plus the masked keySeed is narrowed to a byte, so
                        // the count is at most 127. A negative result skips decoding and leaves
                        // the result empty.
                        count = (byte) ((byte) (int) (table[index] ^ 0xa3783509722fcd70L)
                                + (int) (keySeed ^ 0xa3783509722fcd70L));
                    } else {
                        count = (short) ((short) (int) (encodedShorts[len + (int) (keyOffset ^ 0xa3783509722fcd70L)]
                                ^ 0xa3783509722fcd70L) + (int) (keySeed ^ 0xa3783509722fcd70L));
                    }
                }
                if (count > 0) {
                    // Reading starts count - 2 elements above the masked offset plus len, and one
                    // higher when the length came from the table, so count - 1 elements are read
                    // going downward.
                    int start = len + count - 2 + (int) (keyOffset ^ 0xa3783509722fcd70L);
                    int extra;
                    if (fromTable) {
                        int step = toggleB + 93;
                        toggleA = step % 128;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    dualCharState.intB = start + extra;
                    int mask = keyMask;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = msg;
                        args[2] = mask;
                        args[1] = offset;
                        args[0] = dualCharState;
                        Object m = ReflectionCache.cache.get(-1587026704);
                        if (m == null) {
                            m = ((Class) ReflectionCache.decodeClass((char) (ExpandableListView.getPackedPositionChild(0L) + 24708),
                                    android.os.Process.myTid() >> 22, (byte) KeyEvent.getModifierMetaStateMask() + 41))
                                    .getMethod("y", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.cache.put(-1587026704, m);
                        }
                        // Index 0 of args is the shared state object, so y can read and change its
                        // fields before charA is used.
                        appended = ((Method) m).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break lookup;
                    }
                    ((StringBuilder) appended).append(dualCharState.charA);
                    dualCharState.charB = dualCharState.charA;
                    byte[] bs = encodedBytes;
                    if (bs != null) {
                        int step = toggleB + 81;
                        toggleA = step % 128;
                        int length = bs.length;
                        byte[] unmasked = new byte[length];
                        for (int i = 0; i < length; i++) {
                            unmasked[i] = (byte) (int) (bs[i] ^ 0xa3783509722fcd70L);
                        }
                        int after = toggleA + 13;
                        toggleB = after % 128;
                        bs = unmasked;
                    }
                    boolean useBytes;
                    // useBytes is true whenever encodedBytes is set, and initTables always sets
                    // it.
                    if (bs != null) {
                        int step = toggleB + 47;
                        toggleA = step % 128;
                        useBytes = true;
                    } else {
                        int step = toggleA + 85;
                        toggleB = step % 128;
                        useBytes = false;
                    }
                    dualCharState.intA = 1;
                    // Each character is the previous one plus a delta made from the next table
                    // byte. For example, with previous 'A' (65), byte 3, bytesOffset 2 and paramB
                    // 0, the delta is (3 + 2) ^ 0 = 5, giving 'F' (70).
                    while (dualCharState.intA < count) {
                        if (useBytes) {
                            // intB-- takes the current element and then moves one position toward
                            // the start of the table.
                            byte b2 = (byte) (int) (encodedBytes[dualCharState.intB--] ^ 0xa3783509722fcd70L);
                            dualCharState.charA = (char) (dualCharState.charB + ((byte) (b2 + bytesOffset) ^ paramB));
                        } else {
                            short s3 = (short) (int) (encodedShorts[dualCharState.intB--] ^ 0xa3783509722fcd70L);
                            dualCharState.charA = (char) (dualCharState.charB + ((short) (s3 + bytesOffset) ^ paramB));
                        }
                        msg.append(dualCharState.charA);
                        dualCharState.charB = dualCharState.charA;
                        dualCharState.intA++;
                    }
                }
                result[0] = msg.toString();
                return;
            }
            // Reflective invoke wraps the helper's own exception in InvocationTargetException, so
            // the cause is thrown when present; otherwise the lookup failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Goes through rethrow so that checked exceptions propagate without this method
            // declaring them.
            throw rethrow(undeclared);
        }
    }
}
