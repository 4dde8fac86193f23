/*
 * Runs one of two deferred layout steps, chosen by the constructor used. Kind 0 scrolls a
 * half-daily fragment's schedule to its stored column and row, then clears its pending-scroll
 * flag. Kind 1 resizes a resource page calendar's tiles from the calendar's current width.
 */
package com.taltevo.android.vendor.module.rental.fragment;

public final class FragmentLayoutTask implements Runnable {
    /**
     * Set only by the constructors: 0 for the half-daily fragment and 1 for the default page
     * fragment; run treats any non-zero value as the calendar case.
     */
    public final int kind;
    public final java.lang.Object target;

    public FragmentLayoutTask(ReserveHalfDailyFragment target) {
        this.kind = 0;
        this.target = target;
    }

    public FragmentLayoutTask(ResourceDefaultPageFragment target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ReserveHalfDailyFragment fragment = (ReserveHalfDailyFragment) this.target;
                fragment.scheduleView.scrollTo(fragment.scrollColumn, fragment.scrollRow);
                fragment.scrollPending = Boolean.FALSE;
                return;
            }
            default: {
                ResourceDefaultPageFragment fragment = (ResourceDefaultPageFragment) this.target;
                if (fragment.getContext() != null && !fragment.isActivityFinishing() && fragment.isAdded()) {
                    // square tiles: one seventh of the calendar width per day
                    int width = fragment.calendarView.getWidth() / 7;
                    fragment.calendarView.setTileHeight(width);
                    fragment.calendarView.setTileWidth(width);
                    fragment.calendarView.invalidateDecorators();
                }
                return;
            }
        }
    }
}
