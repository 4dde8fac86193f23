package com.taltevo.android.vendor.module.rental;

/** Told by the site item list when a chosen count changes or an item is tapped. */
public interface OnChangeListener {

    /**
     * position is the item's place in the list. count is boxed and may be null.
     */
    void onChange(double price, Integer count, int position);

    void onItemClick(int position);
}
