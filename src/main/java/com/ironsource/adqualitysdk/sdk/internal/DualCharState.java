/*
 * Plain mutable holder for two chars and two ints, with no behavior.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class DualCharState {
    public char charA;
    public char charB;
    public int intA;
    public int intB;
}
