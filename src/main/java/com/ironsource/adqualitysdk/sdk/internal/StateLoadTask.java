/*
 * Applies an ad unit and the forced flag to the EventKind for the key through update. PageLoadTask
 * creates it with its callback manager and flag. A missing key or a cleared map makes it do
 * nothing.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

final class StateLoadTask extends SafeTask {
    private StateCache owner;
    private String key;
    private CallbackManager2 adUnit;
    private boolean forced;

    StateLoadTask(StateCache stateCache, String key, CallbackManager2 adUnit, boolean forced) {
        this.owner = stateCache;
        this.key = key;
        this.adUnit = adUnit;
        this.forced = forced;
    }

    @Override
    public final void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        EventKind state = StateCache.getState(owner, key);
        if (state != null) {
            state.update(adUnit, forced);
        }
    }
}
