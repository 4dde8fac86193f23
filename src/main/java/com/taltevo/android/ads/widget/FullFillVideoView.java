package com.taltevo.android.ads.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that fills the whole space it is given instead of keeping the video's aspect ratio.
 */
public class FullFillVideoView extends VideoView {

    public FullFillVideoView(Context context) {
        super(context);
    }

    public FullFillVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with 0 takes the spec size for EXACTLY and AT_MOST, so the view fills its
        // space and the picture may stretch.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
