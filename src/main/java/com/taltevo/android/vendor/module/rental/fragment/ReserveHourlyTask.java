/*
 * Runs one of two deferred UI steps on an hourly reservation fragment, picked by the what value.
 * Value 0 sizes calendar tiles as squares one seventh of the calendar width, but only while the
 * fragment is still attached. Any other value loads halfHourSlots into the time and drag layouts
 * and restores the selection. It calls setStartCurrentIndex on the first load only, then reports
 * that loading succeeded.
 */
package com.taltevo.android.vendor.module.rental.fragment;

public final class ReserveHourlyTask implements Runnable {
    public final int kind;
    public final ReserveHourlyFragment fragment;

    public ReserveHourlyTask(ReserveHourlyFragment fragment, int what) {
        this.kind = what;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                if (fragment.getContext() == null || fragment.isActivityFinishing() || !fragment.isAdded()) {
                    return;
                }
                int width = fragment.calendarView.getWidth() / 7;
                fragment.calendarView.setTileHeight(width);
                fragment.calendarView.setTileWidth(width);
                fragment.calendarView.invalidateDecorators();
                return;
            default:
                // The drag layout gets the scroll container's current height before its slot list
                // and selection are set.
                fragment.dragLayout.setScreenHeight(fragment.scrollContainer.getHeight());
                fragment.timeLayout.setList(fragment.halfHourSlots);
                fragment.dragLayout.setList(fragment.halfHourSlots);
                fragment.dragLayout.setSelectTimes(fragment.selectedStartIndex, fragment.selectedEndIndex);
                // firstLoad is cleared here, so setStartCurrentIndex runs only while the flag is
                // still true.
                if (fragment.firstLoad) {
                    fragment.firstLoad = false;
                    fragment.timeLayout.setStartCurrentIndex();
                }
                fragment.uiProgress.loadingSuccess();
                break;
        }
    }
}
