package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Setters only; rentalBillId and appId are read back only by toString.
 */
public class CancelRentalBillCommand {

    private Long rentalBillId;
    private Long appId;

    public void setRentalBillId(Long rentalBillId) {
        this.rentalBillId = rentalBillId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
