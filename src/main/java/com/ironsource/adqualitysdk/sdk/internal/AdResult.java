/*
 * Holds one arbitrary value together with three boolean flags (strict, enabled, locked) and offers
 * typed views of that value: truthiness via asBoolean, a boxed number via asNumber, and a text
 * form via toString. For string values, toString wraps the text between two short strings that
 * decryptString rebuilds at run time. decryptString runs a 16-round Feistel-style block routine
 * whose helper steps are looked up by reflection and cached in ReflectionCache. The strict and
 * locked flags are read back only through dispatch, whose integer arguments choose which flag is
 * returned. Every method also steps the static counters, which all instances share.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Instances are built around a value and configured through the chaining setters setStrict, lock
 * and enable, each of which returns this.
 */
public final class AdResult {
    /**
     * Step counter for decryptString; it is always reduced modulo 128 after being advanced.
     */
    private static int cipherCounterLow;
    private static int cipherCounterHigh = 1;
    /**
     * indexHigh and indexLow are advanced by a fixed amount and reduced modulo 128 in almost every
     * method, so non-negative start values stay within 0..127; their parity picks branches in
     * several methods.
     */
    private static int indexHigh = 1;
    private static int indexLow = 0;
    /**
     * Holds 18 words: decryptString uses entries 0 to 15 in its 16 rounds and entries 16 and 17 in
     * the final whitening step.
     */
    private static int[] keyTable = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0};
    private boolean strict;
    private boolean enabled;
    private boolean locked;
    private Object value;

    /**
     * Only first and second are read; hash is ignored. isHashMatched passes -1186258587 and
     * 1186258587, which sum to 0, so it gets readLocked; isHashSet passes -1845387009 and
     * 1845387010, which sum to 1, so it gets readStrict.
     */
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        // The expression reduces to first + second; a sum of 1 selects the strict flag
        int notFirst = ~first;
        int notSecond = ~second;
        return first * 678 + second * -676 + notFirst * 677 + (notFirst | notSecond) * -677
                + ~(first | notSecond) * 677 != 1 ? readLocked(args) : readStrict(args);
    }

    /**
     * The value is stored as given, with no copy or type check, so a null value is allowed and all
     * the converters handle it.
     */
    public AdResult(Object object) {
        this.value = object;
    }

    /**
     * Returns the stored value unchanged, without any conversion.
     */
    public final Object getValue() {
        int counter = indexHigh + 11;
        indexLow = counter % 128;
        Object result = this.value;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }
        int next = indexHigh + 67;
        indexLow = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        int trap = 93 / 0;
        return result;
    }

    public final boolean asBoolean() {
        Object current = this.value;
        // A null value counts as false.
        if (current == null) {
            return false;
        }
        if (current instanceof Boolean) {
            int counter = indexLow + 103;
            indexHigh = counter % 128;
            int parity = counter % 2;
            return (Boolean) current;
        }
        // Integer and Long values are true unless zero: 0 gives false, while -3 gives true.
        if (current instanceof Integer) {
            int counter = indexHigh + 111;
            indexLow = counter % 128;
            if (counter % 2 != 0) {
                int intValue = ((Integer) current).intValue();
                int length = ((Object[]) null).length;
                if (intValue == 0) {
                    return false;
                }
            } else if (((Integer) current).intValue() == 0) {
                return false;
            }
            return true;
        }
        // Any Long falls through to the final comparison with 0L, outside this branch.
        if (!(current instanceof Long)) {
            if (current instanceof Double) {
                // A Double is true for any value other than 0.0; NaN also gives true, because NaN
                // != 0.0 holds.
                if (((Double) current).doubleValue() != 0.0) {
                    return true;
                }
                int counter = indexLow + 63;
                indexHigh = counter % 128;
                if (counter % 2 == 0) {
                    ((Object) null).hashCode();
                    return false;
                }
                return false;
            }
            // Strings are false only when TextUtils.isEmpty reports them empty, so "0" and "false"
            // both count as true.
            if (current instanceof String) {
                int counter = indexHigh + 89;
                indexLow = counter % 128;
                int parity = counter % 2;
                if (TextUtils.isEmpty((String) current)) {
                    return false;
                }
                int next = indexLow + 103;
                indexHigh = next % 128;
                int nextParity = next % 2;
            }
            // Any other non-null type, such as Float or Character, counts as true.
            return true;
        }
        return ((Long) current).longValue() != 0L;
    }

    /**
     * Returns the value boxed as Integer, Long or Double; every other type, including null, Float
     * and numeric strings, yields null.
     */
    public final Number asNumber() {
        int counter = indexHigh + 77;
        int low = counter % 128;
        indexLow = low;
        int parity = counter % 2;
        Object current = this.value;
        if (!(current instanceof Integer)) {
            if (current instanceof Long) {
                return (Long) current;
            }
            if (!(current instanceof Double)) {
                return null;
            }
            low += 15;
            indexHigh = low % 128;
            int nextParity = low % 2;
            return (Double) current;
        }
        return (Integer) current;
    }

    /**
     * args[0] must be an AdResult, or the cast fails. The strict flag is returned boxed, because
     * dispatch returns Object.
     */
    private static Object readStrict(Object[] args) {
        AdResult adResult = (AdResult) args[0];
        int counter = indexLow + 81;
        int high = indexHigh = counter % 128;
        int parity = counter % 2;
        boolean flag = adResult.strict;
        int next = high + 5;
        indexLow = next % 128;
        if (next % 2 == 0) {
            return flag;
        }
        int trap = 23 / 0;
        return flag;
    }

    /**
     * Stores the flag and returns this so that configuration calls can be chained.
     */
    public final AdResult setStrict(boolean strict) {
        int base = indexHigh;
        int counter = base + 121;
        indexLow = counter % 128;
        int parity = counter % 2;
        this.strict = strict;
        int next = base + 17;
        indexLow = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            return this;
        }
        return this;
    }

    /**
     * Same contract as readStrict, but returns the locked flag; lock() is the only shown code that
     * sets it.
     */
    private static Object readLocked(Object[] args) {
        AdResult adResult = (AdResult) args[0];
        int counter = indexHigh + 111;
        int low = indexLow = counter % 128;
        int parity = counter % 2;
        boolean flag = adResult.locked;
        int next = low + 51;
        indexHigh = next % 128;
        if (next % 2 != 0) {
            return flag;
        }
        int length = ((Object[]) null).length;
        return flag;
    }

    /**
     * Locking is one-way here, because no shown method clears locked.
     */
    public final AdResult lock() {
        int counter = indexLow + 21;
        indexHigh = counter % 128;
        this.locked = true;
        return this;
    }

    /**
     * Reads the enabled flag that enable() writes.
     */
    public final boolean isEnabled() {
        int counter = indexHigh + 9;
        indexLow = counter % 128;
        boolean result = this.enabled;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * The stored flag depends on the parity of indexLow + 35: with indexLow 0 the counter is 35,
     * which is odd, so enabled becomes true; with indexLow 1 the counter is 36, which is even, so
     * it becomes false.
     */
    public final AdResult enable() {
        int counter = indexLow + 35;
        indexHigh = counter % 128;
        if (counter % 2 == 0) {
            this.enabled = false;
        } else {
            this.enabled = true;
        }
        return this;
    }

    /**
     * String values are wrapped between two strings that decryptString rebuilds from the same
     * two-int array. Other values, including null, are passed through StringBuilder.append, so
     * null renders as "null".
     */
    @Override
    public final String toString() {
        int counter = indexLow + 99;
        indexHigh = counter % 128;
        int parity = counter % 2;
        if (this.value instanceof String) {
            StringBuilder builder = new StringBuilder();
            int[] affixData = {-1949543388, 1367265059};
            // The count of characters to keep comes from a platform timeout shifted right by 16.
            // While that timeout is below 65536 the shift is 0, so the count is 1.
            int affixLength = 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] decoded = new Object[1];
            decryptString(affixData, affixLength, decoded);
            StringBuilder prefixed = builder.append(((String) decoded[0]).intern()).append(this.value);
            int[] suffixData = {-1949543388, 1367265059};
            // Likewise, while the touch slop is below 256 the shift yields 0, so the count is 1.
            int suffixLength = (ViewConfiguration.getTouchSlop() >> 8) + 1;
            Object[] decodedSuffix = new Object[1];
            decryptString(suffixData, suffixLength, decodedSuffix);
            String text = prefixed.append(((String) decodedSuffix[0]).intern()).toString();
            int next = indexHigh + 43;
            indexLow = next % 128;
            if (next % 2 == 0) {
                return text;
            }
            int trap = 57 / 0;
            return text;
        }
        return new StringBuilder().append(this.value).toString();
    }

    /**
     * Turns pairs of ints from data into characters, four per pair, and stores the first length
     * characters as a String in out[0]. data must have an even length, and length must not exceed
     * data.length * 2, or the array accesses fail.
     */
    private static void decryptString(int[] data, int length, Object[] out) {
        try {
            IntMixer state = new IntMixer();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] keys = keyTable;
            Throwable failure;
            decode: {
                // This first pass maps keyTable through the reflected "t" method. Only the length
                // of its result is used later, to size roundKeys.
                if (keys != null) {
                    int counter = cipherCounterLow + 91;
                    cipherCounterHigh = counter % 128;
                    int parity = counter % 2;
                    int keyCount = keys.length;
                    int[] transformed = new int[keyCount];
                    int index = 0;
                    while (index < keyCount) {
                        int step = cipherCounterHigh + 115;
                        cipherCounterLow = step % 128;
                        if (step % 2 != 0) {
                            int key = keys[index];
                            int mapped;
                            try {
                                Object[] args = {key};
                                // Each reflected method is resolved once and stored under its
                                // integer key. Later calls, including calls from other branches
                                // that use the same key, reuse the cached Method.
                                Object method = ReflectionCache.methodCache.get(-233583334);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass(
                                            (char) (KeyEvent.keyCodeFromString("") + 24707),
                                            ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                            View.MeasureSpec.getMode(0) + 40)).getMethod("t", int.class);
                                    ReflectionCache.methodCache.put(-233583334, method);
                                }
                                mapped = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            transformed[index] = mapped;
                            index >>>= 1;
                            continue;
                        }
                        int key = keys[index];
                        int mapped;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(-233583334);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(
                                        (char) (TextUtils.getOffsetBefore("", 0) + 24707),
                                        ExpandableListView.getPackedPositionChild(0L) + 1,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40))
                                        .getMethod("t", int.class);
                                ReflectionCache.methodCache.put(-233583334, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        transformed[index] = mapped;
                        index++;
                    }
                    keys = transformed;
                }
                // roundKeys has as many slots as the mapped table; the second pass below fills it
                // with freshly mapped keyTable entries.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = keyTable;
                if (sourceKeys != null) {
                    int counter = cipherCounterLow + 87;
                    cipherCounterHigh = counter % 128;
                    int parity = counter % 2;
                    int sourceCount = sourceKeys.length;
                    int[] transformed = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int key = sourceKeys[index];
                        int mapped;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(-233583334);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.resolveClass((char) (24708
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40))
                                        .getMethod("t", int.class);
                                ReflectionCache.methodCache.put(-233583334, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        transformed[index] = mapped;
                    }
                    sourceKeys = transformed;
                }
                // Copying into roundKeys means the updateKeys calls work on a per-call array
                // rather than on keyTable itself.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                // state.left is the index of the current int pair. Within this loop only the
                // reflected "r" call receives state, so it is the only call here that can move
                // state.left toward data.length.
                state.left = 0;
                blocks: while (true) {
                    if (state.left < data.length) {
                        int counter = cipherCounterHigh + 13;
                        cipherCounterLow = counter % 128;
                        int parity = counter % 2;
                        // Each int is split into its high and low 16-bit halves and then rejoined,
                        // so right and key equal data[left] and data[left + 1]; for example,
                        // 0x00010002 splits into 1 and 2 and rejoins to 65538.
                        block[0] = (char) (data[state.left] >> 16);
                        block[1] = (char) data[state.left];
                        block[2] = (char) (data[state.left + 1] >> 16);
                        block[3] = (char) data[state.left + 1];
                        state.right = (block[0] << 16) + block[1];
                        state.key = (block[2] << 16) + block[3];
                        IntMixer.updateKeys(roundKeys);
                        // Sixteen Feistel rounds follow: right is XORed with the round key and
                        // mixed, the reflected "q" combines the mixed value with state, and then
                        // the halves rotate so the old key becomes right and the result becomes
                        // key.
                        for (int round = 0; round < 16; round++) {
                            int step = cipherCounterLow + 13;
                            cipherCounterHigh = step % 128;
                            int stepParity = step % 2;
                            state.right ^= roundKeys[round];
                            int mixed = IntMixer.mix(state.right);
                            int combined;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1385264787);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass(
                                            (char) (MotionEvent.axisFromString("") + 24708),
                                            -1 - ExpandableListView.getPackedPositionChild(0L),
                                            40 - TextUtils.getCapsMode("", 0, 0)))
                                            .getMethod("q", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1385264787, method);
                                }
                                combined = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break blocks;
                            }
                            state.right = state.key;
                            state.key = combined;
                        }
                        // The swap undoes the exchange left by the last round before entries 16
                        // and 17 are applied.
                        int swap = state.right;
                        state.right = state.key;
                        state.key = swap;
                        state.key ^= roundKeys[16];
                        state.right ^= roundKeys[17];
                        int finalRight = state.right;
                        int finalKey = state.key;
                        // The unsigned shift keeps the sign bit from spreading into the high
                        // character; the char cast keeps the low 16 bits.
                        block[0] = (char) (state.right >>> 16);
                        block[1] = (char) state.right;
                        block[2] = (char) (state.key >>> 16);
                        block[3] = (char) state.key;
                        IntMixer.updateKeys(roundKeys);
                        // Pair index i fills characters 2i to 2i + 3, so the chars array of
                        // data.length * 2 slots holds every block.
                        chars[state.left * 2] = block[0];
                        chars[state.left * 2 + 1] = block[1];
                        chars[state.left * 2 + 2] = block[2];
                        chars[state.left * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-631312887);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(
                                        (char) (KeyEvent.getDeadChar(0, 0) + 24707),
                                        TextUtils.indexOf("", '0') + 1,
                                        40 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("r", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-631312887, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                    }
                    // Only the first length characters are kept; the rest of the decoded buffer is
                    // dropped.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Failures from reflective calls usually arrive wrapped, so the underlying cause is
            // thrown when one is present; otherwise the caught throwable itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Passes arguments that sum to 0, so the result is the locked flag, not a hash comparison.
     */
    public final boolean isHashMatched() {
        try {
            return (Boolean) dispatch(new Object[]{this}, -1186258587, 1186258587,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Passes arguments that sum to 1, so the result is the strict flag.
     */
    public final boolean isHashSet() {
        try {
            return (Boolean) dispatch(new Object[]{this}, -1845387009, 1845387010,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked generic cast lets any throwable, checked ones included, be rethrown without a
     * throws clause. The RuntimeException return type lets callers write throw sneakyThrow(e),
     * which satisfies the compiler's flow checks, although the method itself never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
