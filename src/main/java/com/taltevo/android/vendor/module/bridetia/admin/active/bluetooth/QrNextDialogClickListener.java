/*
 * Acts on the button of a dialog shown by the QR activation step. Type 0 closes the screen, type 1
 * asks the system to enable Bluetooth, and any other type requests the location permission.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.DialogInterface;
import android.content.Intent;

import com.taltevo.android.utils.PermissionUtils;

public final class QrNextDialogClickListener implements DialogInterface.OnClickListener {

    public final BridetiaActiveQrNextActivity1 activity;
    public final int type;

    public QrNextDialogClickListener(BridetiaActiveQrNextActivity1 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Both requests use code 1, so the activity's result handlers see the same code
                // for either one.
                activity.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 1);
                break;
            default:
                PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSION_LOCATION, 1);
                break;
        }
    }
}
