package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.rest.rentalv2.admin.TimeIntervalDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Month status result with getters only. cutPrice, fullPrice and resourceCounts are Double, so
 * they carry floating-point rounding, and resourceCounts can hold fractions.
 */
public class FindRentalSiteMonthStatusCommandResponse {

    private Double cutPrice;
    private Byte discountType;
    private Double fullPrice;
    private List<TimeIntervalDTO> halfDayTimeIntervals;
    /**
     * openTimes is a single String, held apart from the structured halfDayTimeIntervals list.
     */
    private String openTimes;
    private Double resourceCounts;
    private List<RentalSiteDayRulesDTO> siteDays;

    public Double getCutPrice() {
        return cutPrice;
    }

    public Byte getDiscountType() {
        return discountType;
    }

    public Double getFullPrice() {
        return fullPrice;
    }

    public List<TimeIntervalDTO> getHalfDayTimeIntervals() {
        return halfDayTimeIntervals;
    }

    public String getOpenTimes() {
        return openTimes;
    }

    public Double getResourceCounts() {
        return resourceCounts;
    }

    public List<RentalSiteDayRulesDTO> getSiteDays() {
        return siteDays;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
