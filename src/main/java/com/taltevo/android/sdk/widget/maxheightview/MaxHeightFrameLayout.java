package com.taltevo.android.sdk.widget.maxheightview;

import android.content.Context;
import android.util.AttributeSet;

/** The max-height frame layout under the name the layouts and bindings use. */
public class MaxHeightFrameLayout extends com.taltevo.android.sdk.widget.MaxHeightFrameLayout {

    public MaxHeightFrameLayout(Context context) {
        super(context);
    }

    public MaxHeightFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
