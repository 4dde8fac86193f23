package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

public class FlowNodeDTO {

    private Long id;
    private String nodeName;
    /**
     * Boxed Integer, so a node without a level reads as null, not zero.
     */
    private Integer nodeLevel;

    public Long getId() {
        return id;
    }

    public String getNodeName() {
        return nodeName;
    }

    public Integer getNodeLevel() {
        return nodeLevel;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
