/*
 * Click handler for one item of an HourlyTimeLayout that forwards its stored position to the
 * layout's itemClickListener, and does nothing when none is set. The listener is read at click
 * time, so one set after this handler was created is still used. Every mode behaves the same.
 */
package com.taltevo.android.vendor.module.rental.view;

import android.view.View;

public final class HourlyItemClickListener implements View.OnClickListener {
    public final int mode;
    public final HourlyTimeLayout layout;
    /**
     * Fixed at construction; this is the index passed to onItemClick.
     */
    public final int position;

    public HourlyItemClickListener(HourlyTimeLayout layout, int position, int mode) {
        this.mode = mode;
        this.layout = layout;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HourlyTimeLayout layout = this.layout;
        int position = this.position;
        switch (mode) {
            case 0: {
                if (layout.itemClickListener != null) {
                    layout.itemClickListener.onItemClick(position);
                }
            }
            break;
            default: {
                if (layout.itemClickListener != null) {
                    layout.itemClickListener.onItemClick(position);
                }
            }
            break;
        }
    }
}
