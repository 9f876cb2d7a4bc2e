/*
 * Declares the callbacks a bridge receives, each with a JSON payload, a view of type K and an
 * activity of type T. The four WithData variants also carry an extra object. Implementations such
 * as WebViewBridge2 bind K and T to concrete Android types.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public interface Invoker<K, T> {

    /**
     * This is one of only two callbacks declared to throw the checked reflection exceptions, so
     * implementations may surface a failed reflective lookup or call.
     */
    void invokeBridgeMethod(JSONObject json, K view, T activity) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void onBridgeClose(JSONObject json, K view, T activity);

    /**
     * The only other callback declared to throw reflection exceptions; its plain variant
     * onBridgeClose declares none.
     */
    void onBridgeCloseWithData(JSONObject json, K view, Object obj, T activity) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void onBridgeError(JSONObject json, K view, T activity);

    void onBridgeErrorWithData(JSONObject json, K view, Object obj, T activity);

    void onBridgeInit(JSONObject json, K view, T activity);

    void onBridgeLoad(JSONObject json, K view, T activity);

    void onBridgeLoadWithData(JSONObject json, K view, Object obj, T activity);
}
