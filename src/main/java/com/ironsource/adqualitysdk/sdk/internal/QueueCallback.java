/*
 * Turns cached entries from the API client into JsonRecords and drains them from a PriorityQueue,
 * so the records' natural ordering sets the order of the accepted list. The dispatcher accepts or
 * rejects each record. Accepted ones get the configured value when theirs is empty, and rejected
 * ones are removed from the store by id. The accepted list goes back to the dispatcher with a
 * FallbackCallback.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

final class QueueCallback implements ApiClient.ResultsListener {
    final Dispatcher dispatcher;

    QueueCallback(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ApiClient.ResultsListener
    public final void onResults(List<CacheEntry> list) {
        try {
            // Null or empty input, like any exception below, calls the same dispatcher hook that
            // FallbackCallback calls on both outcomes.
            if (!((list == null || list.isEmpty()) ? false : true)) {
                Dispatcher.access$31000(this.dispatcher);
                return;
            }
            PriorityQueue queue = new PriorityQueue();
            for (CacheEntry cacheEntry : list) {
                queue.add(new JsonRecord(cacheEntry));
            }
            ArrayList accepted = new ArrayList();
            for (JsonRecord record = (JsonRecord) queue.peek(); record != null; record = (JsonRecord) queue.peek()) {
                if (Dispatcher.access$31200(this.dispatcher, record)) {
                    // A null or empty string from the record is replaced by the value from the
                    // dispatcher's configuration.
                    if (TextUtils.isEmpty((String) JsonRecord.call(new Object[]{record}, 853942975, -853942975, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, record)).intValue()))) {
                        record.setValue(Dispatcher.access$30600(this.dispatcher).getConfig().getValue());
                    }
                    accepted.add(record);
                } else {
                    Dispatcher.access$30700(this.dispatcher).remove(record.getId());
                }
                queue.remove();
            }
            // If every record was rejected, the method returns without calling any dispatcher
            // hook, unlike the empty-input path.
            if (accepted.isEmpty()) {
                return;
            }
            Dispatcher.access$31600(this.dispatcher, accepted, new FallbackCallback(this));
        } catch (Exception e) {
            Dispatcher.access$31000(this.dispatcher);
        }
    }
}
