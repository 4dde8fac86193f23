package com.taltevo.android.sdk.widget.panel.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Holds the operations of an action panel that has a single group, in one row.
 */
public class SingleGroupTypeOperationView extends LinearLayout {

    public SingleGroupTypeOperationView(Context context) {
        this(context, null);
    }

    public SingleGroupTypeOperationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after the super call, so this overrides any orientation given in XML attributes.
        setOrientation(HORIZONTAL);
    }
}
