package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class RentalRecommendUser {

    private Boolean id;
    private Boolean userName;

    public Boolean getId() {
        return id;
    }

    public Boolean getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
