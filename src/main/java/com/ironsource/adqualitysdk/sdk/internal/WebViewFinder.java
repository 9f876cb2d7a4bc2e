/*
 * Returns the WebViews found for an untyped root object; implementations define the search.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.webkit.WebView;

import java.util.List;

public interface WebViewFinder {
    List<WebView> findWebViews(Object root);
}
