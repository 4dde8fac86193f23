package com.taltevo.android.oa.base.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/** The sliding tabs of the office screens; same as the sdk's. */
public class SlidingTabLayout extends com.taltevo.android.sdk.widget.tablayout.SlidingTabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    /**
     * Used when inflated from XML; the sdk superclass reads all attributes.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
