/*
 * Acts on the confirm button of the device-list dialogs. Type 0 asks the system to turn Bluetooth
 * on, and any other type requests the location permission.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.DialogInterface;
import android.content.Intent;

import com.taltevo.android.utils.PermissionUtils;

public final class ListDialogClickListener implements DialogInterface.OnClickListener {

    public final BridetiaListActivity activity;
    public final int type;

    public ListDialogClickListener(BridetiaListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                // The action is the platform's enable-Bluetooth request. Its outcome returns to
                // the activity's onActivityResult with request code 1.
                activity.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 1);
                break;
            default:
                PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSION_LOCATION, 1);
                break;
        }
    }
}
