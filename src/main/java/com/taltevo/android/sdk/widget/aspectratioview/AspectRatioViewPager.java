package com.taltevo.android.sdk.widget.aspectratioview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose height follows its width by the width:height ratio set on it. */
public class AspectRatioViewPager extends ViewPager {
    /**
     * Both ratios start at 0, which keeps normal measuring until both are positive.
     */
    private float widthRatio;
    private float heightRatio;
    private boolean intercept = true;

    public AspectRatioViewPager(Context context) {
        this(context, null);
    }

    public AspectRatioViewPager(Context context, AttributeSet attrs) {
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

    /** Whether the pager takes touch from its children for swiping. */
    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
        // When false, the pager never takes a gesture away from its children.
        return intercept && super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Pages get the forced height. E.g. 1080 wide at 16:9 gives 607 tall.
        super.onMeasure(widthMeasureSpec, AspectRatio.heightSpec(widthMeasureSpec, heightMeasureSpec, widthRatio, heightRatio));
    }
}
