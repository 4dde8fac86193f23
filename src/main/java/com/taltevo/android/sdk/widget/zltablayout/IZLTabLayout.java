package com.taltevo.android.sdk.widget.zltablayout;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/** What the app's tab layouts share. */
public interface IZLTabLayout {
    void setTabItems(List<TabItem> tabItems);

    void setupWithViewPager(ViewPager viewPager);

    void setOnTabSelectedListener(OnTabSelectedListener listener);

    /**
     * Returns the view to add to a layout; both implementations shown return themselves.
     */
    View getView();
}
