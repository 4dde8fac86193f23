package com.taltevo.officeauto.rest.workReport;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * nextPageOffset is an Integer, matching the pageOffset type of ListWorkReportsValCommand.
 */
public class ListWorkReportsValResponse {

    private Integer nextPageOffset;
    private List<WorkReportValDTO> reportVals;

    public Integer getNextPageOffset() {
        return nextPageOffset;
    }

    public List<WorkReportValDTO> getReportVals() {
        return reportVals;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
