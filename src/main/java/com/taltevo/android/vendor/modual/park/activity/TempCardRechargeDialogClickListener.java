/*
 * Dialog button handler for TempCardRechargeActivity. Type 0 dismisses the dialog and finishes the
 * activity unless it is already finishing. Any other type requests the temporary parking fee
 * through parkHandler using the activity's lot id, plate number, owner id and plate colour.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.DialogInterface;

public final class TempCardRechargeDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final TempCardRechargeActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                dialog.dismiss();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                return;
            default:
                // The dialog is not dismissed in this branch.
                activity.parkHandler.getParkingTempFee(activity.parkingLotId, activity.plateNumber, activity.ownerId, activity.plateColor);
                return;
        }
    }

    public TempCardRechargeDialogClickListener(TempCardRechargeActivity activity,int type) {
        this.type = type;
        this.activity = activity;
    }
}
