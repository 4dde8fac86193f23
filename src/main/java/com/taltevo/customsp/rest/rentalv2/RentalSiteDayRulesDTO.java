package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Groups site rules under one rentalDate; both fields are null unless populated reflectively.
 */
public class RentalSiteDayRulesDTO {

    private Long rentalDate;
    private List<RentalSiteRulesDTO> siteRules;

    public Long getRentalDate() {
        return rentalDate;
    }

    public List<RentalSiteRulesDTO> getSiteRules() {
        return siteRules;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
