package com.taltevo.android.oa.workreport.event;

import com.taltevo.officeauto.rest.workReport.WorkReportValDTO;
import java.util.List;

/**
 * Carries one page of reports for a list type. The list and the boxed page offset may both be
 * null.
 */
public class WorkReportListDataEvent {
    private List<WorkReportValDTO> list;
    private int type;
    private Integer mPageOffset;

    public WorkReportListDataEvent(List<WorkReportValDTO> list, int type, Integer mPageOffset) {
        this.list = list;
        this.type = type;
        this.mPageOffset = mPageOffset;
    }

    public List<WorkReportValDTO> getList() {
        return list;
    }

    public int getType() {
        return type;
    }

    public Integer getmPageOffset() {
        return mPageOffset;
    }
}
