/*
 * Runnable that scrolls a ScrollView parent to a fixed vertical offset, with x kept at 0. Every
 * mode gives the same scroll.
 */
package com.taltevo.android.vendor.module.rental.view;

import android.view.ViewParent;
import android.widget.ScrollView;

public final class ScrollViewScrollRunnable implements Runnable {
    public final int mode;
    /**
     * run casts this to ScrollView, so any other parent type throws ClassCastException.
     */
    public final ViewParent parent;
    public final int scrollY;

    public ScrollViewScrollRunnable(ViewParent parent, int scrollY, int mode) {
        this.mode = mode;
        this.parent = parent;
        this.scrollY = scrollY;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ViewParent parent = this.parent;
                int scrollY = this.scrollY;
                ((ScrollView) parent).scrollTo(0, scrollY);
            }
            break;
            default: {
                ViewParent parent = this.parent;
                int scrollY = this.scrollY;
                ((ScrollView) parent).scrollTo(0, scrollY);
            }
            break;
        }
    }
}
