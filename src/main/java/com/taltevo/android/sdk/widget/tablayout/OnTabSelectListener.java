package com.taltevo.android.sdk.widget.tablayout;

/** Told which tab was selected, or tapped again while selected. */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
