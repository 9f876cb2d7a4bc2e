/*
 * Function adapter that casts the first parameter to Ad and returns
 * FacebookAdsBridge.access$30300's result for it. The context and any further parameters are
 * ignored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.facebook.ads.Ad;

import java.util.List;

final class FacebookAdsBridge$4 implements FunctionRuntime.Function {
    private FacebookAdsBridge owner;

    FacebookAdsBridge$4(FacebookAdsBridge bridge) {
        this.owner = bridge;
    }

    @Override
    public final Object call(List<Object> params, RequestContext ctx) {
        return FacebookAdsBridge.access$30300((Ad) params.get(0));
    }
}
