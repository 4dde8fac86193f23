/*
 * Serves as one dialog button listener for three key screens. The constructor that is called
 * records which screen it belongs to as a type code. onClick uses that code to cast the stored
 * activity back and asks it for the location permissions with request code 1. Below API level M a
 * click does nothing, because runtime permission requests exist only from that level on.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard;

import android.content.DialogInterface;
import android.os.Build;

import com.taltevo.android.utils.PermissionUtils;

public final class LocationPermissionListener implements DialogInterface.OnClickListener {

    // 0: MyKeyDetailActivity, 1: MyKeysActivity, other: SearchMyKeysActivity
    public final int type;
    /**
     * The field is typed Object so that a single field can hold any of the three screens. The type
     * code is the only thing that tells onClick which cast is valid.
     */
    public final Object activity;

    public LocationPermissionListener(MyKeyDetailActivity myKeyDetailActivity) {
        this.type = 0;
        this.activity = myKeyDetailActivity;
    }

    public LocationPermissionListener(MyKeysActivity myKeysActivity) {
        this.type = 1;
        this.activity = myKeysActivity;
    }

    public LocationPermissionListener(SearchMyKeysActivity searchMyKeysActivity) {
        this.type = 2;
        this.activity = searchMyKeysActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // type and activity are always set together by the same constructor, so the cast always
        // matches. Any code other than 0 or 1 takes the SearchMyKeysActivity branch.
        switch (this.type) {
            case 0:
                MyKeyDetailActivity myKeyDetailActivity = (MyKeyDetailActivity) this.activity;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The outcome is delivered to this activity's onRequestPermissionsResult with
                    // request code 1.
                    myKeyDetailActivity.requestPermissions(PermissionUtils.PERMISSION_LOCATION, 1);
                    return;
                }
                return;
            case 1:
                MyKeysActivity myKeysActivity = (MyKeysActivity) this.activity;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    myKeysActivity.requestPermissions(PermissionUtils.PERMISSION_LOCATION, 1);
                    return;
                }
                return;
            default:
                SearchMyKeysActivity searchMyKeysActivity = (SearchMyKeysActivity) this.activity;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    searchMyKeysActivity.requestPermissions(PermissionUtils.PERMISSION_LOCATION, 1);
                    return;
                }
                return;
        }
    }
}
