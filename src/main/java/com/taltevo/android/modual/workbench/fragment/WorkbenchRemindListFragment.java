package com.taltevo.android.modual.workbench.fragment;

import android.view.ViewTreeObserver;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.remind.fragment.RemindListFragment;

/**
 * The reminder list shown in the workbench panel: no filter drawer, and calendar rows of the
 * panel's fixed date height.
 */
public class WorkbenchRemindListFragment extends RemindListFragment {

    @Override
    public void updateCalendarSize() {
        // The calendar may be gone or the fragment detached or finishing; then nothing is sized.
        if (getContext() == null || isActivityFinishing() || !isAdded() || mCalendarView == null) {
            return;
        }
        // The calendar's width is only known after layout, so the tiles are sized just before the
        // next draw.
        mCalendarView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so each call sizes the tiles once.
                mCalendarView.getViewTreeObserver().removeOnPreDrawListener(this);
                mCalendarView.setTileHeight(getResources().getDimensionPixelOffset(R.dimen.workbench_panel_calendar_date_height_height));
                // One column per weekday: a 700 px wide calendar gets 100 px tiles, and any
                // remainder pixels are dropped.
                mCalendarView.setTileWidth(mCalendarView.getWidth() / 7);
                mCalendarView.invalidateDecorators();
                // Returning true lets this draw go ahead with the new sizes.
                return true;
            }
        });
    }
}
