/*
 * Provides a singleton HandlerChain node whose toString builds text by running decodeString on
 * five inputs derived from Android utilities called with fixed arguments. The static initializer
 * fills the key fields and byteTable through initTables before creating the instance, so any
 * decodeString call sees them set. decodeString resolves helper methods by reflection, keeps them
 * in ReflectionCache.methodCache under integer keys, and then builds characters one after another
 * from byteTable or shortTable. Static step counters are advanced modulo 128 on many paths, and
 * their parity picks between branches, so every call reads and mutates that shared state.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class StringDecoder5 extends HandlerChain {
    /**
     * cursorC/counterA and cursorD/counterB work as pairs of step counters. Each update adds a
     * constant to one of them, stores the sum modulo 128 in the other and tests the sum's parity.
     * In the static block, for example, counterA 1 plus 83 gives cursorC 84.
     */
    private static int cursorD;
    private static int counterB = 1;
    /**
     * Source of characters when byteTable is null, or when the parity test in decodeString selects
     * the short path.
     */
    private static short[] shortTable;
    private static int counterA = 1;
    private static int keyOffset;
    private static int keyMask;
    /**
     * Kept in its encoded form: decodeString works on fresh copies or transforms single entries as
     * it reads them, so only initTables writes this array.
     */
    private static byte[] byteTable;
    private static int seedA;
    /**
     * Created once in the static block after initTables and handed out by getInstance.
     */
    private static StringDecoder5 instance;
    private static int cursorC;

    static {
        // Must run before the instance is built, so that the seeds, keyMask and byteTable are set
        // for any later decode.
        initTables();
        instance = new StringDecoder5();
        int step = counterA + 83;
        cursorC = step % 128;
        int parity = step % 2;
    }

    /**
     * Every instance passes the same CacheKey arguments, so the node carries no per-entry key.
     */
    public StringDecoder5() {
        super(CacheKey.create("", -1));
    }

    /**
     * Synchronized read of the singleton. The second counter update overwrites the first: with
     * cursorC 84, counterA becomes 63 and then 81, and only 81 remains.
     */
    public static synchronized StringDecoder5 getInstance() {
        int counter = cursorC;
        int step = counter + 107;
        counterA = step % 128;
        int parity = step % 2;
        StringDecoder5 result = instance;
        int nextStep = counter + 125;
        counterA = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    @Override
    public final Result process(StringDecoder2 decoder, WebViewBridge bridge) {
        Result result = new Result(null);
        int step = counterA + 35;
        cursorC = step % 128;
        if ((step % 2 != 0 ? 98 : 66) != 98) {
            return result;
        }
        try {
            int trap = 69 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        int step = cursorC + 17;
        counterA = step % 128;
        int parity = step % 2;
        short seed = (short) (5 - ImageFormat.getBitsPerPixel(0));
        int method = -1725426718 - TextUtils.indexOf("", '0');
        int key = 752056891 + ExpandableListView.getPackedPositionChild(0L);
        float pointLength = PointF.length(0.0F, 0.0F);
        int keyMaskValue = -77 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        byte length = (byte) ExpandableListView.getPackedPositionGroup(0L);
        Object[] out = new Object[1];
        decodeString(seed, method, key, keyMaskValue, length, out);
        String decoded = ((String) out[0]).intern();
        int nextStep = counterA + 89;
        cursorC = nextStep % 128;
        int nextParity = nextStep % 2;
        return decoded;
    }

    // Decodes an obfuscated string and stores it in str[0].
    private static void decodeString(short seed, int method, int key, int keyMaskValue, byte length, Object[] str) {
        // Wraps the whole decode so that any Throwable, checked or not, leaves through rethrow
        // without a throws clause. Inside, each reflective failure stores error and jumps out of
        // the labelled block.
        try {
            // state carries position (the table index, which walks downward), counter (the
            // characters produced so far), and the previous and current chars, shared between this
            // method and helper y.
            DualCharState state = new DualCharState();
            StringBuilder builder = new StringBuilder();
            int offset = keyOffset;
            Throwable error;
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = offset;
                    args[0] = keyMaskValue;
                    // Each helper is resolved once per cache key. On a miss, the class is loaded
                    // through ReflectionCache.loadClass, the static method is found by name and
                    // parameter types, and it is stored for later calls. Here s(keyMaskValue,
                    // keyOffset) yields the character count, and -1 sends the code to read the
                    // count from a table instead.
                    Object cached = ReflectionCache.methodCache.get(-1723014006);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.loadClass((char) (24706 - MotionEvent.axisFromString("")),
                                KeyEvent.normalizeMetaState(0), (ViewConfiguration.getScrollBarSize() >> 8) + 40))
                                .getMethod("s", int.class, int.class);
                        ReflectionCache.methodCache.put(-1723014006, cached);
                    }
                    count = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                int negative;
                // negative records that s returned -1. It later adds 1 to the starting position.
                if (count == -1) {
                    int step = counterB + 9;
                    cursorD = step % 128;
                    int parity = step % 2;
                    negative = 1;
                } else {
                    negative = 0;
                }
                // True only when negative is set, that is, when s returned -1.
                if ((negative != 0 ? 0 : 1) == 0) {
                    byte[] table = StringDecoder5.byteTable;
                    // Holds when byteTable is non-null. Each entry is then passed through helper p
                    // into a new array, leaving the static table as it was.
                    if ((table != null ? 0 : 1) != 1) {
                        int step = counterB + 119;
                        cursorD = step % 128;
                        int tableLength;
                        byte[] decodedTable;
                        int index;
                        if (step % 2 != 0) {
                            tableLength = table.length;
                            decodedTable = new byte[tableLength];
                            index = 1;
                        } else {
                            tableLength = table.length;
                            decodedTable = new byte[tableLength];
                            index = 0;
                        }
                        while (index < tableLength) {
                            int innerStep = cursorD + 15;
                            counterB = innerStep % 128;
                            if (innerStep % 2 == 0) {
                                byte raw = table[index];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) raw};
                                    Object cached = ReflectionCache.methodCache.get(-233702498);
                                    if (cached == null) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        char c = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                                + 24707);
                                        int indexOf = TextUtils.indexOf("", "", 0);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        cached = ((Class) ReflectionCache.loadClass(c, indexOf,
                                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39))
                                                .getMethod("p", int.class);
                                        ReflectionCache.methodCache.put(-233702498, cached);
                                    }
                                    byteValue = (Byte) ((Method) cached).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                decodedTable[index] = byteValue;
                                index /= 0;
                                continue;
                            }
                            byte raw = table[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) raw};
                                Object cached = ReflectionCache.methodCache.get(-233702498);
                                if (cached == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    cached = ((Class) ReflectionCache.loadClass((char) (24708
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            TextUtils.indexOf("", "", 0, 0), 40 - Color.argb(0, 0, 0, 0)))
                                            .getMethod("p", int.class);
                                    ReflectionCache.methodCache.put(-233702498, cached);
                                }
                                byteValue = (Byte) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedTable[index] = byteValue;
                            index++;
                        }
                        table = decodedTable;
                    }
                    // True only when byteTable is null. The count then comes from shortTable at
                    // key plus the xored seedA, xored again, offset by the xored keyOffset and
                    // truncated to a short.
                    if ((table != null ? 0 : 1) != 0) {
                        count = (short) ((short) (int) (shortTable[key + (int) (seedA ^ 0xa3783509722fcd70L)]
                                ^ 0xa3783509722fcd70L) + (int) (keyOffset ^ 0xa3783509722fcd70L));
                    } else {
                        // Otherwise s(key, seedA) picks an index into byteTable. The xor, the
                        // added keyOffset and the byte cast leave a count in the range -128 to
                        // 127.
                        byte[] source = StringDecoder5.byteTable;
                        int seedValue = seedA;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seedValue;
                            args[0] = key;
                            Object cached = ReflectionCache.methodCache.get(-1723014006);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.loadClass((char) (24707 - TextUtils.getCapsMode("", 0, 0)),
                                        KeyEvent.getDeadChar(0, 0), (byte) KeyEvent.getModifierMetaStateMask() + 41))
                                        .getMethod("s", int.class, int.class);
                                ReflectionCache.methodCache.put(-1723014006, cached);
                            }
                            tableIndex = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        count = (byte) ((byte) (int) (source[tableIndex] ^ 0xa3783509722fcd70L)
                                + (int) (keyOffset ^ 0xa3783509722fcd70L));
                        int step = cursorD + 17;
                        counterB = step % 128;
                        int parity = step % 2;
                    }
                }
                // A count of zero or less skips all character work, and str[0] becomes the empty
                // contents of builder.
                if (count > 0) {
                    // The start position counts down from here. For example, key 10, count 3, a
                    // xored seed of 0 and negative set give 10 + 3 - 2 + 0 + 1 = 12.
                    state.position = key + count - 2 + (int) (seedA ^ 0xa3783509722fcd70L) + (negative != 0 ? 1 : 0);
                    int mask = keyMask;
                    Object appender;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = mask;
                        args[1] = method;
                        args[0] = state;
                        // Helper y receives the state, method, keyMask and builder, and returns
                        // the object that the first char is appended to. That char then becomes
                        // previous, the base for every char built after it.
                        Object cached = ReflectionCache.methodCache.get(-1587026704);
                        if (cached == null) {
                            char c = (char) (24707 - Color.red(0));
                            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            cached = ((Class) ReflectionCache.loadClass(c, packedPositionGroup,
                                    41 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                    .getMethod("y", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-1587026704, cached);
                        }
                        appender = ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) appender).append(state.current);
                    state.previous = state.current;
                    byte[] table = StringDecoder5.byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decodedTable = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            int step = counterB + 39;
                            cursorD = step % 128;
                            if (step % 2 != 0) {
                                decodedTable[index] = (byte) (int) (table[index] + -6667520933635306128L);
                                index >>= 1;
                                continue;
                            }
                            decodedTable[index] = (byte) (int) (table[index] ^ 0xa3783509722fcd70L);
                            index++;
                        }
                        table = decodedTable;
                    }
                    int charIndex;
                    int useBytes;
                    // With no byteTable the short path is always used. With one, an odd cursorD +
                    // 51 sets useBytes and an even one leaves the short path.
                    if (table != null) {
                        int step = cursorD + 51;
                        counterB = step % 128;
                        if ((step % 2 == 0 ? 56 : 5) == 5) {
                            charIndex = 1;
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                            charIndex = 1;
                        }
                    } else {
                        int step = counterB + 29;
                        cursorD = step % 128;
                        int parity = step % 2;
                        useBytes = 0;
                        charIndex = 1;
                    }
                    // counter runs from 1 up to count - 1, so together with the char from y, count
                    // chars are produced. For example, count 3 runs the body for counters 1 and 2.
                    while (true) {
                        state.counter = charIndex;
                        if (state.counter >= count) {
                            break;
                        }
                        // A non-zero useBytes makes the test 6 != 87, which is true, and takes the
                        // byteTable path.
                        if ((useBytes != 0 ? 6 : 87) != 87) {
                            int step = cursorD + 41;
                            counterB = step % 128;
                            int next;
                            if (step % 2 == 0) {
                                byte[] source = StringDecoder5.byteTable;
                                int position = state.position;
                                state.position = position * 0;
                                byte raw = (byte) (int) (source[position] * -6667520933635306128L);
                                next = state.previous * ((byte) (raw - seed) | length);
                            } else {
                                // Reads the entry and then decrements position, so entries are
                                // consumed from high to low. Each char is previous + ((raw + seed)
                                // ^ length): previous 100, raw + seed 5 and length 0 give 105.
                                byte raw = (byte) (int) (StringDecoder5.byteTable[state.position--] ^ 0xa3783509722fcd70L);
                                next = state.previous + ((byte) (raw + seed) ^ length);
                            }
                            state.current = (char) next;
                        } else {
                            // Same recurrence over shortTable. The sum is cast to short before the
                            // xor, so values wrap at 16 bits.
                            short raw = (short) (int) (shortTable[state.position--] ^ 0xa3783509722fcd70L);
                            state.current = (char) (state.previous + ((short) (raw + seed) ^ length));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        charIndex = state.counter + 1;
                    }
                }
                str[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions thrown inside the helper, so the cause is thrown when
            // present; otherwise the caught Throwable itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Assigns seedA, keyOffset, keyMask and byteTable. The static block calls it before the
     * instance exists.
     */
    static void initTables() {
        seedA = -1593620298;
        keyOffset = 1915735356;
        keyMask = 351805947;
        byteTable = new byte[]{-56, -118, -127, 113};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the Throwable is thrown unchanged without a
        // throws clause. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
