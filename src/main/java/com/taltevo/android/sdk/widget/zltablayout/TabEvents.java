package com.taltevo.android.sdk.widget.zltablayout;

import com.google.android.material.tabs.TabLayout;

/** Passes TabLayout events on to an OnTabSelectedListener, telling double taps apart. */
class TabEvents implements TabLayout.OnTabSelectedListener {
    /**
     * Milliseconds. Two reselects closer together than this count as a double tap.
     */
    private static final long DOUBLE_TAP_TIME = 300;

    private OnTabSelectedListener listener;
    /**
     * Starts at zero, so the first reselect is always a plain reselect.
     */
    private long lastReselectTime;

    void setListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (listener != null) {
            listener.onTabSelected(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (listener != null) {
            listener.onTabUnselected(tab.getPosition());
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        if (listener == null) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - lastReselectTime < DOUBLE_TAP_TIME) {
            listener.onDoubleTap(tab.getPosition());
        } else {
            listener.onTabReselected(tab.getPosition());
        }
        // Updated on every reselect, so a third quick tap counts as another double tap. For
        // example, taps at 0, 200 and 400 ms give a reselect, then two double taps.
        lastReselectTime = now;
    }
}
