package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Request naming one bill by billId. It is set-only.
 */
public class GetRentalBillCommand {

    private Long billId;

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
