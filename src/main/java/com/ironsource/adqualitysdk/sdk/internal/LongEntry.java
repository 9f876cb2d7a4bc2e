/*
 * Holds a Long value under a CacheKey via the generic ValueEntry.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class LongEntry extends ValueEntry<Long> {
    public LongEntry(Long l, CacheKey key) {
        super(l, key);
    }
}
