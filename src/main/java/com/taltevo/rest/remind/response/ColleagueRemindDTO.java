package com.taltevo.rest.remind.response;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Mutable holder. setBusyTimeList keeps the caller's list reference, so later changes to that list
 * show up here.
 */
public class ColleagueRemindDTO {

    private List<BusyTimeDTO> busyTimeList;
    private Long sourceId;
    private String sourceName;

    public List<BusyTimeDTO> getBusyTimeList() {
        return busyTimeList;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setBusyTimeList(List<BusyTimeDTO> busyTimeList) {
        this.busyTimeList = busyTimeList;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /**
     * Renders the whole object as JSON through StringHelper.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
