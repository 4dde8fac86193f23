package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class RentalGetUserEvaluationsResponse {

    private String evaluations;
    private Integer nextPageAnchor;

    public String getEvaluations() {
        return evaluations;
    }

    public Integer getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
