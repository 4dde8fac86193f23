package com.taltevo.android.pay.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pay module's six-cell password field; the drawing and the completion callback are the shared password field's.
 */
public class PasswordEditText extends com.taltevo.android.vendor.module.bridetia.main.password.widget.PasswordEditText {

    /**
     * Both constructors only pass through; the two-argument one is used by layout inflation.
     */
    public PasswordEditText(Context context) {
        super(context);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
