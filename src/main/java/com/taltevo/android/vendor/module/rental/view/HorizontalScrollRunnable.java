/*
 * Runnable that scrolls the horizontal scroll parent of a RoomTimeLayout to a time slot, using
 * scrollIndex times the layout's timeWidth plus scrollMarginLeft as the x offset and 0 for y.
 * Every mode performs the same scroll.
 */
package com.taltevo.android.vendor.module.rental.view;

import android.view.ViewParent;

import com.taltevo.android.oa.base.view.MyHorizontalScrollview;

public final class HorizontalScrollRunnable implements Runnable {
    public final int mode;
    public final RoomTimeLayout layout;
    public final int scrollIndex;
    /**
     * run casts this to MyHorizontalScrollview, so any other parent type throws
     * ClassCastException.
     */
    public final ViewParent parent;

    public HorizontalScrollRunnable(RoomTimeLayout layout, int scrollIndex, ViewParent parent, int mode) {
        this.mode = mode;
        this.layout = layout;
        this.scrollIndex = scrollIndex;
        this.parent = parent;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Example: scrollIndex 3, timeWidth 100 and scrollMarginLeft 20 scroll to x = 320.
                RoomTimeLayout layout = this.layout;
                int scrollIndex = this.scrollIndex;
                ViewParent parent = this.parent;
                ((MyHorizontalScrollview) parent).scrollTo(scrollIndex *layout.timeWidth + layout.scrollMarginLeft, 0);
            }
            break;
            default: {
                RoomTimeLayout layout = this.layout;
                int scrollIndex = this.scrollIndex;
                ViewParent parent = this.parent;
                ((MyHorizontalScrollview) parent).scrollTo(scrollIndex * layout.timeWidth + layout.scrollMarginLeft, 0);
            }
            break;
        }
    }
}
