/*
 * Mutable holder for three ints, with no behavior of its own.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class IntTriple {
    public int first;
    public int second;
    public int third;
}
