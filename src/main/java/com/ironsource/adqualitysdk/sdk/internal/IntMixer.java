/*
 * Reverses int arrays in place and mixes an int through byte-indexed lookups into the four tables
 * of the shared KeySchedule.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class IntMixer {
    public int key;
    public int left;
    public int right;

    public static void reverse(int[] array) {
        // Odd lengths leave the middle element in place; length 5 swaps 0 with 4 and 1 with 3.
        int half = array.length / 2;
        for (int index = 0; index < half; index++) {
            int swappedValue = array[index];
            array[index] = array[array.length - index - 1];
            array[array.length - index - 1] = swappedValue;
        }
    }

    // Round function: combines lookups of each byte of the value in the four tables.
    public static int mix(int value) {
        KeySchedule schedule = KeySchedule.INSTANCE;
        int first = schedule.sBoxes[0][(value >>> 24) & 255];
        int second = schedule.sBoxes[1][(value >>> 16) & 255];
        int third = schedule.sBoxes[2][(value >>> 8) & 255];
        int fourth = schedule.sBoxes[3][value & 255];
        // Precedence makes this ((first + second) ^ third) + fourth, with all arithmetic wrapping
        // mod 2^32.
        return (first + second ^ third) + fourth;
    }
}
