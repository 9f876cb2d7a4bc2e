/*
 * Predicate over Android views; each implementation decides which View passes.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;

public interface ViewMatcher {
    boolean matches(View v);
}
