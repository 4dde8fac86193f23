package com.taltevo.android.sdk.widget.aspectratioview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view whose height follows its width by the width:height ratio set on it. */
public class AspectRatioImageViewV2 extends AppCompatImageView {
    /**
     * Both ratios start at 0, which keeps normal measuring until both are positive.
     */
    private float widthRatio;
    private float heightRatio;

    public AspectRatioImageViewV2(Context context) {
        this(context, null);
    }

    public AspectRatioImageViewV2(Context context, AttributeSet attrs) {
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
        // The width spec passes through unchanged; only the height is forced. E.g. 720 wide at 4:3
        // gives 540 tall.
        super.onMeasure(widthMeasureSpec, AspectRatio.heightSpec(widthMeasureSpec, heightMeasureSpec, widthRatio, heightRatio));
    }
}
