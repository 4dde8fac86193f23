package com.taltevo.android.vendor.main.adapter;

import android.view.ViewTreeObserver;

class StandardMainPagerHelper$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final StandardMainPagerHelper helper;

    public StandardMainPagerHelper$1(StandardMainPagerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onGlobalLayout() {
        helper.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Resyncs the position with the pager, which may have changed since setViewPager.
        helper.currentPosition = helper.viewPager.getCurrentItem();
        StandardMainPagerHelper.scrollToTab(helper, helper.currentPosition, 0);
    }
}
