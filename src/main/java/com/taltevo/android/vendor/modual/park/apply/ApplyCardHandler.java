package com.taltevo.android.vendor.modual.park.apply;

import com.taltevo.parking.rest.parking.ParkingLotDTO;

/** Sends the month card application of ApplyCardActivity once the user has confirmed it. */
public class ApplyCardHandler {
    /**
     * The screen whose fields are read when the card request is built.
     */
    public final ApplyCardActivity activity;

    /**
     * Keeps the activity given here; each call reads that activity's current field values.
     */
    public ApplyCardHandler(ApplyCardActivity activity) {
        this.activity = activity;
    }

    /**
     * The limit on applications per lot (monthCardMaxRequestFlag) is checked by the server, which
     * answers the request with an error once it is reached.
     */
    public void checkIsMaxRequestRequests(ParkingLotDTO parkingLot, String plateNumber, String ownerCardType) {
        // Shown before the request goes out; this method never hides it again.
        activity.showProgress();
        // Name, colour and phone are sent as trimmed field text. The four organization values go
        // as null when no organization is set, and the three literal nulls are always sent empty.
        activity.parkHandler.requestParkingCard(parkingLot.getId(), plateNumber, activity.getPlateColor(),
                activity.userNameEdit.getText().toString().trim(), activity.carSeriesId, activity.carSeriesName,
                activity.carBrand, activity.colorEdit.getText().toString().trim(), ownerCardType,
                activity.organization == null ? null : activity.organization.getId(),
                activity.organization == null ? null : activity.organization.getName(),
                activity.organization == null ? null : activity.organization.getAddressId(),
                activity.organization == null ? null : activity.organization.getAddress(),
                null, null, null, parkingLot.getOwnerId(), activity.referId,
                activity.phoneEdit.getText().toString().trim());
    }
}
