/*
 * Receives event strings as an EventListener and schedules one SendEventTask per event on the
 * worker thread, passing itself so the task can reach the AdLoader.
 */
package com.ironsource.adqualitysdk.sdk.internal;

class EventForwarder implements EventListener {

    /**
     * Held only so SendEventTask can reach the manager through loader.manager.
     */
    final AdLoader loader;

    EventForwarder(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onEvent(String event) {
        HandlerUtils.runOnWorkerThread(new SendEventTask(this, event));
    }
}
