// Stand-in for ExoPlayer's DefaultTimeBar (not the real library): a plain View with the three
// view constructors; it draws nothing and keeps View's own onTouchEvent for subclasses to override.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing and ignores scrubbing, unlike ExoPlayer's seek bar.
 */
public class DefaultTimeBar extends View {

    public DefaultTimeBar(Context context) {
        super(context);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
