/*
 * Action listener that relays each action to the bridge three times. It first calls access$30300
 * directly, with the third argument true and the fourth false. It then queues two
 * ActionRelayMessage objects through dispatch, the first with its flag false and the second with
 * it true, each paired with a matching Boolean.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class CoClosure implements ActionCallback {
    final WebViewBridge bridge;

    CoClosure(WebViewBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onAction(String eventType, List<Object> args) {
        WebViewBridge.access$30300(this.bridge, eventType, true, false, args);
        WebViewBridge.dispatch(new Object[]{this.bridge, new ActionRelayMessage(this, eventType, false, args), Boolean.valueOf(false)}, -1362962180, 1362962185, (int) System.currentTimeMillis());
        WebViewBridge.dispatch(new Object[]{this.bridge, new ActionRelayMessage(this, eventType, true, args), Boolean.valueOf(true)}, -1362962180, 1362962185, (int) System.currentTimeMillis());
    }
}
