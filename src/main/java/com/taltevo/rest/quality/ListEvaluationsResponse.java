/*
 * Returns one page of evaluation DTOs together with an anchor for fetching the following page. The
 * constructor sets both fields at once, setters can replace them later, and toString serializes
 * the object to JSON via StringHelper.
 */
package com.taltevo.rest.quality;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListEvaluationsResponse {
    private Long nextPageAnchor;
    
    @ItemType(EvaluationDTO.class)
    private List<EvaluationDTO> performances;

    public ListEvaluationsResponse(Long nextPageAnchor, List<EvaluationDTO> performances) {
        this.nextPageAnchor = nextPageAnchor;
        this.performances = performances;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<EvaluationDTO> getPerformances() {
        return performances;
    }

    public void setNextPageAnchor(Long nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    public void setPerformances(List<EvaluationDTO> performances) {
        this.performances = performances;
    }
    
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
