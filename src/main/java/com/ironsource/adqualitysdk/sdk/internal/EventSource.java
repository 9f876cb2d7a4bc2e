/*
 * Declares no members of its own, so implementers carry exactly the BridgeCallback contract.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public interface EventSource extends BridgeCallback {

}
