package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * workDayCount and restDayCount are boxed Integers, so either may be null. Unboxing without a
 * check throws NullPointerException. The two lists use the same item types as the department
 * responses.
 */
public class PunchMonthlyStatisticsByMemberResponse {

    private List<PunchExceptionRequestStatisticsItemDTO> exceptionRequestStatisticsList;
    private Long lastUpdateTime;
    private List<PunchStatusStatisticsItemDTO> punchStatusStatisticsList;
    private Integer restDayCount;
    private String statisticsMonth;
    private Integer workDayCount;

    public List<PunchExceptionRequestStatisticsItemDTO> getExceptionRequestStatisticsList() {
        return exceptionRequestStatisticsList;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public List<PunchStatusStatisticsItemDTO> getPunchStatusStatisticsList() {
        return punchStatusStatisticsList;
    }

    public Integer getRestDayCount() {
        return restDayCount;
    }

    public String getStatisticsMonth() {
        return statisticsMonth;
    }

    public Integer getWorkDayCount() {
        return workDayCount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
