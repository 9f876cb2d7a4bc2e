/*
 * Mutable holder for two ints, with no behavior of its own.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class IntPair2 {
    public int first;
    public int second;
}
