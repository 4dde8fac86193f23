package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.util.StringHelper;

/**
 * sourceId and sourceType have setters, but sourceName has only a getter. ScopeType.fromCode turns
 * a sourceType code such as 1 into ORGANIZATION.
 */
public class MomentScopeDTO {

    private Long sourceId;
    private String sourceName;
    private Byte sourceType;

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceType(Byte sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
