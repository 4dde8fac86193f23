package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Request for the renewal details of one bill. timeStep and rentalCount are Double, so a
 * fractional value such as 0.5 can be sent.
 */
public class GetRenewRentalOrderInfoCommand {

    private Long rentalBillId;
    private Byte rentalType;
    private Double timeStep;
    private Double rentalCount;

    public void setRentalBillId(Long rentalBillId) {
        this.rentalBillId = rentalBillId;
    }

    public void setRentalType(Byte rentalType) {
        this.rentalType = rentalType;
    }

    public void setTimeStep(Double timeStep) {
        this.timeStep = timeStep;
    }

    public void setRentalCount(Double rentalCount) {
        this.rentalCount = rentalCount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
