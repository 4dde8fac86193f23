package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A ListView for use inside a scrolling parent: it shows all its rows and does not scroll itself. */
public class NoScrollListView extends ListView {

    public NoScrollListView(Context context) {
        super(context);
    }

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large size makes the list measure all its rows. The shift by 2
        // leaves room for the MeasureSpec mode bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
