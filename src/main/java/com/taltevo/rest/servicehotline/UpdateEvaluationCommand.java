package com.taltevo.rest.servicehotline;

import com.taltevo.util.StringHelper;

public class UpdateEvaluationCommand {

    private Byte evaluation;
    private String evaluationRemark;
    private Long id;

    public void setEvaluation(Byte evaluation) {
        this.evaluation = evaluation;
    }

    public void setEvaluationRemark(String evaluationRemark) {
        this.evaluationRemark = evaluationRemark;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
