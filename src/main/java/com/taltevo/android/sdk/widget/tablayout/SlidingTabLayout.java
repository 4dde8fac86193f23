package com.taltevo.android.sdk.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** Scrollable tabs taken from a ViewPager's page titles. */
public class SlidingTabLayout extends TabLayout {

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabMode(MODE_SCROLLABLE);
    }

    public void setViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager);
    }

    /** Tabs for the pager's pages, titled from titles instead of the adapter's page titles. */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        setupWithViewPager(viewPager);
        for (int i = 0; i < titles.length && i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab != null) {
                tab.setText(titles[i]);
            }
        }
    }
}
