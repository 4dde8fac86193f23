package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class CancelRentalBillResponse {

    /**
     * result is a raw Byte code; this class does not fix its meaning.
     */
    private Byte result;

    public Byte getResult() {
        return result;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
