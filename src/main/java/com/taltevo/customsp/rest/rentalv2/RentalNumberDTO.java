package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * All fields are boxed; unset values are null and throw when unboxed to long or int.
 */
public class RentalNumberDTO {

    private Long endTime;
    private Integer resourceNumber;
    private Long startTime;

    public Long getEndTime() {
        return endTime;
    }

    public Integer getResourceNumber() {
        return resourceNumber;
    }

    public Long getStartTime() {
        return startTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
