package com.taltevo.customsp.rest.operational;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

/**
 * Operational record keyed by namespaceId, moduleId, ownerId and ownerType. Every field except
 * info can be set here.
 */
public class OperationalDTO {

    private String info;
    private Long moduleId;
    private Integer namespaceId;
    private Long ownerId;
    private Integer ownerType;
    private Timestamp createTime;

    /**
     * The Timestamp is stored and returned by reference and is mutable, so a later change by
     * either side is seen by both.
     */
    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public String getInfo() {
        return info;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Integer getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Integer ownerType) {
        this.ownerType = ownerType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
