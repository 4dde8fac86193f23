package com.taltevo.android.access.strategyImpl;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.park.util.ParkUtil;

import app.dialog.ServiceAccessClickListener;

/**
 * SERVICE access: the user's address in the current community is approved; otherwise offers to verify one.
 */
public class ServiceAccessStrategy {

    public final Context context;

    public ServiceAccessStrategy(Context context) {
        this.context = context;
    }

    /**
     * True when ParkUtil.accessAddressStrategy accepts the context. Otherwise it may offer address
     * verification and returns false.
     */
    public boolean verify() {
        if (ParkUtil.accessAddressStrategy(context)) {
            return true;
        }
        // The dialog is shown only on an Activity that is not finishing. Otherwise false is
        // returned with no dialog.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context)
                    .setMessage(R.string.access_error_address_unauthroized)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.access_error_goto_address_verify, new ServiceAccessClickListener(this, 0))
                    .show();
        }
        return false;
    }
}
