/*
 * Wraps a constant Boolean and its cache key in the value-entry base.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class BooleanLiteral extends ValueEntry<Boolean> {
    public BooleanLiteral(Boolean value, CacheKey cacheKey) {
        super(value, cacheKey);
    }
}
