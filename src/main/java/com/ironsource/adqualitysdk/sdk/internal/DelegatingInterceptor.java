/*
 * Wraps another RequestFilter so that processing, equality, hashing and the text form all come
 * from that inner filter. process hands each request and session context straight to the inner
 * filter's execute. toString adds a prefix and a suffix, each rebuilt at run time by decode from a
 * pair of ints. decode runs a 16-round block routine whose key table and round steps come from
 * static methods found by reflection and cached in ReflectionCache.methodCache. The static
 * counters are shared by all instances, and each call rewrites them modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class DelegatingInterceptor extends RequestFilter {
    /**
     * stateCounterA and stateCounterB are only written inside decode. The modulo keeps each of
     * them within 0..127.
     */
    private static int stateCounterB;
    private static int stateCounterA = 1;
    /**
     * sequenceA and sequenceB are advanced by process, toString, equals and hashCode. Each is
     * stored modulo 128, so it stays within 0..127.
     */
    private static int sequenceA;
    private static int sequenceB = 1;
    /**
     * Eighteen entries, each passed through the reflective method t before use. Entries 0..15 feed
     * the 16 rounds, and entries 16 and 17 are applied once after them.
     */
    private static int[] encodedKeys = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * The filter that every public method defers to. equals and hashCode treat a null here as a
     * valid state.
     */
    private RequestFilter inner;

    /**
     * cacheKey goes to the RequestFilter constructor. The inner filter reference is stored as
     * given.
     */
    public DelegatingInterceptor(RequestFilter requestFilter, CacheKey cacheKey) {
        super(cacheKey);
        this.inner = requestFilter;
    }

    /**
     * Passes the same request and context to inner.execute and, on the normal path, returns its
     * result without changing it.
     */
    @Override
    public final AdResult process(AdRequest2 adRequest2, SessionContext sessionContext) {
        int next = sequenceA + 17;
        sequenceB = next % 128;
        int parity = next % 2;
        AdResult execute = this.inner.execute(adRequest2, sessionContext);
        int nextCheck = sequenceB + 3;
        sequenceA = nextCheck % 128;
        if ((nextCheck % 2 != 0 ? 83 : 13) != 13) {
            try {
                int length = ((Object[]) null).length;
                return execute;
            } catch (Throwable e) {
                throw e;
            }
        }
        return execute;
    }

    /**
     * Builds the decoded prefix, then the inner filter's string form (StringBuilder writes "null"
     * for a null inner), then the decoded suffix, interning both decoded parts.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int[] prefix = {328752619, 838434689};
        // Shifting the edge slop right by 16 gives 0 for any slop below 65536, so the prefix keeps
        // 1 character.
        int prefixLength = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
        Object[] objArr = new Object[1];
        // Two encoded ints form one block, which decodes to 4 characters. Only the first
        // prefixLength of them reach objArr[0].
        decode(prefix, prefixLength, objArr);
        StringBuilder append = sb.append(((String) objArr[0]).intern()).append(this.inner);
        int[] suffix = {1054239859, -54976910};
        // TextUtils.indexOf finds the empty string at position 0, so suffixLength is 1.
        int suffixLength = TextUtils.indexOf("", "") + 1;
        Object[] objArr2 = new Object[1];
        decode(suffix, suffixLength, objArr2);
        String text = append.append(((String) objArr2[0]).intern()).toString();
        int next = sequenceB + 89;
        sequenceA = next % 128;
        int parity = next % 2;
        return text;
    }

    /**
     * Same instance is equal. A null argument or a different runtime class is not. Otherwise the
     * two inner filters decide the result.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((this == obj ? 0 : 1) != 0) {
            if (obj != null) {
                int next = sequenceB + 79;
                sequenceA = next % 128;
                int parity = next % 2;
                if ((getClass() != obj.getClass() ? 0 : 1) == 1) {
                    DelegatingInterceptor delegatingInterceptor = (DelegatingInterceptor) obj;
                    RequestFilter current = this.inner;
                    // The 11/25 ternary takes this branch only when this.inner is null. The other
                    // side is then equal only if its inner is null too.
                    if ((current != null ? 11 : 25) != 11) {
                        if (delegatingInterceptor.inner == null) {
                            int nullNext = sequenceB + 71;
                            sequenceA = nullNext % 128;
                            int nullParity = nullNext % 2;
                            return true;
                        }
                        return false;
                    }
                    int compareNext = sequenceA + 27;
                    sequenceB = compareNext % 128;
                    int compareParity = compareNext % 2;
                    // With a non-null inner, the comparison is fully delegated to inner.equals, so
                    // its contract sets this class's equality.
                    boolean equals = current.equals(delegatingInterceptor.inner);
                    if (compareParity == 0) {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return equals;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Gives 0 for a null inner and the inner's hash otherwise. This matches equals, because equal
     * wrappers hold equal or both-null inner filters.
     */
    @Override
    public final int hashCode() {
        int counter = sequenceA;
        int next = counter + 35;
        sequenceB = next % 128;
        if ((next % 2 == 0 ? 81 : 49) != 49) {
            RequestFilter current = this.inner;
            try {
                int quotient = 40 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (current == null) {
                return 0;
            }
        } else if ((this.inner != null ? 19 : 82) != 19) {
            return 0;
        }
        counter += 41;
        sequenceB = counter % 128;
        int hashCode;
        if (counter % 2 == 0) {
            hashCode = this.inner.hashCode();
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            hashCode = this.inner.hashCode();
        }
        return hashCode;
    }

    // Decodes an obfuscated string with the block cipher and the key table; the result goes to out[0].
    private static void decode(int[] encoded, int length, Object[] out) {
        // Any throwable from the reflective calls is collected in failure, unwrapped one level and
        // rethrown unchecked. No partial output is written on that path.
        try {
            // left is the index of the current int pair in encoded. right and key are the two
            // 32-bit halves being transformed.
            BlockCipher blockCipher = new BlockCipher();
            char[] block = new char[4];
            // Two chars per int, because every int is split into its high and low 16 bits.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = encodedKeys;
            Throwable failure;
            decoding: {
                // This first pass unpacks the table only to take its length as keyCount. The round
                // keys themselves come from the second pass below.
                if ((keys != null ? 0 : 1) == 0) {
                    int next = stateCounterA + 15;
                    stateCounterB = next % 128;
                    int parity = next % 2;
                    int count = keys.length;
                    int[] unpacked = new int[count];
                    for (int index = 0; index < count; index++) {
                        int value = keys[index];
                        int intValue;
                        try {
                            Object[] args = {value};
                            // The reflective method is resolved once, stored under a fixed id and
                            // reused from the cache on later calls and later strings.
                            Object method = ReflectionCache.methodCache.get(-233583334);
                            if (method == null) {
                                char c = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 24707);
                                int offset = TextUtils.indexOf("", '0', 0) + 1;
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.decodeClass(c, offset,
                                        41 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                        .getMethod("t", Integer.TYPE);
                                ReflectionCache.methodCache.put(-233583334, method);
                            }
                            // Calls the static method t with the boxed table entry and unboxes the
                            // Integer it returns.
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            // Leaves the whole decoding block at once, so control goes straight to
                            // the rethrow after it.
                            break decoding;
                        }
                        unpacked[index] = intValue;
                    }
                    int after = stateCounterB + 87;
                    stateCounterA = after % 128;
                    int afterParity = after % 2;
                    keys = unpacked;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // The second pass unpacks encodedKeys again, and that result is what gets copied
                // into roundKeys.
                int[] source = encodedKeys;
                if (source != null) {
                    int next = stateCounterB + 27;
                    stateCounterA = next % 128;
                    int parity = next % 2;
                    int sourceCount = source.length;
                    int[] unpacked = new int[sourceCount];
                    for (int index = 0; (index < sourceCount ? 0 : 1) != 1; index++) {
                        int step = stateCounterA + 101;
                        stateCounterB = step % 128;
                        int stepParity = step % 2;
                        int value = source[index];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.methodCache.get(-233583334);
                            if (method == null) {
                                char c = (char) (24707 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                int offset = android.os.Process.myPid() >> 22;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.decodeClass(c, offset,
                                        41 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                        .getMethod("t", Integer.TYPE);
                                ReflectionCache.methodCache.put(-233583334, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decoding;
                        }
                        unpacked[index] = intValue;
                    }
                    source = unpacked;
                }
                // keyCount equals source.length here, because both passes read the same table.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                blockCipher.left = 0;
                blocks: while (true) {
                    // Each pass treats encoded[left] and encoded[left + 1] as one 64-bit block, so
                    // encoded must hold an even number of ints.
                    if (blockCipher.left < encoded.length) {
                        block[0] = (char) (encoded[blockCipher.left] >> 16);
                        block[1] = (char) encoded[blockCipher.left];
                        block[2] = (char) (encoded[blockCipher.left + 1] >> 16);
                        block[3] = (char) encoded[blockCipher.left + 1];
                        // Splitting into unsigned chars and adding them back restores the original
                        // int. For example, 0x00010002 gives chars 1 and 2, and (1 << 16) + 2 =
                        // 65538 = 0x00010002.
                        blockCipher.right = (block[0] << 16) + block[1];
                        blockCipher.key = (block[2] << 16) + block[3];
                        // Reversing makes the rounds use the keys from last to first. The second
                        // reverse after the block puts them back in order for the next block.
                        BlockCipher.reverse(roundKeys);
                        for (int round = 0; (round < 16 ? 95 : 20) == 95; round++) {
                            // Each round XORs a key into right, mixes it, and lets q combine that
                            // with the cipher state. The old key half then moves to right and q's
                            // result becomes the new key half.
                            blockCipher.right ^= roundKeys[round];
                            int mixed = BlockCipher.mix(blockCipher.right);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = blockCipher;
                                args[2] = blockCipher;
                                args[1] = mixed;
                                args[0] = blockCipher;
                                Object method = ReflectionCache.methodCache.get(-1385264787);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.decodeClass((char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 24706),
                                            ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                            40 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                            .getMethod("q", Object.class, Integer.TYPE, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1385264787, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                // A failure inside a round abandons the block loop and falls
                                // through to the rethrow below.
                                break blocks;
                            }
                            blockCipher.right = blockCipher.key;
                            blockCipher.key = intValue;
                        }
                        // Swaps the halves back after the last round, then XORs key with
                        // roundKeys[16] and right with roundKeys[17].
                        int swap = blockCipher.right;
                        blockCipher.right = blockCipher.key;
                        blockCipher.key = swap;
                        blockCipher.key ^= roundKeys[16];
                        blockCipher.right ^= roundKeys[17];
                        int rightHalf = blockCipher.right;
                        int keyHalf = blockCipher.key;
                        // Unsigned shifts put the top 16 bits of each half into a char without
                        // sign bits.
                        block[0] = (char) (blockCipher.right >>> 16);
                        block[1] = (char) blockCipher.right;
                        block[2] = (char) (blockCipher.key >>> 16);
                        block[3] = (char) blockCipher.key;
                        BlockCipher.reverse(roundKeys);
                        // Block n fills chars 4n..4n+3 when left advances by two ints per block,
                        // so the blocks sit end to end.
                        decoded[blockCipher.left * 2] = block[0];
                        decoded[blockCipher.left * 2 + 1] = block[1];
                        decoded[blockCipher.left * 2 + 2] = block[2];
                        decoded[blockCipher.left * 2 + 3] = block[3];
                        // The method r receives the cipher state after each block. Nothing else in
                        // the loop changes left, so the loop only ends if this call moves left
                        // forward.
                        try {
                            Object[] args = new Object[2];
                            args[1] = blockCipher;
                            args[0] = blockCipher;
                            Object method = ReflectionCache.methodCache.get(-631312887);
                            if (method == null) {
                                char c = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 24707);
                                int blue = Color.blue(0);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.decodeClass(c, blue,
                                        40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("r", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-631312887, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                    }
                    // Only the first length characters are kept. For example, one block with
                    // length 1 yields a single-character string from decoded[0].
                    out[0] = new String(decoded, 0, length);
                    return;
                }
            }
            // A reflective call wraps what the target threw, so the cause, when present, is what
            // gets rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. It rethrows thrown itself, so checked exceptions leave
            // decode undeclared and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
     * return type only lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
