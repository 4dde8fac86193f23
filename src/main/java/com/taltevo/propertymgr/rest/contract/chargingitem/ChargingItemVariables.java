package com.taltevo.propertymgr.rest.contract.chargingitem;

import com.taltevo.util.StringHelper;

/**
 * Per charging item time bounds, kept as strings. The end time has a ByDay and a ByPeriod variant,
 * and nothing here parses or orders them.
 */
public class ChargingItemVariables {

    private String chargingItemName;
    private String endTimeByDay;
    private String endTimeByPeriod;
    private String startTime;

    public String getChargingItemName() {
        return chargingItemName;
    }

    public String getEndTimeByDay() {
        return endTimeByDay;
    }

    public String getEndTimeByPeriod() {
        return endTimeByPeriod;
    }

    public String getStartTime() {
        return startTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
