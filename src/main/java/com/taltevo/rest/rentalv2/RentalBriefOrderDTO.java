package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class RentalBriefOrderDTO {

    private Long rentalBillId;

    public Long getRentalBillId() {
        return rentalBillId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
