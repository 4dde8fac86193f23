package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame floating over a screen's content, such as a quick-return bar. */
public class FloatingView extends FrameLayout {

    /**
     * Adds nothing to FrameLayout; both constructors just pass through.
     */
    public FloatingView(Context context) {
        super(context);
    }

    public FloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
