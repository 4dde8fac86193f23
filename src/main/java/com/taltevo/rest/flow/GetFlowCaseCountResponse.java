package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

public class GetFlowCaseCountResponse {

    /**
     * Boxed Integer, so a missing count reads as null rather than zero.
     */
    private Integer count;

    public Integer getCount() {
        return count;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
