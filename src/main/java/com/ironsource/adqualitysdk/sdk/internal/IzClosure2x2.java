/*
 * Task that, when executed, hands a stored ResponseData to its ResultListener's onSuccess.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class IzClosure2x2 extends InitTask {
    private ResponseData response;
    private ResultListener listener;
    private UploadTask owner;

    IzClosure2x2(UploadTask uploadTask, ResultListener resultListener, ResponseData responseData) {
        owner = uploadTask;
        listener = resultListener;
        response = responseData;
    }

    @Override
    public final void execute() throws Exception {
        // The response is delivered exactly as given to the constructor.
        listener.onSuccess(response);
    }
}
