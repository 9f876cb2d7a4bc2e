/*
 * Task that, when run, calls Dispatcher.access$31300 on the dispatcher of the
 * EventGeneratedListener that created it in onEventGenerated.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class RefreshTask extends SafeTask {
    private EventGeneratedListener listener;

    RefreshTask(EventGeneratedListener eventGeneratedListener) {
        this.listener = eventGeneratedListener;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.SafeTask
    public final void execute() {
        // The dispatcher is read through the listener when the task runs; since that field is
        // final, it is the same dispatcher the listener was built with.
        Dispatcher.access$31300(this.listener.dispatcher);
    }
}
