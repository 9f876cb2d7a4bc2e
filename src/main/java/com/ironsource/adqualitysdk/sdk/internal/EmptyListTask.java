/*
 * Delivers a new empty list to the owning CacheLoadTask's listener; CacheLoadTask.reportError
 * posts it to the UI thread.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.ArrayList;

final class EmptyListTask extends SafeTask {

    private CacheLoadTask owner;

    EmptyListTask(CacheLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        owner.listener.onResults(new ArrayList<>());
    }
}
