package com.taltevo.rest.module;

import com.taltevo.util.StringHelper;

/**
 * id, ownerId and ownerType have setters but no getters, so only toString or reflection reads
 * them.
 */
public class ListUserRelatedProjectByModuleCommand {

    private Long appId;
    /**
     * A Byte code, limited to -128..127; null when unset.
     */
    private Byte communityFetchType;
    private Long id;
    private Long moduleId;
    private Long organizationId;
    private Long ownerId;
    private String ownerType;
    private Long userId;

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setCommunityFetchType(Byte communityFetchType) {
        this.communityFetchType = communityFetchType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Getters return boxed values; null means the caller never set that field, and unboxing it
     * throws.
     */
    public Long getAppId() {
        return appId;
    }

    public Byte getCommunityFetchType() {
        return communityFetchType;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
