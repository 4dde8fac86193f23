package com.taltevo.android.sdk.widget.maxheightview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A vertical layout no taller than six tenths of the screen. */
public class MaxHeightView extends LinearLayout {
    private static final float MAX_RATIO = 0.6f;

    public MaxHeightView(Context context) {
        this(context, null);
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = (int) (getResources().getDisplayMetrics().heightPixels * MAX_RATIO);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size > max) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
