/*
 * Single-method callback interface whose onNetworkEvent takes no arguments and returns nothing.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public interface NetworkCallback {
   void onNetworkEvent();
}
