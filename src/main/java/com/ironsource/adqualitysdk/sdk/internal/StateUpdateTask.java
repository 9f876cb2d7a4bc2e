/*
 * Registers a change listener on the EventKind stored under the key; it does nothing if the key is
 * missing or the cache map has been cleared.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class StateUpdateTask extends SafeTask {
    private StateCache owner;
    private String key;
    private EventKind.ChangeListener listener;

    StateUpdateTask(StateCache stateCache, String key, EventKind.ChangeListener changeListener) {
        this.owner = stateCache;
        this.key = key;
        this.listener = changeListener;
    }

    @Override
    public final void execute() {
        EventKind state = StateCache.getState(owner, key);
        if (state != null) {
            state.addChangeListener(listener);
        }
    }
}
