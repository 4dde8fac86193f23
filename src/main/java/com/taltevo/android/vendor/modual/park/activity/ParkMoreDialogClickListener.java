/*
 * Dialog button handler for ParkMoreActivity whose type, set in the constructor, picks the action.
 * Type 0 opens card application for the activity's parking lot without dismissing the dialog. Any
 * other value dismisses the dialog and opens vehicle management with the lot id and owner id.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.DialogInterface;

import com.taltevo.android.vendor.modual.park.apply.ApplyCardChooseActivity;

public final class ParkMoreDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final ParkMoreActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                ApplyCardChooseActivity.actionActivity(activity, activity.parkingLot);
                return;
            default:
                dialog.dismiss();
                VehicleManagerActivity.actionActivity(activity, activity.parkingLot.getId(), activity.parkingLot.getOwnerId());
                return;
        }
    }

    public ParkMoreDialogClickListener(ParkMoreActivity activity,int type) {
        this.type = type;
        this.activity = activity;
    }
}
