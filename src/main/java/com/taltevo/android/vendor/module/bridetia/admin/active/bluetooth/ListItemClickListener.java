/*
 * Handles taps on the Bluetooth device list. A tap on a row opens the device message screen, and a
 * tap on the row's activate button starts activation for that device.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.android.vendor.module.bridetia.R;

import ble.BleDevice;

public final class ListItemClickListener implements OnItemChildClickListener, OnItemClickListener {

    public final BridetiaListActivity activity;

    public ListItemClickListener(BridetiaListActivity activity, int type) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows whose position no longer holds a device yield null and the tap is ignored.
        BleDevice item = (BleDevice) adapter.getItemOrNull(position);
        if (item != null) {
            BridetiaMsgActivity.actionActivity(activity, item);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child clicks from any other view in the row are ignored. Only btn_active leads on,
        // passing the device and 1 to the activation screen.
        if (view.getId() == R.id.btn_active) {
            BleDevice item = (BleDevice) adapter.getItemOrNull(position);
            if (item != null) {
                BridetiaActiveActivity1.actionActivity(activity, item, 1);
            }
        }
    }
}
