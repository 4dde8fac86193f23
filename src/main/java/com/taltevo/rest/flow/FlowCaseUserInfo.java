package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

import java.util.List;

public class FlowCaseUserInfo {

    private List<FlowButtonDTO> buttons;
    /**
     * Held as a plain string; FlowUserType.fromCode maps it and returns null for unknown values.
     */
    private String flowUserType;

    public List<FlowButtonDTO> getButtons() {
        return buttons;
    }

    public String getFlowUserType() {
        return flowUserType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
