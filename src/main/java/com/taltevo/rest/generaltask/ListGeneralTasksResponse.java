package com.taltevo.rest.generaltask;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListGeneralTasksResponse {

    private FilterDTO filter;
    private Long nextPageAnchor;
    private List<GeneralTaskDTO> tasks;
    /**
     * An Integer, whereas CountGeneralTasksResponse.totalTask is a Long, so totals above
     * 2,147,483,647 fit only the latter.
     */
    private Integer totalNum;

    public FilterDTO getFilter() {
        return filter;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<GeneralTaskDTO> getTasks() {
        return tasks;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
