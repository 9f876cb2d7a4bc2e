package com.example.ad_lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public class CustomTimeBar extends DefaultTimeBar {

    public CustomTimeBar(Context context) {
        super(context);
    }

    public CustomTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    // Consumes all touches so the user cannot seek.
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
