package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Daily department summary. The three member counts reuse PunchStatusStatisticsItemDTO, so each
 * carries a name, type, number and unit rather than a bare integer. rateOfAttendance is a boxed
 * Integer and may be null. So may the lists when unset.
 */
public class PunchDailyStatisticsByDepartmentResponse {

    private PunchStatusStatisticsItemDTO arrivedMemberCount;
    private List<PunchExceptionRequestStatisticsItemDTO> exceptionRequestStatisticsList;
    private List<PunchStatusStatisticsItemDTO> punchStatusStatisticsList;
    private Integer rateOfAttendance;
    private PunchStatusStatisticsItemDTO restMemberCount;
    private PunchStatusStatisticsItemDTO shouldArrivedMemberCount;
    private Long statisticsDate;

    public PunchStatusStatisticsItemDTO getArrivedMemberCount() {
        return arrivedMemberCount;
    }

    public List<PunchExceptionRequestStatisticsItemDTO> getExceptionRequestStatisticsList() {
        return exceptionRequestStatisticsList;
    }

    public List<PunchStatusStatisticsItemDTO> getPunchStatusStatisticsList() {
        return punchStatusStatisticsList;
    }

    public Integer getRateOfAttendance() {
        return rateOfAttendance;
    }

    public PunchStatusStatisticsItemDTO getRestMemberCount() {
        return restMemberCount;
    }

    public PunchStatusStatisticsItemDTO getShouldArrivedMemberCount() {
        return shouldArrivedMemberCount;
    }

    public Long getStatisticsDate() {
        return statisticsDate;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
