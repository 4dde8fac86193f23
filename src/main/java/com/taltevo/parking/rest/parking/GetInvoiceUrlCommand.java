package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

/**
 * Asks for the invoice URL of one parking lot. The lot id may be null.
 */
public class GetInvoiceUrlCommand {

    private Long parkingLotId;

    public void setParkingLotId(Long parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
