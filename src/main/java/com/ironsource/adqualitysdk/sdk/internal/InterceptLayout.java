/*
 * Relative layout that reports every touch it intercepts to its click tracker.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * RelativeLayout implementation with overridden onInterceptTouchEvent
 */
final class InterceptLayout extends RelativeLayout {
    private ViewClickTracker owner;

    InterceptLayout(ViewClickTracker owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Forwarding before delegating lets the tracker see each touch while interception behaves
        // exactly as in RelativeLayout.
        ViewClickTracker.dispatchTouch(owner, ev);
        return super.onInterceptTouchEvent(ev);
    }
}
