package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

/**
 * One selected entity in FlowFireButtonCommand.entitySel; flowEntityType holds a byte code that
 * FlowEntityType.fromCode can map.
 */
public class FlowEntitySel {

    private Long entityId;
    /**
     * A second id kept apart from entityId; either may be null.
     */
    private Long entityIdB;
    private Byte flowEntityType;

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public void setEntityIdB(Long entityIdB) {
        this.entityIdB = entityIdB;
    }

    public void setFlowEntityType(Byte flowEntityType) {
        this.flowEntityType = flowEntityType;
    }

    public Long getEntityId() {
        return entityId;
    }

    public Byte getFlowEntityType() {
        return flowEntityType;
    }

    public Long getEntityIdB() {
        return entityIdB;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
