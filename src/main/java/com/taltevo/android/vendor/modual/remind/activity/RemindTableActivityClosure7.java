package com.taltevo.android.vendor.modual.remind.activity;

import android.view.ViewTreeObserver;

import com.taltevo.android.R;
import com.taltevo.android.utils.DensityUtils;

/**
 * One-shot listener that sizes the calendar tiles once the calendar view has been laid out.
 */
class RemindTableActivityClosure7 implements ViewTreeObserver.OnPreDrawListener {
    public final RemindTableActivity activity;

    public RemindTableActivityClosure7(RemindTableActivity remindTableActivity) {
        this.activity = remindTableActivity;
    }

    @Override
    public boolean onPreDraw() {
        if (this.activity.isFinishing()) {
            return false;
        }
        // Removed first so the sizing runs only once.
        this.activity.calendarView.getViewTreeObserver().removeOnPreDrawListener(this);
        int n = DensityUtils.displayHeight(this.activity);
        int n2 = DensityUtils.getStatusBarHeight(this.activity);
        // The status bar height is subtracted twice: n2 and n3 hold the same value.
        int n3 = DensityUtils.getStatusBarHeight(this.activity);
        int n4 = DensityUtils.getNavigationBarHeight(this.activity);
        int n5 = this.activity.getResources().getDimensionPixelOffset(R.dimen.remind_main_tab_height);
        int n6 = this.activity.getResources().getDimensionPixelOffset(R.dimen.workbench_panel_calendar_week_height);
        n = n - n2 - n3 - n4 - n5;
        // The week row and date header heights are taken off next, along with 10% of the remaining
        // height.
        n = n - n6 - this.activity.getResources().getDimensionPixelOffset(R.dimen.workbench_panel_calendar_date_height_height) - (int)((float)n * 0.1f);
        // Tile height is one sixth of the space left, clamped to between 53 dp and 85 dp. Tile
        // width is one seventh of the calendar width, one column per weekday.
        n2 = Math.max(DensityUtils.dp2px(this.activity, 53.0f), Math.min(DensityUtils.dp2px(this.activity, 85.0f), n / 6));
        n3 = this.activity.calendarView.getWidth() / 7;
        this.activity.calendarView.setTileHeight(n2);
        this.activity.calendarView.setTileWidth(n3);
        this.activity.calendarView.invalidateDecorators();
        // The table rows are counted only after the calendar has been resized, so the table height
        // is measured after this change.
        this.activity.remindTableContainer.getViewTreeObserver().addOnPreDrawListener(new RemindTableActivity.TableHeightPreDrawListener(this.activity));
        return true;
    }
}
