package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields of its own.
 */
public class ListRentalBillsCommandResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
