package com.taltevo.android.forum;

import android.content.DialogInterface;

import com.taltevo.android.vendor.modual.park.activity.MyChargeCardActivity;
import com.taltevo.android.vendor.modual.park.rest.DeleteOwnerCardRequest;
import com.taltevo.parking.rest.parking.DeleteOwnerCardCommand;
import com.taltevo.parking.rest.parking.ParkingOwnerCardDTO;

/**
 * Confirms deleting one charge card: sends the delete as request 2044 through the screen's park
 * handler, which reloads the list when it completes.
 */
public final class DeleteChargeCardListener implements DialogInterface.OnClickListener {
    /**
     * The activity supplies both the request context and parkHandler, which is the request's
     * callback and also sends it.
     */
    public final MyChargeCardActivity activity;
    public final ParkingOwnerCardDTO ownerCard;

    public DeleteChargeCardListener(MyChargeCardActivity activity, ParkingOwnerCardDTO ownerCard) {
        this.activity = activity;
        this.ownerCard = ownerCard;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DeleteOwnerCardCommand cmd = new DeleteOwnerCardCommand();
        // Only the card's id goes into the command; the rest of the DTO is not sent.
        cmd.setId(ownerCard.getId());
        DeleteOwnerCardRequest request = new DeleteOwnerCardRequest(activity, cmd);
        // This id is the only thing that marks the reply as a card delete for the park handler.
        request.setId(2044);
        request.setRestCallback(activity.parkHandler);
        activity.parkHandler.call(request.call());
    }
}
