package com.taltevo.pay.statistics;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString hands the instance to StringHelper.toJsonString.
 */
public class DayStatisticsResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
