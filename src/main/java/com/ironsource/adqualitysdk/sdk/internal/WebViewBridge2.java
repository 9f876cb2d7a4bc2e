/*
 * Adapts the raw Invoker interface to WebView and Activity. Each interface callback casts its view
 * and activity arguments and forwards them, along with the JSON and any extra data, to a matching
 * ...Impl method. The Impl methods all have empty bodies, so behaviour comes only from subclasses
 * that override them. Passing a view or activity of another type throws ClassCastException at the
 * cast.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Invoker is used as a raw type, so the overrides take Object for the view and activity.
 */
public class WebViewBridge2 implements Invoker{
    @Override
    public void onBridgeInit(JSONObject value, Object view, Object activity) {
        onBridgeInitImpl(value, (WebView) view, (Activity) activity);
    }

    @Override
    public void invokeBridgeMethod(JSONObject value, Object view, Object activity) {
        invokeBridgeMethodImpl(value, (WebView) view, (Activity) activity);
    }

    @Override
    public void onBridgeError(JSONObject value, Object view, Object activity) {
        onBridgeErrorImpl(value, (WebView) view, (Activity) activity);
    }

    @Override
    public void onBridgeErrorWithData(JSONObject value, Object view, Object data, Object activity) {
        onBridgeErrorWithDataImpl(value, (WebView) view, data, (Activity) activity);
    }

    @Override
    public void onBridgeLoad(JSONObject value, Object view, Object activity) {
        onBridgeLoadImpl(value, (WebView) view, (Activity) activity);
    }

    @Override
    public void onBridgeLoadWithData(JSONObject value, Object view, Object data, Object activity) {
        onBridgeLoadWithDataImpl(value, (WebView) view, data, (Activity) activity);
    }

    @Override
    public void onBridgeClose(JSONObject value, Object view, Object activity) {
        onBridgeCloseImpl(value, (WebView) view, (Activity) activity);
    }

    @Override
    public void onBridgeCloseWithData(JSONObject value, Object view, Object data, Object activity) {
        onBridgeCloseWithDataImpl(value, (WebView) view, data, (Activity) activity);
    }

    /**
     * No-op hooks, each reached only through its matching interface method, for subclasses to
     * override.
     */
    public void onBridgeLoadImpl(JSONObject json, WebView wv, Activity activity){}
    public void onBridgeInitImpl(JSONObject json, WebView wv, Activity activity){}
    public void onBridgeCloseWithDataImpl(JSONObject json, WebView wv, Object obj, Activity activity){}
    public void onBridgeLoadWithDataImpl(JSONObject json, WebView wv, Object obj, Activity activity){}
    public void onBridgeErrorImpl(JSONObject json, WebView wv, Activity activity){}
    public void invokeBridgeMethodImpl(JSONObject json, WebView wv, Activity activity){}
    public void onBridgeErrorWithDataImpl(JSONObject json, WebView wv, Object obj, Activity activity){}
    public void onBridgeCloseImpl(JSONObject json, WebView wv, Activity activity){}
}
