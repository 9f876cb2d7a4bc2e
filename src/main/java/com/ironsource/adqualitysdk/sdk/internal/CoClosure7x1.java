/*
 * Task that, when run, passes its stored event name and data list to the reporter through
 * ActivityLifecycleReporter.access$30200, so the report happens later on whatever thread runs the
 * InitTask.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class CoClosure7x1 extends InitTask {
    private ActivityLifecycleReporter reporter;
    private String eventName;
    private List data;

    CoClosure7x1(ActivityLifecycleReporter reporter, String eventName, List data) {
        super();
        this.reporter = reporter;
        this.eventName = eventName;
        this.data = data;
    }

    @Override
    public final void execute() {
        ActivityLifecycleReporter.access$30200(this.reporter, this.eventName, this.data);
    }
}
