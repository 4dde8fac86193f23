/*
 * A FrameLayout whose height is capped at a limit computed once at construction. The limit is
 * heightRatio times the activity height (ratio 0.6 by default), or an XML dimension if that is
 * smaller. onMeasure shrinks the size in the incoming height spec before FrameLayout measures, and
 * setMaxHeight can replace the limit later.
 */
package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.taltevo.android.utils.ScreenUtils;

public class MaxHeightFrameLayout extends FrameLayout {

    private float heightRatio = 0.6f;
    /**
     * 0 means no dimension was given, and applyMaxHeight replaces it with the ratio-based height.
     */
    private float maxHeight = 0;

    public MaxHeightFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        parseAttributes(context, attrs);

        applyMaxHeight();
    }

    private void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightFrameLayout);

        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; ++i) {
            int attributeResourceId = typedArray.getIndex(i);
            if (attributeResourceId == R.styleable.MaxHeightFrameLayout_HeightRatio) {
                heightRatio = typedArray.getFloat(attributeResourceId, 0.6f);
            } else if (attributeResourceId == R.styleable.MaxHeightFrameLayout_HeightDimen) {
                maxHeight = typedArray.getDimension(attributeResourceId, 0);
            }
        }
        typedArray.recycle();
    }

    public MaxHeightFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        parseAttributes(context, attrs);

        applyMaxHeight();
    }

    public MaxHeightFrameLayout(Context context) {
        super(context);
        // Without attributes, the limit is the default 0.6 of the activity height.
        applyMaxHeight();
    }

    private void applyMaxHeight() {
        if (maxHeight <= 0) {
            // For example, an activity height of 2000 px with ratio 0.6 gives a limit of 1200.
            maxHeight = getActivityHeight(getContext()) * heightRatio;
        } else {
            // With a 2000 px activity, a 1500 px dimension gives min(1500, 1200) = 1200, while an
            // 800 px dimension stays 800.
            maxHeight = Math.min(maxHeight, getActivityHeight(getContext()) * heightRatio);
        }
    }

    private int getActivityHeight(Context context) {
        return ScreenUtils.getFullActivityHeight(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // All three modes clamp the same way and keep their mode; for example, AT_MOST 1800 with a
        // limit of 1200.7 becomes AT_MOST 1200, since the cast truncates.
        if (heightMode == MeasureSpec.EXACTLY) {
            heightSize = (heightSize <= maxHeight) ? heightSize : (int) maxHeight;
        }
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            heightSize = (heightSize <= maxHeight) ? heightSize : (int) maxHeight;
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = (heightSize <= maxHeight) ? heightSize : (int) maxHeight;
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightSize, heightMode));
    }

    /**
     * Sets the limit directly, skipping the ratio. It applies on the next measure pass, which this
     * method does not request itself.
     */
    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }
}
