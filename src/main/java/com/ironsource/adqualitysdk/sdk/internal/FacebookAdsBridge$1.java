/*
 * Adapts FacebookAdsBridge.access$30800 to FunctionRuntime.Function, ignoring the parameters and
 * context and returning the accessor's result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class FacebookAdsBridge$1 implements FunctionRuntime.Function {
    private FacebookAdsBridge owner;

    FacebookAdsBridge$1(FacebookAdsBridge bridge) {
        this.owner = bridge;
    }

    @Override
    public final Object call(List<Object> params, RequestContext ctx) {
        return FacebookAdsBridge.access$30800();
    }
}
