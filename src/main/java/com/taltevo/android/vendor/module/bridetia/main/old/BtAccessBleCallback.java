/*
 * Turns the BLE, Bluetooth and location status reported by BridetiaController into
 * BtAccessFragment UI state, and starts the door scan once everything is ready. The fragment's
 * uiProgress, emptyView and contentView are the shared state written here, and scan results go to
 * KeyedDoorScanCallback.
 */
package com.taltevo.android.vendor.module.bridetia.main.old;

import android.view.View;

import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;

public final class BtAccessBleCallback implements BridetiaController.BluetoothStatusCallback {


    public final BtAccessFragment fragment;
    /**
     * Governs only the loading state and the view swap; the scan itself starts whenever location
     * is on, whatever this flag is.
     */
    public final boolean shouldScan;

    public BtAccessBleCallback(BtAccessFragment fragment, boolean shouldScan) {
        this.fragment = fragment;
        this.shouldScan = shouldScan;
    }

    @Override
    public final void isBleDone(boolean bleNotSupport, boolean bluetoothOpen, boolean lcationOpen) {
        BtAccessFragment fragment = this.fragment;
        boolean shouldScan = this.shouldScan;
        // A false bleNotSupport is the case reported as unsupported, and it ends the call before
        // Bluetooth or location are looked at.
        if (!bleNotSupport) {
            //不支持BLE
            fragment.uiProgress.error(R.drawable.bridetia_entrance_guard_bluetooth_off_icon, "不支持BLE", "");
            return;
        }

        if (bluetoothOpen) {
            //蓝牙已开启
            if (shouldScan) {
                fragment.uiProgress.loading();
                fragment.emptyView.setVisibility(View.GONE);
                fragment.contentView.setVisibility(View.VISIBLE);
            }
            // With location off, only the permission request (code 1) is made and no scan starts
            // in this call.
            if (!lcationOpen) {
                //没有定位权限
                PermissionUtils.requestPermissions(fragment.getActivity(), PermissionUtils.PERMISSION_LOCATION, 1);
            } else {
                BridetiaController.instance().scan(new BtAccessFragment.KeyedDoorScanCallback(fragment));
            }
        } else {
            fragment.uiProgress.error(R.drawable.bridetia_entrance_guard_bluetooth_off_icon, "打开蓝牙以使用门禁", "打开蓝牙");
            fragment.emptyView.setVisibility(View.GONE);
            fragment.contentView.setVisibility(View.GONE);
            return;
        }
    }


}
