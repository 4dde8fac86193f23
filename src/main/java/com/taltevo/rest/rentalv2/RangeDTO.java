package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class RangeDTO {

    private Long rangeEnd;
    private Long rangeStart;

    public Long getRangeEnd() {
        return rangeEnd;
    }

    public Long getRangeStart() {
        return rangeStart;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
