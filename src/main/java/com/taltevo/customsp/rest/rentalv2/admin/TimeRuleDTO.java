package com.taltevo.customsp.rest.rentalv2.admin;

import com.taltevo.util.StringHelper;

public class TimeRuleDTO {

    /**
     * Byte code, null when absent; unboxing it to byte throws.
     */
    private Byte rentalType;

    public Byte getRentalType() {
        return rentalType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
