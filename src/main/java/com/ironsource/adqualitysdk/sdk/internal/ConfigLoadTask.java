/*
 * Init task that defers its work to execute: it builds a CallbackManager2 from the context, ad
 * unit id and FunctionRuntime, then passes it to loadConnector with the placement, key,
 * SdkProvider and follow-up InitTask.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;

final class ConfigLoadTask extends InitTask {
    private AdQualityController outer;
    private Context context;
    private String adUnitId;
    private FunctionRuntime config;
    private String placement;
    private String key;
    private SdkProvider listener;
    private InitTask task;

    ConfigLoadTask(AdQualityController outer, Context context, String adUnitId, FunctionRuntime config, String placement, String key, SdkProvider listener, InitTask task) {
        this.outer = outer;
        this.context = context;
        this.adUnitId = adUnitId;
        this.config = config;
        this.placement = placement;
        this.key = key;
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void execute() {
        CallbackManager2 manager = AdQualityController.createConnector(outer, context, adUnitId, config);
        // The connector must exist first because loadConnector receives it; the literal true is
        // passed as a fixed flag.
        AdQualityController.loadConnector(outer, context, placement, key, listener, manager, true, config, task);
    }
}
