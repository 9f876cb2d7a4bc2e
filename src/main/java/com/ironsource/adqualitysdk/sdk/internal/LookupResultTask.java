/*
 * Forwards the count read by LookupTask to that task's listener through onError; LookupTask posts
 * it to run on the UI thread.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class LookupResultTask extends SafeTask {

    private LookupTask owner;
    private int errorCode;

    LookupResultTask(LookupTask owner, int errorCode) {
        this.owner = owner;
        this.errorCode = errorCode;
    }

    @Override
    public final void execute() {
        owner.listener.onError(errorCode);
    }
}
