/*
 * Mutable record of a counter, a mode, two chars and three ints, with no behavior.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class PairState {
    public int counter;
    public int mode;
    public char charA;
    public char charB;
    public int intA;
    public int intB;
    public int intC;
}
