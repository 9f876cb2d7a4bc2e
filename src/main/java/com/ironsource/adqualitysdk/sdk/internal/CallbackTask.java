/*
 * An InitTask that, when run, passes the stored result string to its ResultCallback. Execute reads
 * only the callback and the result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class CallbackTask extends InitTask {
    private NetworkTask owner;
    private ResultCallback callback;
    private String label;
    private String result;

    CallbackTask(NetworkTask owner, ResultCallback callback, String label, String result) {
        this.owner = owner;
        this.callback = callback;
        this.label = label;
        this.result = result;
    }

    @Override
    public final void execute() {
        this.callback.onResult(this.result);
    }
}
