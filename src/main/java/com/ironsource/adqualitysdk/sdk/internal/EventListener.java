/*
 * Single-method callback that is handed the data for each event as a string.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public interface EventListener {
    void onEvent(String eventDataJson);
}
