/*
 * Passes the list built by CacheLoadTask.execute to that task's listener; it is posted to run on
 * the UI thread.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class ListDeliveryTask extends SafeTask {

    private CacheLoadTask owner;
    private List results;

    ListDeliveryTask(CacheLoadTask owner, List results) {
        this.owner = owner;
        this.results = results;
    }

    @Override
    public final void execute() {
        owner.listener.onResults(this.results);
    }

}
