package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * newMessageCount travels with the page of moments. nextPageAnchor pairs with pageAnchor in
 * ListMomentsCommand.
 */
public class ListMomentsResponse {

    private List<MomentDTO> moments;
    private Integer newMessageCount;
    private Long nextPageAnchor;

    public List<MomentDTO> getMoments() {
        return moments;
    }

    public Integer getNewMessageCount() {
        return newMessageCount;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
