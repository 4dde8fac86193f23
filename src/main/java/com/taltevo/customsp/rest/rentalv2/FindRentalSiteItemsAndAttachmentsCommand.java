package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Request for one rental site and a list of rule ids. Both fields have setters only, with no
 * getters.
 */
public class FindRentalSiteItemsAndAttachmentsCommand {

    private Long rentalSiteId;
    private List<Long> ruleIds;

    public void setRentalSiteId(Long rentalSiteId) {
        this.rentalSiteId = rentalSiteId;
    }

    public void setRuleIds(List<Long> ruleIds) {
        this.ruleIds = ruleIds;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
