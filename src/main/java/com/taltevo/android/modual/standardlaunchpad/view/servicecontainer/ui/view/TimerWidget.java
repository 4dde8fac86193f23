package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The countdown area of a launchpad service container.
 */
public class TimerWidget extends LinearLayout {

    public TimerWidget(Context context) {
        super(context);
    }

    /**
     * The attribute constructor lets the widget be declared in XML layouts.
     */
    public TimerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
