package com.taltevo.android.oa.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** The horizontal scroller of the time lines and tag rows. */
public class MyHorizontalScrollview extends HorizontalScrollView {

    public MyHorizontalScrollview(Context context) {
        super(context);
    }

    public MyHorizontalScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
