package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Write-only request that posts star ratings for one node of one case; the star list may be null
 * or empty.
 */
public class FlowPostEvaluateCommand {

    private Long flowCaseId;
    private Long flowNodeId;
    private List<FlowEvaluateItemStar> stars;
    private Long userId;

    public void setFlowCaseId(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    public void setFlowNodeId(Long flowNodeId) {
        this.flowNodeId = flowNodeId;
    }

    public void setStars(List<FlowEvaluateItemStar> stars) {
        this.stars = stars;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
