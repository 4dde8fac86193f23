package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

public class RequestParkingCardResponse {

    /**
     * Null until filled reflectively, because no setter or constructor assigns it.
     */
    private Long flowCaseId;

    public Long getFlowCaseId() {
        return flowCaseId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
