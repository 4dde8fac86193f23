package com.taltevo.android.vendor.modual.workflow.model;

import com.taltevo.rest.flow.FlowEvaluateResultDTO;

/** One evaluation item with whether the user has rated it yet. */
public class FlowEvaluateResultCheck {
    public FlowEvaluateResultDTO dto;
    /**
     * False by default, so a new check counts as not yet rated.
     */
    public boolean evaluate;

    public FlowEvaluateResultDTO getDto() {
        return dto;
    }

    public void setDto(FlowEvaluateResultDTO dto) {
        this.dto = dto;
    }

    public boolean isEvaluate() {
        return evaluate;
    }

    public void setEvaluate(boolean evaluate) {
        this.evaluate = evaluate;
    }
}
