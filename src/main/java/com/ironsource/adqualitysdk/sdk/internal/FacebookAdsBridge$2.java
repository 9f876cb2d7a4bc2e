/*
 * Function adapter that takes an AdView and an AdListener from the first two parameters and passes
 * them to FacebookAdsBridge.access$30900. It always returns null, and a wrongly typed parameter
 * fails with ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import java.util.List;

final class FacebookAdsBridge$2 implements FunctionRuntime.Function {
    private FacebookAdsBridge owner;

    FacebookAdsBridge$2(FacebookAdsBridge bridge) {
        this.owner = bridge;
    }

    @Override
    public final Object call(List<Object> params, RequestContext ctx) {
        FacebookAdsBridge.access$30900((AdView) params.get(0), (AdListener) params.get(1));
        return null;
    }
}
