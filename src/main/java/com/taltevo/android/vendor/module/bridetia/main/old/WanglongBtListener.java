/*
 * Handles pull-to-refresh and door-open taps for WanglongBtFragment. A refresh empties the
 * fragment's device list and the controller's cached scan results, then scans again with the
 * fragment's scanOption. An open request shows a progress message, arms a 5 second timeout that
 * hides it, and hands the request to WanglongController with an OpenDoorListener for the result.
 */
package com.taltevo.android.vendor.module.bridetia.main.old;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.model.WanglongDevice;
import com.taltevo.android.vendor.module.bridetia.main.old.adapter.WanglongBtAdapter;
import com.taltevo.android.vendor.module.bridetia.main.tikong.controller.WanglongController;

import java.util.List;

public final class WanglongBtListener implements WanglongBtAdapter.OnHandleDeviceListener, SwipeRefreshLayout.OnRefreshListener {

    public final WanglongBtFragment fragment;

    public WanglongBtListener(WanglongBtFragment fragment, int i) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        WanglongBtFragment fragment = this.fragment;
        // Both lists are cleared so devices from the previous scan do not reappear among the new
        // results.
        fragment.deviceList.clear();
        List<WanglongDevice> wanglongDevices = WanglongController.instance().getScanAcDevices();
        if (wanglongDevices != null && wanglongDevices.size() > 0) {
            wanglongDevices.clear();
        }
        fragment.startScan(fragment.scanOption);
    }

    @Override
    public void openDoor(String doorId, String doorName, String bleName, String lockCallbackType, byte[] codeLock) {
        WanglongBtFragment fragment = this.fragment;
        //控制开门
        // 超时
        int timeOut = 5000;
        // new Handler() binds to the calling thread's looper, so this must run on a looper thread
        // such as the main thread; after 5000 ms WanglongDelayRunnable type 1 hides the progress
        // whether or not the door answered.
        new Handler().postDelayed(new WanglongDelayRunnable(fragment, 1), timeOut);
        // A lockCallbackType of "1" shows the opening text; any other value, null included, shows
        // bridetia_tikong_calling_msg.
        if ("1".equals(lockCallbackType)) {
            fragment.showProgress(fragment.getString(R.string.bridetia_bluetooth_opening));
        } else {
            fragment.showProgress(fragment.getString(R.string.bridetia_tikong_calling_msg));
        }
        WanglongController.instance().openDoor(doorId, doorName, bleName, lockCallbackType, codeLock, new WanglongBtFragment.OpenDoorListener(fragment, lockCallbackType));
    }


}
