/*
 * Empties the cache's map and then sets it to null, after which StateCache lookups return null.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class StateClearTask extends SafeTask {
    private StateCache owner;

    StateClearTask(StateCache stateCache) {
        this.owner = stateCache;
    }

    @Override
    public final void execute() {
        owner.states.clear();
        owner.states = null;
    }
}
