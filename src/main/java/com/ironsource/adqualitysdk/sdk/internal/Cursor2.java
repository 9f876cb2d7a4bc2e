/*
 * Holds one public, mutable int position for callers to read and update.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class Cursor2 {
    public int position;
}
