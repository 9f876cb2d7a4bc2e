/*
 * Callback that receives an event type string and its argument list.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public interface ActionCallback {
    void onAction(String eventType, List<Object> args);
}
