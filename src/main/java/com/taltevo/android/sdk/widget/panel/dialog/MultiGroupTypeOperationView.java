package com.taltevo.android.sdk.widget.panel.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Holds the operations of an action panel that has several groups, one group under the other.
 */
public class MultiGroupTypeOperationView extends LinearLayout {

    public MultiGroupTypeOperationView(Context context) {
        this(context, null);
    }

    public MultiGroupTypeOperationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so this overrides any orientation given in XML.
        setOrientation(VERTICAL);
    }
}
