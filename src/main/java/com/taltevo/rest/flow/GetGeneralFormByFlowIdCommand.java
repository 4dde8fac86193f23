package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

public class GetGeneralFormByFlowIdCommand {

    /**
     * Business data travels as an opaque string; the fill flag is a boxed Byte, so null differs
     * from zero.
     */
    private String businessData;
    private Byte businessVariableFillFlag;
    private Long flowId;

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }

    public void setBusinessVariableFillFlag(Byte businessVariableFillFlag) {
        this.businessVariableFillFlag = businessVariableFillFlag;
    }

    public void setFlowId(Long flowId) {
        this.flowId = flowId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
