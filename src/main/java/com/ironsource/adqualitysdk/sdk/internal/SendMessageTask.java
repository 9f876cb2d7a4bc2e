/*
 * Forwards the stored response and message unchanged to the onError callback of the listener
 * reached through the outer handler's owner when executed.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class SendMessageTask extends InitTask {
    private ResponseData response;
    private String message;
    private ResponseHandler outer;

    SendMessageTask(ResponseHandler outer, ResponseData response, String message) {
        super();
        this.outer = outer;
        this.response = response;
        this.message = message;
    }

    @Override
    public final void execute() {
        outer.owner.listener.onError(response, message);
    }
}
