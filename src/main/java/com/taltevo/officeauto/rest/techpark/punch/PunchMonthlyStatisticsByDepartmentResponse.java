package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * lastUpdateTime is a Long, and statisticsMonth is a String month. Unlike the member response,
 * this one carries no work or rest day counts.
 */
public class PunchMonthlyStatisticsByDepartmentResponse {

    private List<PunchExceptionRequestStatisticsItemDTO> exceptionRequestStatisticsList;
    private Long lastUpdateTime;
    private List<PunchStatusStatisticsItemDTO> punchStatusStatisticsList;
    private String statisticsMonth;

    public List<PunchExceptionRequestStatisticsItemDTO> getExceptionRequestStatisticsList() {
        return exceptionRequestStatisticsList;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public List<PunchStatusStatisticsItemDTO> getPunchStatusStatisticsList() {
        return punchStatusStatisticsList;
    }

    public String getStatisticsMonth() {
        return statisticsMonth;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
