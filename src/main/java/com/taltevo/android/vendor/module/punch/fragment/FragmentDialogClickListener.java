/*
 * Dialog click handler shared by three fragments: each constructor stores its fragment with a type
 * code, and onClick casts the target back by that code. On the punch-complete page it switches the
 * status area to its checking-location view. On the location upload page it opens location
 * settings, falling back to general settings, then dismisses that fragment's location dialog. On
 * the Wi-Fi upload page it turns Wi-Fi on if it is still off.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.vendor.module.punch.R;

/**
 * Only the constructors set type and target, always together, so each cast in onClick matches the
 * object passed in; the default branch is reached only through the Wi-Fi constructor.
 */
public final class FragmentDialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int type;

    public FragmentDialogClickListener(PunchCompleteFragment target) {
        this.type = 0;
        this.target = target;
    }

    public FragmentDialogClickListener(UploadLocateInfoFragment target) {
        this.type = 1;
        this.target = target;
    }

    public FragmentDialogClickListener(UploadWifiInfoFragment target) {
        this.type = 2;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                PunchCompleteFragment fragment = (PunchCompleteFragment) target;
                // 显示定位中并重新定位
                fragment.offInfoLayout.setVisibility(View.INVISIBLE);
                fragment.progressLayout.setVisibility(View.VISIBLE);
                fragment.refreshButton.setVisibility(View.GONE);
                fragment.progressHint.setText(R.string.oa_punch_check_the_location);
                fragment.showStatusArea();
                break;
            case 1:
                UploadLocateInfoFragment upload = (UploadLocateInfoFragment) target;
                // 打开定位设置，失败时打开系统设置
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                try {
                    upload.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // If no activity handles the location settings action, the same intent is
                    // retried with the general settings action. A failure there is swallowed, so
                    // the location dialog is still dismissed.
                    intent.setAction("android.settings.SETTINGS");
                    try {
                        upload.activity.startActivity(intent);
                    } catch (Exception ignored) {
                    }
                }
                upload.locationDialog.dismiss();
                break;
            default:
                UploadWifiInfoFragment wifi = (UploadWifiInfoFragment) target;
                if (!NetHelper.isWifiOpened(wifi.hostActivity)) {
                    dialog.dismiss();
                    wifi.wifiManager.setWifiEnabled(true);
                }
        }


    }
}
