/*
 * Mutable pairing of an int index with a char, with no behavior.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class IndexedChar {
    public int index;
    public char value;
}
