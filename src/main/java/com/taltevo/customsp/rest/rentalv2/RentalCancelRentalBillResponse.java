package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * result is a nullable Byte code, and null is distinct from every code.
 */
public class RentalCancelRentalBillResponse {

    private Byte result;

    public Byte getResult() {
        return result;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
