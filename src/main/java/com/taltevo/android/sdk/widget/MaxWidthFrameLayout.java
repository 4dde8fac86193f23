/*
 * A FrameLayout whose width is clamped to maxWidth, taken from an XML dimension or from
 * setMaxWidth. onMeasure shrinks the size in the incoming width spec, keeping its mode, before
 * FrameLayout measures with it; the height spec passes through unchanged.
 */
package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaxWidthFrameLayout extends FrameLayout {

    /**
     * maxWidth has to be set above 0; at 0, every positive width in the spec is clamped to 0.
     */
    private float maxWidth = 0;

    public MaxWidthFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        parseAttributes(context, attrs);
    }

    private void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxWidthFrameLayout);

        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; ++i) {
            int attributeResourceId = typedArray.getIndex(i);
            if (attributeResourceId == R.styleable.MaxWidthFrameLayout_MaxWidthDimen) {
                // getDimension converts the XML value to pixels, so for example 300dp at density 2
                // becomes 600.
                maxWidth = typedArray.getDimension(attributeResourceId, 0);
            }
        }
        typedArray.recycle();
    }

    public MaxWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        parseAttributes(context, attrs);
    }

    public MaxWidthFrameLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // For example, EXACTLY 900 with maxWidth 600.5 becomes EXACTLY 600, since the cast
        // truncates. A size at or below the limit is kept.
        if (widthMode == MeasureSpec.EXACTLY) {
            widthSize = (widthSize <= maxWidth) ? widthSize : (int) maxWidth;
        }
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            widthSize = (widthSize <= maxWidth) ? widthSize : (int) maxWidth;
        }
        if (widthMode == MeasureSpec.AT_MOST) {
            widthSize = (widthSize <= maxWidth) ? widthSize : (int) maxWidth;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, widthMode), heightMeasureSpec);
    }

    public void setMaxWidth(float maxWidth) {
        this.maxWidth = maxWidth;
        invalidate();
    }
}
