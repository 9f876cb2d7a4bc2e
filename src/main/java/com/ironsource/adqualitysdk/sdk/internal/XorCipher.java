package com.ironsource.adqualitysdk.sdk.internal;

public class XorCipher {

    /**
     * Applies XOR to each element of the array where the corresponding bit in the mask is 1.
     *
     * @param array The array to apply XOR to.
     * @param key   The key to use for the XOR operation.
     * @param mask  The mask indicating which bytes to XOR (least-significant bit corresponds to index 0).
     */
    public static void xorBytes(byte[] array, byte key, long mask) {
        // Java shifts a long by i mod 64, so index 64 reuses bit 0. Only the first 64 elements can
        // be selected independently.
        for (int i = 0; i < array.length; i++) {
            // Check if the i-th bit of the mask is set
            if ((mask & (1L << i)) != 0L) {
                array[i] ^= key; // Apply XOR
            }
        }
    }
}
