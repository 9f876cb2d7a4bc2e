/*
 * Hands a ReportTaskCallback, which runs the stored Runnable, to HandlerUtils.runOnUiThread, then
 * asks the controller to set up its connectors using the stored context.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;

final class ReportTask extends SafeTask {
    final Runnable callback;
    private AdQualityController controller;
    private Context context;

    ReportTask(AdQualityController adQualityController, Runnable callback, Context context) {
        this.controller = adQualityController;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void execute() {
        // The callback is handed off before setupConnectors starts.
        HandlerUtils.runOnUiThread(new ReportTaskCallback(this));
        controller.setupConnectors(context);
    }
}
