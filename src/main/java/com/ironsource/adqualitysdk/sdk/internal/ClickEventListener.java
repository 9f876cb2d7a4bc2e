/*
 * Turns a click on a ClickTarget into a call of the stored Function with the ad unit, the session
 * and a list. WebViewFunctions.access$30200 builds that list from extraArgs plus this listener,
 * the target and the view. The call runs on whatever thread delivers the click, and its exceptions
 * are not caught here.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;

import java.util.List;

final class ClickEventListener implements com.ironsource.adqualitysdk.sdk.internal.ClickTarget.ClickCallback {
    private WebViewFunctions owner;
    private Function action;
    private StringDecoder2 adUnit;
    private WebViewBridge session;
    private List extraArgs;

    ClickEventListener(WebViewFunctions owner, Function action, StringDecoder2 adUnit, WebViewBridge session, List extraArgs) {
        this.owner = owner;
        this.action = action;
        this.adUnit = adUnit;
        this.session = session;
        this.extraArgs = extraArgs;
    }

    @Override
    public final void onClick(com.ironsource.adqualitysdk.sdk.internal.ClickTarget target, View view) {
        this.action.invoke(this.adUnit, this.session, WebViewFunctions.access$30200(this.extraArgs, new Object[]{this, target, view}));
    }
}
