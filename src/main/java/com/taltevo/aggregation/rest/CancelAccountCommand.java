package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

public class CancelAccountCommand {

    private Integer regionCode;

    public void setRegionCode(Integer regionCode) {
        this.regionCode = regionCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
