/*
 * One dialog click listener is shared by six park activities. Each constructor overload records
 * which activity it was given as an int type, and onClick casts target back to that class to pick
 * the action. Types 0 and 1 dismiss the dialog and finish the activity unless it is already
 * finishing, and types 2 and 3 just finish. Type 4 returns result code 112 and finishes. Type 5
 * shows a progress message and asks the activity's parkHandler to delete the vehicle selected in
 * its adapter.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.taltevo.android.R;

public final class ParkActivityDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Fixed by the constructor overload used, so the cast in onClick matches the runtime class of
     * target; for example the VehicleManagerActivity overload sets 5, which lands in default.
     */
    public final int type;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                CardRechargeActivity activity = (CardRechargeActivity) target;
                dialog.dismiss();
                // The isFinishing check avoids a second finish call when the activity is already
                // closing.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                return;
            }
            case 1: {
                CardRenewalActivity activity = (CardRenewalActivity) target;
                dialog.dismiss();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                return;
            }
            case 2: {
                CardRechargeRouterActivity activity = (CardRechargeRouterActivity) target;
                activity.finish();
                return;
            }
            case 3: {
                LockActivity activity = (LockActivity) target;
                activity.finish();
                return;
            }
            case 4: {
                VehicleInfoActivity activity = (VehicleInfoActivity) target;
                // 112 is the result code reporting a deleted vehicle
                activity.setResult(112, new Intent());
                activity.finish();
                return;
            }
            default: {
                // Only type 5 reaches default, since the constructors set no other value.
                VehicleManagerActivity activity = (VehicleManagerActivity) target;
                activity.showProgress(activity.getString(R.string.is_delete_loading));
                // The dialog is not dismissed here, and the delete request uses whichever item the
                // adapter reports as selected at click time.
                activity.parkHandler.deleteCarVerification(activity.adapter.getSelectDto());
                return;
            }
        }
    }

    public ParkActivityDialogClickListener(CardRechargeActivity target) {
        type = 0;this.target = target;
    }
    public ParkActivityDialogClickListener(CardRenewalActivity target) {
        type = 1;this.target = target;
    }
    public ParkActivityDialogClickListener(CardRechargeRouterActivity target) {
        type = 2;this.target = target;
    }
    public ParkActivityDialogClickListener(LockActivity target) {
        type = 3;this.target = target;
    }
    public ParkActivityDialogClickListener(VehicleInfoActivity target) {
        type = 4;this.target = target;
    }
    public ParkActivityDialogClickListener(VehicleManagerActivity target) {
        type = 5;this.target = target;
    }
}
