/*
 * When run, passes the list this task was built with to ListManager.access$30500, together with
 * the parent refresher's list field.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

final class ListRefreshTask extends InitTask {
    private ListRefresher parent;
    private List list;

    ListRefreshTask(ListRefresher parent, List list) {
        this.parent = parent;
        this.list = list;
    }

    @Override
    public final void execute() {
        ListManager.access$30500(parent.list, list);
    }
}
