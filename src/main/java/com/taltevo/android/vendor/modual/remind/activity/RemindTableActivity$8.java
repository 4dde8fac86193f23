package com.taltevo.android.vendor.modual.remind.activity;

import android.view.ViewTreeObserver;

import com.taltevo.android.utils.DensityUtils;

/**
 * One-shot listener that measures the table height to decide how many rows to pad, then loads the
 * data.
 */
class RemindTableActivity$8 implements ViewTreeObserver.OnPreDrawListener {
    public final RemindTableActivity activity;

    public RemindTableActivity$8(RemindTableActivity remindTableActivity) {
        this.activity = remindTableActivity;
    }

    @Override
    public boolean onPreDraw() {
        this.activity.remindTableContainer.getViewTreeObserver().removeOnPreDrawListener(this);
        int n = this.activity.remindTable.getHeight();
        int n2 = DensityUtils.dp2px(this.activity, 28.0f);
        int n3 = DensityUtils.dp2px(this.activity, 44.0f);
        // Number of rows that fit below the header
        this.activity.pendingCount = (int)Math.ceil(1.0 * (double)(n -= n2) / (double)n3);
        RemindTableActivity.loadReminds(this.activity, null);
        RemindTableActivity.applySelectedTime(this.activity, this.activity.startSelectedTime, this.activity.endSelectedTime);
        return true;
    }
}
