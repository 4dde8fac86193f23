package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

import java.util.List;

public class FindRentalSiteDayStatusCommandResponse {

    /**
     * Prices and resourceCounts are Double, so sums and comparisons follow floating-point
     * rounding.
     */
    private Double cutPrice;
    /**
     * The element type is unconstrained, so callers must cast each element themselves.
     */
    private List<?> dayTimes;
    private Byte discountType;
    private Double fullPrice;
    private Double resourceCounts;
    private RentalSiteDayRulesDTO siteDay;

    public Double getCutPrice() {
        return cutPrice;
    }

    public List<?> getDayTimes() {
        return dayTimes;
    }

    public Byte getDiscountType() {
        return discountType;
    }

    public Double getFullPrice() {
        return fullPrice;
    }

    public Double getResourceCounts() {
        return resourceCounts;
    }

    public RentalSiteDayRulesDTO getSiteDay() {
        return siteDay;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
