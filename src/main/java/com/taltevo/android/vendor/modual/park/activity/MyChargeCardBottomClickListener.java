/*
 * Handles a tap in the bottom action sheet for one charge card. Item id 0 copies the card's plate
 * details and the lot's name, id and owner id into a PlateChangeParameter, then opens
 * PlateChangeActivity. Item id 1 opens a cancelable confirmation dialog whose positive button
 * hands the owner card to DeleteChargeCardListener. Any other id does nothing. The four fields are
 * set once in the constructor and read on each click.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.forum.DeleteChargeCardListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.modual.park.bean.PlateChangeParameter;
import com.taltevo.parking.rest.parking.ParkingCardDTO;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.ParkingOwnerCardDTO;

public final class MyChargeCardBottomClickListener implements BottomDialog.OnBottomDialogClickListener {

    public final MyChargeCardActivity activity;
    public final ParkingCardDTO card;
    public final ParkingLotDTO parkingLot;
    public final ParkingOwnerCardDTO ownerCard;

    @Override
    public final void onClick(BottomDialogItem bd) {
        int id = bd.id;
        if (id == 0) {
            // change the plate of this card
            PlateChangeParameter parameter = new PlateChangeParameter();
            parameter.setPlateOwnerPhone(card.getPlateOwnerPhone());
            parameter.setCardType(card.getCardType());
            parameter.setPlateNumber(card.getPlateNumber());
            parameter.setPlateColor(card.getPlateColor());
            parameter.setEndTime(card.getEndTime());
            // Lot name, id and owner id come from parkingLot rather than card, so both objects are
            // dereferenced when item 0 is tapped.
            parameter.setParkingLotName(parkingLot.getName());
            parameter.setParkingLotId(parkingLot.getId());
            parameter.setOwnerId(parkingLot.getOwnerId());
            PlateChangeActivity.actionActivity(activity, parameter);
        } else if (id == 1) {
            // ask before deleting the card
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(true);
            // The same string resource serves as both the dialog title and the positive button
            // label.
            int deleteChargeCard = R.string.delete_charge_card;
            builder.setTitle(activity.getString(deleteChargeCard));
            builder.setMessage(activity.getString(R.string.park_my_charge_card_delete_tip));
            // A null listener makes the keep button only close the dialog.
            builder.setNegativeButton(R.string.keep, null);
            builder.setPositiveButton(deleteChargeCard, new DeleteChargeCardListener(activity, ownerCard));
            builder.show();
        }
    }

    public MyChargeCardBottomClickListener(MyChargeCardActivity activity, ParkingCardDTO card, ParkingLotDTO parkingLot, ParkingOwnerCardDTO ownerCard) {
        this.activity = activity;
        this.card = card;
        this.parkingLot = parkingLot;
        this.ownerCard = ownerCard;
    }
}
