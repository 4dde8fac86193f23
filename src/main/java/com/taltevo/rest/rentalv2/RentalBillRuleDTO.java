package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class RentalBillRuleDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
