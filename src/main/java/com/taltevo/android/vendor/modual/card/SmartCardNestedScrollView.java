package com.taltevo.android.vendor.modual.card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** The scrolling area of the smart card page. */
public class SmartCardNestedScrollView extends NestedScrollView {

    public SmartCardNestedScrollView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor. The others are for code or a default style.
     */
    public SmartCardNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartCardNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
