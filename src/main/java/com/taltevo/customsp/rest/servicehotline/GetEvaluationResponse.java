package com.taltevo.customsp.rest.servicehotline;

import com.taltevo.util.StringHelper;

public class GetEvaluationResponse {

    private Byte evaluation;
    private mgmark.M_GetEvaluationResponse__evaluationRemark evaluationRemark;

    public Byte getEvaluation() {
        return evaluation;
    }

    public mgmark.M_GetEvaluationResponse__evaluationRemark getEvaluationRemark() {
        return evaluationRemark;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
