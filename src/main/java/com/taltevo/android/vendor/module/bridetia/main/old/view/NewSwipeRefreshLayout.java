package com.taltevo.android.vendor.module.bridetia.main.old.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The pull-to-refresh container of the door-access lists. */
public class NewSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Adds no behaviour; the two constructors let it be created from code and from layout XML.
     */
    public NewSwipeRefreshLayout(Context context) {
        super(context);
    }

    public NewSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
