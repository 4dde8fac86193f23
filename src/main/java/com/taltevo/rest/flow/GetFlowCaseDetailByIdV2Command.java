package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

public class GetFlowCaseDetailByIdV2Command {

    /**
     * Boxed Byte flag, so null means unset.
     */
    private Byte completedProcessorCommentFlag;
    private Long flowCaseId;
    /**
     * String code that FlowUserType.fromCode maps, returning null for unknown values.
     */
    private String flowUserType;

    public void setCompletedProcessorCommentFlag(Byte completedProcessorCommentFlag) {
        this.completedProcessorCommentFlag = completedProcessorCommentFlag;
    }

    public void setFlowCaseId(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    public void setFlowUserType(String flowUserType) {
        this.flowUserType = flowUserType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
