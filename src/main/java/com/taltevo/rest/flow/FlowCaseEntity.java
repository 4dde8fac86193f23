package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

public class FlowCaseEntity {

    private Boolean empty;
    private Byte entityType;
    private String key;
    private String value;

    /**
     * A boxed Boolean under an is-prefix, so using it directly in an if throws
     * NullPointerException when it is null.
     */
    public Boolean isEmpty() {
        return empty;
    }

    public Byte getEntityType() {
        return entityType;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
