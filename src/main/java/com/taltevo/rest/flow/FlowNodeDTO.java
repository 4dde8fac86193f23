package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

public class FlowNodeDTO {

    private Long id;
    private String nodeName;

    public Long getId() {
        return id;
    }

    public String getNodeName() {
        return nodeName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
