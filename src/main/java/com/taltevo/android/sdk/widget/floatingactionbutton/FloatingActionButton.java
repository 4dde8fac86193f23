package com.taltevo.android.sdk.widget.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

/** The app's floating action button: Clans' FloatingActionButton (com.github.clans:fab). */
public class FloatingActionButton extends com.github.clans.fab.FloatingActionButton {

    /**
     * All constructors only pass through to the library button; this class adds no behavior of its
     * own.
     */
    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
