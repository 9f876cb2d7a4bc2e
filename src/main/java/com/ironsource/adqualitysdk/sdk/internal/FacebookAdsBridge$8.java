/*
 * Function adapter that hands an InterstitialAd and its InterstitialAdListener from the first two
 * parameters to FacebookAdsBridge.access$30500 and returns null. A list shorter than two throws
 * IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.List;

final class FacebookAdsBridge$8 implements FunctionRuntime.Function {
    private FacebookAdsBridge owner;

    FacebookAdsBridge$8(FacebookAdsBridge bridge) {
        this.owner = bridge;
    }

    @Override
    public final Object call(List<Object> params, RequestContext ctx) {
        FacebookAdsBridge.access$30500((InterstitialAd) params.get(0), (InterstitialAdListener) params.get(1));
        return null;
    }
}
