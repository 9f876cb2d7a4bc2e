/*
 * WebViewAccessor variant that gets its value from a WebView through WebViewUtils.readViaMethod.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.webkit.WebView;

final class WebViewMethodReader extends WebViewAccessor {
    @Override
    final Object fetchFromView(WebView webView) {
        return WebViewUtils.readViaMethod(webView);
    }
}
