package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * nextPageAnchor is an Integer to match the command's pageNum. totalNum is a separate field, kept
 * apart from the size of evaluations.
 */
public class ListUserEvaluationsByResourceIdResponse {

    private List<RentalEvaluationDTO> evaluations;
    private Integer nextPageAnchor;
    private Integer totalNum;

    public List<RentalEvaluationDTO> getEvaluations() {
        return evaluations;
    }

    public Integer getNextPageAnchor() {
        return nextPageAnchor;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
