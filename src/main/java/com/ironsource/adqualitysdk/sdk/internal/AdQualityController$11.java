/*
 * Handles one key for the controller. If SdkConfig reports the key under the value from
 * access$30300, access$31200 processes it with the placement and pending list, with
 * AdQualityController$11$4 as its follow-up. Otherwise a JSONObject is given to access$31500 and
 * stored under the key in the map from access$30400, and access$31900 is re-run over the items
 * after the refresh interval.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

final class AdQualityController$11 extends SafeTask {
    final AdQualityController owner;

    private String key;
    final Context context;
    private String placement;
    private List pending;
    final List items;
    final Runnable onDone;

    AdQualityController$11(AdQualityController owner, String key, Context context, String placement, List pending, List items, Runnable onDone) {
        this.owner = owner;
        this.key = key;
        this.context = context;
        this.placement = placement;
        this.pending = pending;
        this.items = items;
        this.onDone = onDone;
    }

    @Override
    public final void execute() {
        if (SdkConfig.getInstance().hasKey(key, AdQualityController.access$30300(owner))) {
            AdQualityController.access$31200(owner, context, placement, key, pending, new AdQualityController$11$4(this));
            // Returning here stops the known-key path from also recording an entry and scheduling
            // a re-run.
            return;
        }

        JSONObject missEntry = new JSONObject();
        AdQualityController.access$31500(owner, key, missEntry);

        AdQualityController.access$30400(owner).put(key, missEntry);

        HandlerUtils.postDelayedToMainThread(new SafeTask() {
            @Override
            public final void execute() {
                AdQualityController.access$31900(owner, context, items, onDone);
            }
        }, SdkConfig.getInstance().getRefreshInterval());
    }
}
