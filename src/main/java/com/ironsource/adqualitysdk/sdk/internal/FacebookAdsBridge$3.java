/*
 * Function adapter that casts the first parameter to AdView and returns
 * FacebookAdsBridge.access$30400's result for it. The context and any further parameters are
 * ignored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.facebook.ads.AdView;

import java.util.List;

final class FacebookAdsBridge$3 implements FunctionRuntime.Function {
    private FacebookAdsBridge owner;

    FacebookAdsBridge$3(FacebookAdsBridge bridge) {
        this.owner = bridge;
    }

    @Override
    public final Object call(List<Object> params, RequestContext ctx) {
        return FacebookAdsBridge.access$30400((AdView) params.get(0));
    }
}
