package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Request for orders under one rule and one site within a beginTime/endTime window. Both bounds
 * are nullable Long, and their order is not checked here.
 */
public class GetRentalOrderByRuleIdCommand {

    private Long ruleId;
    private Long rentalSiteId;
    private Long beginTime;
    private Long endTime;

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public void setRentalSiteId(Long rentalSiteId) {
        this.rentalSiteId = rentalSiteId;
    }

    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
