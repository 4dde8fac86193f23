package com.taltevo.android.vendor.modual.remind.activity;

import com.taltevo.android.nirvana.base.UiProgress;

/**
 * All three UiProgress callbacks retry the same way, so an empty, failed or network-blocked load
 * each ends in another loadDetail call on the activity.
 */
class RemindDetailActivityClosure implements UiProgress.Callback {
    public final RemindDetailActivity activity;

    public RemindDetailActivityClosure(RemindDetailActivity remindDetailActivity) {
        this.activity = remindDetailActivity;
    }

    @Override
    public void todoAfterEmpty() {
        this.activity.loadDetail();
    }

    @Override
    public void todoAfterError() {
        this.activity.loadDetail();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        this.activity.loadDetail();
    }
}
