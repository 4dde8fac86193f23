package com.taltevo.android.sdk.widget.panel.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The vertical root layout of a panel dialog. */
public class CustomLinearLayout extends LinearLayout {

    public CustomLinearLayout(Context context) {
        this(context, null);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super reads the attributes, so it stays vertical whatever the XML says.
        setOrientation(VERTICAL);
    }
}
