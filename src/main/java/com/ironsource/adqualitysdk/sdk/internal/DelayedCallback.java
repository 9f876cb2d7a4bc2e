/*
 * Reacts to an error code by clearing every pending callback on the session's handler and posting
 * a DelayedRetryTask. The task runs at once if access$31400 accepts the code or retry is set, and
 * otherwise after the delay from access$30400.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class DelayedCallback implements ErrorNotifier.ErrorListener {
    final SessionController session;
    private boolean retry;

    DelayedCallback(SessionController session, boolean retry) {
        this.session = session;
        this.retry = retry;
    }

    @Override
    public final void onError(int code) {
        SessionController.access$30200(this.session).removeCallbacksAndMessages(null);
        SessionController.access$30200(this.session).postDelayed(new DelayedRetryTask(this), !SessionController.access$31400(this.session, code) && !this.retry ? SessionController.access$30400(this.session) : 0L);
    }
}
