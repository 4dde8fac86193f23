package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

import java.util.List;

public class FlowSMSTemplateResponse {

    /**
     * Getter-only list; it is null, not empty, when never populated.
     */
    private List<FlowSMSTemplateDTO> dtos;

    public List<FlowSMSTemplateDTO> getDtos() {
        return dtos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
