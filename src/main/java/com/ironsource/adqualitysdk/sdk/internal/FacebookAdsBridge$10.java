/*
 * Function adapter that casts the first parameter to AdAdapter and returns
 * FacebookAdsBridge.access$30600's result for it. The context is not used.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.facebook.ads.internal.adapters.AdAdapter;

import java.util.List;

final class FacebookAdsBridge$10 implements FunctionRuntime.Function {
    private FacebookAdsBridge owner;

    FacebookAdsBridge$10(FacebookAdsBridge bridge) {
        this.owner = bridge;
    }

    @Override
    public final Object call(List<Object> params, RequestContext ctx) {
        return FacebookAdsBridge.access$30600((AdAdapter) params.get(0));
    }
}
