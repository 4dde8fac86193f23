package com.taltevo.android.comment.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.taltevo.android.volley.framwork.toolbox.AutoFitNetworkImageView;

/**
 * A list image that takes the full width it gets and the height of the picture's aspect ratio.
 */
public class AutoFitRecycleViewNetworkImageView extends AutoFitNetworkImageView {

    /**
     * The three constructors mirror AutoFitNetworkImageView's so the view can be created in code
     * or inflated from XML.
     */
    public AutoFitRecycleViewNetworkImageView(Context context) {
        super(context);
    }

    public AutoFitRecycleViewNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFitRecycleViewNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // With no drawable, or one without a positive intrinsic size, the ratio is unknown (and
        // would divide by zero), so normal measuring applies.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer math, truncated. Example: width 1080 and a 400x300 picture give 1080 * 300 / 400
        // = 810.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        // The size of the width spec is used whatever its mode, so the view always fills the width
        // it is offered.
        setMeasuredDimension(width, height);
    }
}
