package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

import java.util.List;

public class FlowEvaluateDTO {

    /**
     * Null until populated; there is no setter or constructor that initialises it.
     */
    private List<FlowEvaluateResultDTO> results;

    public List<FlowEvaluateResultDTO> getResults() {
        return results;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
