/*
 * Dialog click listener that asks the system for the given permissions under requestCode, on
 * behalf of either a Fragment or an Activity.
 */
package com.taltevo.android.utils;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final String[] permissions;
    public final int requestCode;
    /**
     * 0 for a Fragment target, 1 for an Activity target.
     */
    public final int mode;

    @Override
    public final void onClick(DialogInterface dialogInterface, int pos) {
        // Mode 0 is set only by the Fragment constructor and every other value takes the Activity
        // path, so the cast of target always matches the constructor that was used.
        switch(mode) {
            case 0:
                ((Fragment)target).requestPermissions(permissions,  requestCode);
                break;
            default:
                ActivityCompat.requestPermissions((Activity)target,  permissions,  requestCode);
        }
    }

    public PermissionRequestListener(Fragment target, String[] permissions, int requestCode) {
        super();
        mode = 0;
        this.target = target;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    public PermissionRequestListener(Activity target, String[] permissions, int requestCode) {
        super();
        mode = 1;
        this.target = target;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }
}
