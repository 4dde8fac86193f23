package com.taltevo.officeauto.rest.workReport;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * nextPageAnchor is a Long, like ListWorkReportsCommand's pageAnchor. The reports list may be null
 * when unset.
 */
public class ListWorkReportsResponse {

    private Byte formModelversion;
    private Long nextPageAnchor;
    private List<WorkReportDTO> reports;

    public Byte getFormModelversion() {
        return formModelversion;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<WorkReportDTO> getReports() {
        return reports;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
