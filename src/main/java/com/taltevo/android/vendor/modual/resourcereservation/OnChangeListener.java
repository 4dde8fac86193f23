package com.taltevo.android.vendor.modual.resourcereservation;

/** Told by the site item list when a chosen count changes. */
public interface OnChangeListener {

    /**
     * Gets the item's price, its new count and its row position in the list.
     */
    void onChange(double price, Integer count, int position);
}
