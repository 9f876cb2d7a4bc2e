/*
 * Holds one lazily created, process-wide instance that owns a field cache and a reference finder,
 * both built in the private constructor. reset drops the instance, so the next getInstance call
 * builds fresh stores.
 */
package com.ironsource.adqualitysdk.sdk.internal;

/**
 * A singleton object container
 */
public final class StatsReporter {

    private static StatsReporter instance;

    private final FieldCache primaryStore;
    private final ReferenceFinder secondaryStore;

    private StatsReporter() {
        primaryStore = new FieldCache();
        secondaryStore = new ReferenceFinder();
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized StatsReporter getInstance() {
        if (instance == null) {
            instance = new StatsReporter();
        }
        return instance;
    }

    public final FieldCache getPrimaryStore() {
        return primaryStore;
    }

    public final ReferenceFinder getSecondaryStore() {
        return secondaryStore;
    }

    public static synchronized void reset() {
        instance = null;
    }
}
