/*
 * Forwards each received broadcast to a stored Function with an ad unit, a session and an argument
 * list. WebViewFunctions.access$30200 builds that list from extraArgs and the array of this
 * receiver, the context and the intent. With notifyAsync true the call happens inline in
 * onReceive. With it false, a BroadcastDispatchTask hands the same call to
 * HandlerUtils.runOnWorkerThread and reads this receiver's package-private fields when it
 * executes.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class AdBroadcastReceiver extends BroadcastReceiver {
    final Function action;
    final StringDecoder2 adUnit;
    final WebViewBridge session;
    final List extraArgs;
    private WebViewFunctions owner;
    private boolean notifyAsync;

    AdBroadcastReceiver(WebViewFunctions owner, boolean notifyAsync, Function action, StringDecoder2 adUnit, WebViewBridge session, List extraArgs) {
        this.owner = owner;
        this.notifyAsync = notifyAsync;
        this.action = action;
        this.adUnit = adUnit;
        this.session = session;
        this.extraArgs = extraArgs;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.notifyAsync) {
            this.dispatchBroadcast(this.action, this.adUnit, this.session, this.extraArgs, context, intent);
        } else {
            HandlerUtils.runOnWorkerThread(new BroadcastDispatchTask(this, context, intent));
        }
    }

    /**
     * Both the inline path and the task path end here, so both get the same argument list;
     * exceptions thrown by the action are not caught here.
     */
    final void dispatchBroadcast(Function action, StringDecoder2 adUnit, WebViewBridge session, List<Object> list, Context context, Intent intent) {
        action.invoke(adUnit, session, WebViewFunctions.access$30200(list, new Object[]{this, context, intent}));
    }
}
