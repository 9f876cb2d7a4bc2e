/*
 * Mutable box that carries a single int through its public value field.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class IntHolder {
    public int value;
}
