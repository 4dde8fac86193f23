package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class ChangeRentalBillPayInfoCommand {

    /**
     * amount is a whole Long value, so fractional amounts cannot be expressed.
     */
    private Long amount;
    private Long id;

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
