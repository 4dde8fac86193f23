/*
 * Dialog button handler for WanglongBtFragment: type 0 retries the scan with the fragment's
 * scanOption, and any other type asks for location permission with request code 1.
 */
package com.taltevo.android.vendor.module.bridetia.main.old;

import android.content.DialogInterface;

import com.taltevo.android.utils.PermissionUtils;

public final class WanglongDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final WanglongBtFragment fragment;

    public WanglongDialogClickListener(WanglongBtFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is ignored, so every button this listener is attached to does the same thing.
        switch (type) {
            case 0:
                WanglongBtFragment fragment = this.fragment;
                fragment.startScan(fragment.scanOption);
                break;
            default:
                fragment = this.fragment;
                fragment.requestPermissions(PermissionUtils.PERMISSION_LOCATION, 1);
                break;
        }
    }
}
