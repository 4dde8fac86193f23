package com.taltevo.android.volley.framwork.toolbox;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * A NetworkImageView whose height follows the picture's aspect ratio at the width it gets, within the maximum size.
 */
public class AutoFitNetworkImageView extends NetworkImageView {

    public AutoFitNetworkImageView(Context context) {
        this(context, null);
    }

    public AutoFitNetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImageMaxSize(int maxWidth, int maxHeight) {
        setImageMaxWidth(maxWidth);
        setImageMaxHeight(maxHeight);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super's measured width is the starting point. Drawables without an intrinsic size keep
        // super's measurement.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        if (getImageMaxWidth() > 0 && width > getImageMaxWidth()) {
            width = getImageMaxWidth();
        }
        // Example: measured 600 wide, picture 400x300, max width 500: 500x375. With a max height
        // of 300 it becomes 400x300. Division truncates.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        if (getImageMaxHeight() > 0 && height > getImageMaxHeight()) {
            height = getImageMaxHeight();
            width = height * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
        }
        setMeasuredDimension(width, height);
    }
}
