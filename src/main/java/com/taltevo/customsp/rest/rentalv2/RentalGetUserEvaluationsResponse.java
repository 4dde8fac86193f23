package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

import java.util.List;

public class RentalGetUserEvaluationsResponse {

    private List<RentalEvaluationDTO> evaluations;
    /**
     * Boxed, so a missing anchor is null rather than 0; unboxing null throws NullPointerException.
     */
    private Integer nextPageAnchor;

    public List<RentalEvaluationDTO> getEvaluations() {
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
