/*
 * Base type for handlers that map a request and session to a Result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public abstract class Handler2 {
    public abstract Result process(StringDecoder2 stringDecoder2, WebViewBridge webViewBridge);
}
