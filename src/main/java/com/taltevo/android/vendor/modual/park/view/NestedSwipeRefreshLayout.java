package com.taltevo.android.vendor.modual.park.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull-to-refresh of the park main page, wrapping its scrolling content. */
public class NestedSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Adds nothing to SwipeRefreshLayout; the AttributeSet constructor lets layout XML inflate it.
     */
    public NestedSwipeRefreshLayout(Context context) {
        super(context);
    }

    public NestedSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
