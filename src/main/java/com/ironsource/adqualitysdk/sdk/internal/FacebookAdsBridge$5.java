/*
 * Function adapter that ignores its inputs. It returns the String from FacebookAdsBridge.dispatch,
 * called with no arguments, two fixed selector values and the current time truncated to int.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class FacebookAdsBridge$5 implements FunctionRuntime.Function {
    private FacebookAdsBridge owner;

    FacebookAdsBridge$5(FacebookAdsBridge bridge) {
        this.owner = bridge;
    }

    @Override
    public final Object call(List<Object> params, RequestContext ctx) {
        return (String) FacebookAdsBridge.dispatch(new Object[0], 426764305, -426764304, (int) System.currentTimeMillis());
    }
}
