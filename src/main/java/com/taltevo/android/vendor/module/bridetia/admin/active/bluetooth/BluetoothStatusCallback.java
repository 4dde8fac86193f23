/*
 * Routes the result of a Bluetooth readiness check to one of three screens, chosen by which
 * constructor built the object. Each constructor stores the screen in target and a tag in type: 0
 * for the QR activation step, 1 for the device list and 2 for the keys screen. isBleDone then
 * casts target back according to that tag. For the first two screens it reports only the first
 * unmet condition, and each dialog button hands the follow-up work to a dialog click listener that
 * holds the same screen.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.vendor.module.bridetia.main.old.key.KeysActivity;

public final class BluetoothStatusCallback implements BridetiaController.BluetoothStatusCallback {

    /**
     * Selects the branch in isBleDone, so it has to match the class of target, or the cast there
     * throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public BluetoothStatusCallback(BridetiaActiveQrNextActivity1 target) {
        this.type = 0;
        this.target = target;
    }

    public BluetoothStatusCallback(BridetiaListActivity target) {
        this.type = 1;
        this.target = target;
    }

    public BluetoothStatusCallback(KeysActivity target) {
        this.type = 2;
        this.target = target;
    }

    @Override
    public final void isBleDone(boolean supported, boolean enabled, boolean locationGranted) {
        // Checks run in a fixed order: support, then enabled, then location permission. A device
        // with no Bluetooth therefore only gets the toast, even if it is also off. When all three
        // flags are true, cases 0 and 1 do nothing.
        switch (type) {
            case 0: {
                BridetiaActiveQrNextActivity1 activity = (BridetiaActiveQrNextActivity1) target;
                if (!supported) {
                    ToastManager.showToastShort(activity, R.string.bridetia_bluetooth_error_not_support);
                } else if (!enabled) {
                    // The button's listener with type 1 starts the system enable-Bluetooth request
                    // with request code 1.
                    new AlertDialog.Builder(activity).setTitle(R.string.bridetia_bluetooth_not_on)
                            .setMessage(R.string.bridetia_bluetooth_off_tips)
                            .setPositiveButton(R.string.bridetia_known, new QrNextDialogClickListener(activity, 1)).create().show();
                } else if (!locationGranted) {
                    new AlertDialog.Builder(activity).setTitle(R.string.bridetia_dialog_title_hint)
                            .setMessage(R.string.bridetia_bluetooth_request_location_msg)
                            .setPositiveButton(R.string.confirm, new QrNextDialogClickListener(activity, 2)).create().show();
                }
                break;
            }
            case 1: {
                BridetiaListActivity activity = (BridetiaListActivity) target;
                if (!supported) {
                    ToastManager.showToastShort(activity, R.string.bridetia_bluetooth_error_not_support);
                } else if (!enabled) {
                    // Here the listener type is 0, the list listener's code for the
                    // enable-Bluetooth request, while type 1 at the location dialog requests the
                    // permission.
                    new AlertDialog.Builder(activity).setTitle(R.string.bridetia_bluetooth_not_on)
                            .setMessage(R.string.bridetia_bluetooth_not_on_msg)
                            .setPositiveButton(R.string.confirm, new ListDialogClickListener(activity, 0)).create().show();
                } else if (!locationGranted) {
                    new AlertDialog.Builder(activity).setTitle(R.string.bridetia_dialog_title_hint)
                            .setMessage(R.string.bridetia_bluetooth_request_location_msg)
                            .setPositiveButton(R.string.confirm, new ListDialogClickListener(activity, 1)).create().show();
                }
                break;
            }
            default:
                // The keys screen decides for itself and receives all three flags unchanged,
                // including the case where every check passes.
                KeysActivity.checkBleAndScan((KeysActivity) target, supported, enabled, locationGranted);
                break;
        }
    }
}
