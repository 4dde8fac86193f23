package com.taltevo.android.vendor.modual.remind.activity;

import android.content.Intent;

import com.taltevo.android.vendor.modual.remind.table.button.ActivityCallback;
import com.taltevo.android.vendor.modual.remind.table.button.OnRequestForResultListener;
import com.taltevo.android.volley.framwork.Request;

/**
 * Lets the table's buttons reach the host activity for requests, progress display, results and
 * time selection.
 */
class RemindTableActivityClosure9
implements ActivityCallback {
    public final RemindTableActivity activity;

    public RemindTableActivityClosure9(RemindTableActivity remindTableActivity) {
        this.activity = remindTableActivity;
    }

    @Override
    public void call(Request request) {
        this.activity.executeRequest(request);
    }

    @Override
    public void cancel(Request request) {
        this.activity.executeCancel(request);
    }

    @Override
    public void progressHide() {
        this.activity.hideProgress();
    }

    @Override
    public void progressShow(String message) {
        this.activity.showProgress(message);
    }

    @Override
    public void requestForResult(OnRequestForResultListener onRequestForResultListener, Intent intent, int requestCode) {
        // Only one result listener is kept; a later call replaces an earlier pending one.
        this.activity.activityResultListener = onRequestForResultListener;
        this.activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void setSelectedTime(Long l, Long l2) {
        RemindTableActivity.applySelectedTime(this.activity, l, l2);
    }
}
