package com.ironsource.adqualitysdk.sdk.internal;

public final class BlockCipher {
    /*
     * Runs the given number of Feistel rounds over the two halves using the key words
     * and four S-box tables; output[0] and output[1] receive the swapped halves.
     * The key array is reversed for the duration of the call unless shouldInverse is set.
     */
    public static void processBlock(int x0, int y0, boolean shouldInverse, int cycles, int[] key, int[][] tables, int[] output) {
        if (!shouldInverse) {
            reverseArray(key);
        }

        for (int i = 0; i < cycles; ++i) {
            int x = x0 ^ key[i];
            int tmp = 0;
            tmp += tables[0][x >>> 24];
            tmp += tables[1][(x >>> 16) & 0xff];
            tmp ^= tables[2][(x >>> 8) & 0xff];
            tmp += tables[3][x & 0xff];
            x0 = y0 ^ tmp;
            y0 = x;
        }

        int left = x0 ^ key[key.length - 2];
        int right = y0 ^ key[key.length - 1];
        if (!shouldInverse) {
            reverseArray(key);
        }

        output[0] = right;
        output[1] = left;
    }

    private static void reverseArray(final int[] array) {
        for (int i = 0; i < array.length / 2; ++i) {
            final int t = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = t;
        }
    }
}
