package com.taltevo.android.sdk.widget.zltablayout;

/** Tab events by position; a second tap on the selected tab within a short time is a double tap. */
public interface OnTabSelectedListener {
    void onTabSelected(int position);

    default void onTabUnselected(int position) {
    }

    default void onTabReselected(int position) {
    }

    /**
     * Called instead of onTabReselected when two reselects come within the double-tap window.
     */
    default void onDoubleTap(int position) {
    }
}
