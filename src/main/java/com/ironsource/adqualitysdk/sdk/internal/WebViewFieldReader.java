/*
 * WebViewAccessor variant that gets its value from a WebView through WebViewUtils.readViaField.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.webkit.WebView;

final class WebViewFieldReader extends WebViewAccessor {
    @Override
    final Object fetchFromView(WebView webView) {
        return WebViewUtils.readViaField(webView);
    }
}
