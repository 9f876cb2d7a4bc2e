/*
 * Function adapter, the only one shown that uses its owner and context. It forwards the owning
 * bridge, the WeakHashMap in the first parameter and the request context to
 * FacebookAdsBridge.access$30700 and returns the result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;
import java.util.WeakHashMap;

final class FacebookAdsBridge$6 implements FunctionRuntime.Function {
    private FacebookAdsBridge owner;

    FacebookAdsBridge$6(FacebookAdsBridge bridge) {
        this.owner = bridge;
    }

    @Override
    public final Object call(List<Object> params, RequestContext ctx) {
        return FacebookAdsBridge.access$30700(this.owner, (WeakHashMap) params.get(0), ctx);
    }
}
