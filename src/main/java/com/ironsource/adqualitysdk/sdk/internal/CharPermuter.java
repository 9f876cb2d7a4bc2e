package com.ironsource.adqualitysdk.sdk.internal;

public final class CharPermuter {
    public int first;
    public int second;

    // Moves up to four chars whose mask bit equals selectedBit to the front; the others fill from index 4 on.
    public static char[] permute(long mask, char[] input, int selectedBit) {
        char[] output = new char[input.length];
        int leftIndex = 0;
        int rightIndex = 4;
        for (int index = 0; index < input.length; index++) {
            // Selection stops once four chars sit at the front, so any further selected chars go
            // to the back like unselected ones.
            boolean selected = ((mask >>> index) & 1L) == selectedBit && leftIndex < 4;
            if (selected) {
                output[leftIndex] = input[index];
                leftIndex++;
            } else if (rightIndex < output.length) {
                output[rightIndex] = input[index];
                rightIndex++;
            } else {
                output[leftIndex] = input[index];
                leftIndex++;
            }
        }
        return output;
    }
}
