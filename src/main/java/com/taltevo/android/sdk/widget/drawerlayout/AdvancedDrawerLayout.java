package com.taltevo.android.sdk.widget.drawerlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer layout of the task list screen (filter drawer and community selector drawer).
 */
public class AdvancedDrawerLayout extends DrawerLayout {

    /**
     * Behaves as a plain DrawerLayout. The constructors let it be created in code or inflated from
     * XML, with or without a style.
     */
    public AdvancedDrawerLayout(Context context) {
        super(context);
    }

    public AdvancedDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancedDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
