/*
 * Holds the application context taken from a supplied context; loading the class sets a static
 * seed before any instance exists.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

public final class ContextHelper {

    private static int seed;

    static {
        initSeed();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        KeyEvent.getModifierMetaStateMask();
        android.os.Process.getThreadPriority(0);
        View.MeasureSpec.getSize(0);
        Color.rgb(0, 0, 0);
    }

    private Context context;

    public ContextHelper(Context context) {
        // Keeping the application context instead of the given one avoids holding an Activity
        // beyond its lifetime.
        this.context = context.getApplicationContext();
    }

    static void initSeed() {
        seed = -540420866;
    }
}
