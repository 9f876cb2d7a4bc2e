/*
 * Callback contract for receiving an event delivered as a JSONObject.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

public interface JsonEventListener {
    void onEventReceived(JSONObject event);
}
