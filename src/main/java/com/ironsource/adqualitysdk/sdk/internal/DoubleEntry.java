/*
 * Holds a Double value under a CacheKey via the generic ValueEntry.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class DoubleEntry extends ValueEntry<Double> {
    public DoubleEntry(Double d, CacheKey key) {
        super(d, key);
    }
}
