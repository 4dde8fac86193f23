package com.taltevo.rest.generaltask;

import com.taltevo.util.StringHelper;

import java.util.Map;

public class CountGeneralTasksGroupByDeadlineResponse {

    /**
     * Keys are Bytes, so get(1) boxes to Integer and finds nothing. Use get((byte) 1) instead.
     */
    private Map<Byte,Long> groupingResult;

    public Map<Byte,Long> getGroupingResult() {
        return groupingResult;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
