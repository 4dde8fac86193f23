package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Request body for checkBridetiaPrivilege. communityId has a setter but no getter, unlike the
 * other fields.
 */
public class CheckBridetiaPrivilegeCommand {

    private Long appId;
    private Long communityId;
    private Long organizationId;
    private Long ownerId;
    /**
     * ownerType is a raw Byte; BridetiaValueOwnerType codes 1 and 2 fit it.
     */
    private Byte ownerType;
    private String privilegeType;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Byte getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    public String getPrivilegeType() {
        return privilegeType;
    }

    public void setPrivilegeType(String privilegeType) {
        this.privilegeType = privilegeType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
