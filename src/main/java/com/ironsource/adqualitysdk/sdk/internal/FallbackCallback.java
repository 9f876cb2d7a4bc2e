/*
 * Completes a batch handed to the dispatcher by QueueCallback: both outcomes call the same
 * dispatcher hook, and a successful response then also calls a second dispatcher hook.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class FallbackCallback implements ResultListener {
    private QueueCallback callback;

    FallbackCallback(QueueCallback queueCallback) {
        this.callback = queueCallback;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultListener
    public final void onResponse(ResponseData responseData) {
        Dispatcher.access$31000(this.callback.dispatcher);
        Dispatcher.access$31300(this.callback.dispatcher);
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultListener
    public final void onError(ResponseData responseData, String message) {
        Dispatcher.access$31000(this.callback.dispatcher);
    }
}
