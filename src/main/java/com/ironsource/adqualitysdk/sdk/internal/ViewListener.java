/*
 * Callbacks a view tracker uses to announce views appearing and disappearing.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;

public interface ViewListener {
    void onViewAdded(View view);
    void onViewRemoved(View view);
}
