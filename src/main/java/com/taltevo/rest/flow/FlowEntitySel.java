package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

public class FlowEntitySel {

    private Long entityId;
    private String entityIdB;
    private Byte flowEntityType;

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public void setEntityIdB(String entityIdB) {
        this.entityIdB = entityIdB;
    }

    public void setFlowEntityType(Byte flowEntityType) {
        this.flowEntityType = flowEntityType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
