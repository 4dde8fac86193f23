package com.taltevo.android.sdk.widget.aspectratioview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/** A RelativeLayout whose height follows its width by the width:height ratio set on it. */
public class AspectRatioRelativeLayout extends RelativeLayout {
    /**
     * Both ratios start at 0, which keeps normal measuring until both are positive.
     */
    private float widthRatio;
    private float heightRatio;

    public AspectRatioRelativeLayout(Context context) {
        this(context, null);
    }

    public AspectRatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getWidthRatio() {
        return widthRatio;
    }

    public void setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
        requestLayout();
    }

    public float getHeightRatio() {
        return heightRatio;
    }

    public void setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured against the forced height. E.g. 720 wide at 4:3 gives 540 tall.
        super.onMeasure(widthMeasureSpec, AspectRatio.heightSpec(widthMeasureSpec, heightMeasureSpec, widthRatio, heightRatio));
    }
}
