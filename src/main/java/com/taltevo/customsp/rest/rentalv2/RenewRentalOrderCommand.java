package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class RenewRentalOrderCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
