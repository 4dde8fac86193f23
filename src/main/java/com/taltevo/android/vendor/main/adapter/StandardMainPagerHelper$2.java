package com.taltevo.android.vendor.main.adapter;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

class StandardMainPagerHelper$2 implements View.OnTouchListener {
    public final StandardMainPagerHelper helper;
    public final View tabView;
    public final int tabIndex;

    public StandardMainPagerHelper$2(StandardMainPagerHelper helper, View tabView, int tabIndex) {
        this.helper = helper;
        this.tabView = tabView;
        this.tabIndex = tabIndex;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            Rect rect = new Rect();
            tabView.getGlobalVisibleRect(rect);
            if (rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                int oldPage = helper.viewPager.getCurrentItem();
                // Switches without smooth scrolling. oldPage is read first so a tap on the
                // already-selected tab can be told apart.
                helper.viewPager.setCurrentItem(tabIndex, false);
                if (helper.tabInterpreter != null) {
                    if (tabIndex == oldPage) {
                        helper.tabInterpreter.onCurrentTabClick(tabIndex);
                    } else {
                        helper.tabInterpreter.onUpdate(tabIndex);
                    }
                }
                // Consuming the event stops other listeners from acting on the same tap.
                return true;
            }
        }
        return false;
    }
}
