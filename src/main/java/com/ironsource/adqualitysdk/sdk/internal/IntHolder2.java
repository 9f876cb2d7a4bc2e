/*
 * Mutable box around a single int, with no methods of its own.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class IntHolder2 {
    public int value;
}
