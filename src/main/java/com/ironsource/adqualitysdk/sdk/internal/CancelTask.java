/*
 * Delivers the stored ResponseData to the onSuccess callback of the listener reached through the
 * outer handler's owner when the task executes.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class CancelTask extends InitTask {
    private ResponseData response;
    private ResponseHandler outer;

    CancelTask(ResponseHandler outer, ResponseData response) {
        super();
        this.outer = outer;
        this.response = response;
    }

    @Override
    public final void execute() {
        outer.owner.listener.onSuccess(response);
    }
}
