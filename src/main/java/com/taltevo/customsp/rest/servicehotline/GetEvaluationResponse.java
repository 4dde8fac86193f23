package com.taltevo.customsp.rest.servicehotline;

import com.taltevo.util.StringHelper;

public class GetEvaluationResponse {

    /**
     * Boxed Byte, so an absent evaluation is null rather than 0.
     */
    private Byte evaluation;
    private String evaluationRemark;

    public Byte getEvaluation() {
        return evaluation;
    }

    public String getEvaluationRemark() {
        return evaluationRemark;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
