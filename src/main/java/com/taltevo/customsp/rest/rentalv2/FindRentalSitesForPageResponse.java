package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Carries only a site count. An unset count reads as null, which is distinct from zero.
 */
public class FindRentalSitesForPageResponse {

    private Integer siteCount;

    public Integer getSiteCount() {
        return siteCount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
