/*
 * Looks up the EventKind for the key. If one exists, it passes that entry and the result callback
 * to EventKind.notifyResultCallbacks, along with the entry's identity hash code, which it gets by
 * calling System.identityHashCode through reflection.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

final class StateIdentityTask extends SafeTask {
    private StateCache owner;
    private String key;
    private EventKind.ResultCallback callback;

    StateIdentityTask(StateCache stateCache, String key, EventKind.ResultCallback resultCallback) {
        this.owner = stateCache;
        this.key = key;
        this.callback = resultCallback;
    }

    @Override
    public final void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        EventKind state = StateCache.getState(owner, key);
        if (state != null) {
            // A missing key or a cleared cache skips the notification entirely.
            EventKind.notifyResultCallbacks(new Object[]{state, callback}, -1290296061, 1290296062,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, state)).intValue());
        }
    }
}
