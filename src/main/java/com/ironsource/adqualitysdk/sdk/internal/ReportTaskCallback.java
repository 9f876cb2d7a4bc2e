/*
 * When executed, runs the Runnable held by the ReportTask it wraps.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class ReportTaskCallback extends SafeTask {
    private ReportTask owner;

    ReportTaskCallback(ReportTask reportTask) {
        this.owner = reportTask;
    }

    @Override
    public final void execute() {
        owner.callback.run();
    }
}
