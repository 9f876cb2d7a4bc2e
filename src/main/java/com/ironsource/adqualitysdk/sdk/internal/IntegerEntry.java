/*
 * Holds an Integer value under a CacheKey via the generic ValueEntry.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class IntegerEntry extends ValueEntry<Integer> {
    public IntegerEntry(Integer num, CacheKey key) {
        super(num, key);
    }
}
