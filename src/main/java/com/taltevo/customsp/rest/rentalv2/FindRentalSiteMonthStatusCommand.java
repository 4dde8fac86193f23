package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class FindRentalSiteMonthStatusCommand {

    private Long ruleDate;

    public Long getRuleDate() {
        return ruleDate;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
