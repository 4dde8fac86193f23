/*
 * Chooses a TabLayout's mode by comparing the summed natural widths of its direct children with
 * the screen width in pixels, and returns the first child of an activity's content view.
 */
package com.taltevo.android.oa.punch.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.core.app.ModuleApplication;
import com.google.android.material.tabs.TabLayout;

public class MyUtils {

    /**
     * Calling measure(0, 0) passes unspecified specs, so each child reports the width it wants
     * rather than a width limited by the parent.
     */
    private static int calculateTabsWidth(TabLayout tabs) {
        int result = 0;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View child = tabs.getChildAt(i);
            child.measure(0, 0);
            result += child.getMeasuredWidth();
        }
        return result;
    }

    public static void dynamicSetTabLayoutMode(TabLayout tabLayout) {
        int tabsWidth = calculateTabsWidth(tabLayout);
        // Equal widths still count as fitting, so tabs that exactly fill the screen stay fixed
        // instead of scrolling.
        if (tabsWidth <= getScreenWith()) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    public static View getRootView(Activity context)
    {
        return ((ViewGroup)context.findViewById(android.R.id.content)).getChildAt(0);
    }

    public static int getScreenWith() {
        DisplayMetrics dm = ModuleApplication.getContext().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
}
