/*
 * Opens the QR pairing screen for the Bluetooth device tapped in a list. It forwards the door id
 * and the three QR values captured when the listener was built.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import ble.BleDevice;

public final class CompareItemClickListener implements OnItemClickListener {

    public final BridetiaActiveCompareActivity activity;
    public final long doorId;
    public final String qrCode;
    public final String qrSecret;
    public final String qrKey;

    public CompareItemClickListener(BridetiaActiveCompareActivity activity, long doorId, String qrCode, String qrSecret, String qrKey) {
        this.activity = activity;
        this.doorId = doorId;
        this.qrCode = qrCode;
        this.qrSecret = qrSecret;
        this.qrKey = qrKey;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View
            view, int position) {
        // getItemOrNull gives null for a position with no item, such as a stale index after the
        // list changed, and the tap is then dropped.
        BleDevice item = (BleDevice) adapter.getItemOrNull(position);
        if (item != null) {
            BridetiaQrRelativeActivity.actionActivity(activity, item, doorId, qrCode, qrSecret, qrKey);
        }
    }
}
