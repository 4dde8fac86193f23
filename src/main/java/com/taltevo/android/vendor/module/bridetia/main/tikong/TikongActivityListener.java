/*
 * Connects the tikong list's device callback and the pull-to-refresh callback to the owning
 * TikongActivity. A door-open request schedules a delayed DispatchRunnable, shows a progress
 * message, and then hands the request to the WanglongController singleton. A refresh simply
 * reloads the activity.
 */
package com.taltevo.android.vendor.module.bridetia.main.tikong;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.user.account.DispatchRunnable;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.tikong.adapter.TikongAdapter;
import com.taltevo.android.vendor.module.bridetia.main.tikong.controller.WanglongController;

public final class TikongActivityListener implements TikongAdapter.OnHandleDeviceListener,
        SwipeRefreshLayout.OnRefreshListener {

    public final TikongActivity activity;

    public TikongActivityListener(TikongActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void openDoor(String accessKey, String time, String sign, String extra, byte[] keyName) {
        // fallback task run after five seconds
        Handler handler = new Handler();
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one. The delay counts from the moment the request starts.
        handler.postDelayed(new DispatchRunnable(activity), 5 * 1000);
        activity.showProgress(activity.getString(R.string.bridetia_tikong_calling_msg));
        // The result comes back to the same activity through OpenDoorCallback, after the progress
        // message is already showing.
        WanglongController.instance().openDoor(accessKey, time, sign, extra, keyName, new TikongActivity.OpenDoorCallback(activity));
    }

    @Override
    public void onRefresh() {
        activity.reload();
    }
}
