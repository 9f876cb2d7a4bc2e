/*
 * Builds the AES S-box, its inverse, the round constants and four column tables once, when the
 * class loads. expandKey then uses them to turn a 16-byte key into a round-key schedule ordered
 * from the last round back to the first. The inner round keys get the inverse column mix applied,
 * while the first and last are copied as is. toBitPairs uses none of this state.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class Aes {

    private static byte[] sbox = new byte[256];
    final static byte[] invSbox = new byte[256];

    /**
     * The encTable0 entry at index sbox[i] packs 14·i, 9·i, 13·i and 11·i in GF(2^8), high byte
     * first; for i = 1 that word is 0x0E090D0B. The other three tables hold the same word rotated
     * right by 8, 16 and 24 bits.
     */
    final static int[] encTable0 = new int[256];
    final static int[] encTable1 = new int[256];
    final static int[] encTable2 = new int[256];
    final static int[] encTable3 = new int[256];

    /**
     * Ends up holding 0x01 doubling up to 0x80, then 0x1B and 0x36, each in the top byte, because
     * 256 XOR 0x11B gives 0x1B.
     */
    private static int[] roundConstants = new int[10];

    // 生成 AES 的 S 盒及其逆盒、轮常数以及查找表
    static {
        int p, q;
        p = q = 1;
        // p walks the powers of 3 and q the matching inverses, so all 255 non-zero bytes get an
        // entry before p returns to 1; zero has no inverse and gets 0x63 after the loop.
        for (;;) {
            p = p ^ (p << 1) ^ (((p & 0x80) != 0) ? 0x1b : 0x00);

            q ^= q << 1;
            q ^= q << 2;
            q ^= q << 4;
            q ^= (q & 0x80) != 0 ? 0x09 : 0x00;

            sbox[p & 0xFF] = (byte) (q ^ 0x63 ^ ((q << 1) | ((q & 0xFF) >> 7)) ^ ((q << 2) | ((q & 0xFF) >> 6)) ^ ((q << 3)
                    | ((q & 0xFF) >> 5))
                    ^ ((q << 4) | ((q & 0xFF) >> 4)));

            if ((p & 0xFF) == 1) {
                break;
            }
        }
        sbox[0x00] = 0x63;
        for (int i = 0; i < 256; i++) {
            int idx = sbox[i] & 0xFF;
            invSbox[idx] = (byte) i;
            int _2 = xtime((byte) i) & 0xFF;
            int _4 = xtime((byte) _2) & 0xFF;
            int _8 = xtime((byte) _4) & 0xFF;
            int times9 = i ^ _8;
            encTable0[idx] = (_2 ^ _4 ^ _8) << 24 | times9 << 16 | (times9 ^ _4) << 8 | (times9 ^ _2);
            encTable1[idx] = encTable0[idx] << 24 | encTable0[idx] >>> 8;
            encTable2[idx] = encTable0[idx] << 16 | encTable0[idx] >>> 16;
            encTable3[idx] = encTable0[idx] << 8 | encTable0[idx] >>> 24;
        }
        roundConstants[0] = 0x01000000;
        int val = 1;
        for (int i = 1; i < roundConstants.length; ++i) {
            val <<= 1;
            if (val >= 256) {
                val ^= 0x011B;
            }
            roundConstants[i] = val << 24;
        }
    }

    /**
     * Doubles a byte in GF(2^8), reducing by 0x11B when the top bit was set; callers mask with
     * 0xFF because the sign-extended shift leaves high bits set.
     */
    private static int xtime(byte e) {
        int tmp = e << 1;
        return (e < 0) ? tmp ^ 0x011B : tmp;
    }

    /**
     * Cuts the low byte of e, then each higher byte, into four 2-bit fields from bit 0 upward; for
     * e = 0xE4, row 0 is {0, 1, 2, 3}.
     */
    public static byte[][] toBitPairs(int e) {
        byte[][] state = new byte[4][];
        for (int r = 0; r < 4; ++r) {
            int row = e >>> (r << 3);
            byte r0 = (byte) (row & 0x03);
            byte r1 = (byte) ((row >> 2) & 0x03);
            byte r2 = (byte) ((row >> 4) & 0x03);
            byte r3 = (byte) ((row >> 6) & 0x03);
            state[r] = new byte[] { r0, r1, r2, r3 };
        }
        return state;
    }

    // 扩展密钥，并按轮次逆序生成轮密钥
    static int[] expandKey(byte[] key, final int roundCount) throws IllegalArgumentException {
        // roundCount must be from 1 to 10, because roundConstants has ten entries and the reversal
        // below steps back at least once.
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        int k = 0;
        int[] w = new int[4 * (roundCount + 1)];
        int idx = 0;
        for (int i = 0; i < 4; i++) {
            // 大端模式组成一个整数
            w[i] = (key[idx] << 24) | ((key[idx + 1] & 0xFF) << 16) | ((key[idx + 2] & 0xFF) << 8) | (key[idx + 3] & 0xFF);
            idx += 4;
        }
        for (int i = 4; i < w.length; ++i) {
            int tmp = w[i - 1];
            // k counts down from 4, so the rotate, substitute and round-constant step runs on
            // every fourth word, starting at w[4].
            if (k == 0) {
                // 循环左移8位并经 S 盒代换
                tmp = (sbox[(tmp >>> 16) & 0xFF] << 24) | ((sbox[(tmp >>> 8) & 0xFF] & 0xFF) << 16) | ((sbox[tmp & 0xFF] & 0xFF) << 8)
                        | (sbox[(tmp >>> 24)] & 0xFF);
                tmp = tmp ^ roundConstants[i / 4 - 1];
                k = 4;
            }
            w[i] = tmp ^ w[i - 4];
            k--;
        }
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        int[] rk = new int[w.length];
        int round = roundCount;
        idx = 0;
        rk[idx++] = w[round * 4];
        rk[idx++] = w[round * 4 + 1];
        rk[idx++] = w[round * 4 + 2];
        rk[idx++] = w[round * 4 + 3];
        // Looking up sbox[b] in the tables yields multiples of b itself, so XORing the four
        // lookups applies the inverse column mix to each middle round key.
        for (int i = 1; i < roundCount; i++) {
            int base = --round * 4;
            rk[idx] = encTable0[sbox[((w[base] >>> 24))] & 0xFF] ^ encTable1[sbox[((w[base] >>> 16) & 0xFF)] & 0xFF]
                    ^ encTable2[sbox[((w[base] >>> 8) & 0xFF)] & 0xFF] ^ encTable3[sbox[(w[base] & 0xFF)] & 0xFF];
            ++idx;
            rk[idx] = encTable0[sbox[((w[base + 1] >>> 24))] & 0xFF] ^ encTable1[sbox[((w[base + 1] >>> 16) & 0xFF)] & 0xFF]
                    ^ encTable2[sbox[((w[base + 1] >>> 8) & 0xFF)] & 0xFF] ^ encTable3[sbox[(w[base + 1] & 0xFF)] & 0xFF];
            ++idx;
            rk[idx] = encTable0[sbox[((w[base + 2] >>> 24))] & 0xFF] ^ encTable1[sbox[((w[base + 2] >>> 16) & 0xFF)] & 0xFF]
                    ^ encTable2[sbox[((w[base + 2] >>> 8) & 0xFF)] & 0xFF] ^ encTable3[sbox[(w[base + 2] & 0xFF)] & 0xFF];
            ++idx;
            rk[idx] = encTable0[sbox[((w[base + 3] >>> 24))] & 0xFF] ^ encTable1[sbox[((w[base + 3] >>> 16) & 0xFF)] & 0xFF]
                    ^ encTable2[sbox[((w[base + 3] >>> 8) & 0xFF)] & 0xFF] ^ encTable3[sbox[(w[base + 3] & 0xFF)] & 0xFF];
            ++idx;
        }
        rk[idx++] = w[--round * 4];
        rk[idx++] = w[round * 4 + 1];
        rk[idx++] = w[round * 4 + 2];
        rk[idx++] = w[round * 4 + 3];
        return rk;
    }
}
