/*
 * Runs a primary PassthroughHandler and, if it throws, hands the work to a fallback handler along
 * with the error. The fallback gets a request built from the original plus a map from the
 * normalized config name to the Throwable. equals and hashCode compare all three fields, each of
 * which may be null.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.HashMap;
import java.util.Map;

public final class FallbackChain extends Handler2 {
    private PassthroughHandler primary;
    private PassthroughHandler fallback;
    private NamedReference config;

    @Override
    public final AdResult process(AdRequest2 adRequest2, SessionContext sessionContext) {
        try {
            // A null primary skips to the empty AdResult without consulting the fallback.
            if (this.primary != null) {
                return this.primary.process(new AdRequest2(adRequest2), sessionContext);
            }
        } catch (Throwable th) {
            // Only a throwing primary reaches here; with no fallback the error is dropped and
            // AdResult(null) is returned.
            if (this.fallback != null) {
                HashMap hashMap = new HashMap();
                // With a null config the map stays empty, so the fallback gets the request with no
                // error entry.
                if (this.config != null) {
                    hashMap.put(KeyNormalizer.normalize(this.config.getName()), th);
                }
                // Exceptions thrown by the fallback are not caught and reach the caller.
                return this.fallback.process(new AdRequest2((Map) hashMap, adRequest2), sessionContext);
            }
        }
        return new AdResult(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FallbackChain fallbackChain = (FallbackChain) o;
        if (this.primary != null) {
            if (!this.primary.equals(fallbackChain.primary)) {
                return false;
            }
        } else if (fallbackChain.primary != null) {
            return false;
        }
        if (this.fallback != null) {
            if (!this.fallback.equals(fallbackChain.fallback)) {
                return false;
            }
        } else if (fallbackChain.fallback != null) {
            return false;
        }
        if (this.config != null) {
            return this.config.equals(fallbackChain.config);
        }
        if (fallbackChain.config == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields equals compares, with multiplier 31 and 0 for each null.
        return (((((this.primary != null ? this.primary.hashCode() : 0) * 31) + (this.fallback != null ? this.fallback.hashCode() : 0)) * 31) + (this.config != null ? this.config.hashCode() : 0)) | 0;
    }

    /**
     * Any argument may be null; process and equals handle each null case.
     */
    public FallbackChain(PassthroughHandler passthroughHandler, PassthroughHandler passthroughHandler2, NamedReference namedReference) {
        this.primary = passthroughHandler;
        this.fallback = passthroughHandler2;
        this.config = namedReference;
    }
}
