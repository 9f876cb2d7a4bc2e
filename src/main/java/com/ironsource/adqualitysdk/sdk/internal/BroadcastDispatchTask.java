/*
 * Carries one broadcast's context and intent so AdBroadcastReceiver.dispatchBroadcast can run
 * later. It reads the action, ad unit, session and extra arguments from the receiver when execute
 * runs, not when the task is created.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.content.Intent;

final class BroadcastDispatchTask extends com.ironsource.adqualitysdk.sdk.internal.SafeTask {
    private Context context;
    private AdBroadcastReceiver owner;
    private Intent intent;

    BroadcastDispatchTask(AdBroadcastReceiver owner, Context context, Intent intent) {
        this.owner = owner;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void execute() {
        this.owner.dispatchBroadcast(this.owner.action, this.owner.adUnit, this.owner.session, this.owner.extraArgs, this.context, this.intent);
    }
}
