package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * No setter, so tip stays null unless it is filled reflectively.
 */
public class RentalGetCancelOrderTipResponse {

    private String tip;

    public String getTip() {
        return tip;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
