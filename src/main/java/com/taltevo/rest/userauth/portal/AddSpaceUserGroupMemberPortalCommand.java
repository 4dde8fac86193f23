/*
 * Carries the request fields for adding a member to a space user group through the portal, with
 * plain getters and setters and a toString that delegates to StringHelper.toJsonString. Unlike the
 * other portal commands here, no field carries a validation constraint, so any field, including
 * communityId, namespaceId, ownerId and ownerType, may arrive null and must be checked by whoever
 * consumes the command.
 */
package com.taltevo.rest.userauth.portal;

import com.taltevo.util.StringHelper;

import java.util.List;

public class AddSpaceUserGroupMemberPortalCommand {

    private Long communityId;
    private String contactEmail;
    private String contactName;
    private String contactToken;
    private String department;
    private String jobPosition;
    private Integer namespaceId;
    private Long ownerId;
    private String ownerType;
    /**
     * Each entry is a raw byte code; the list is kept as given, so it may be null or empty and may
     * hold duplicates.
     */
    private List<Byte> privilegeTypes;

    public Long getCommunityId() {
        return communityId;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactToken() {
        return contactToken;
    }

    public String getDepartment() {
        return department;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public List<Byte> getPrivilegeTypes() {
        return privilegeTypes;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactToken(String contactToken) {
        this.contactToken = contactToken;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getPrivilegeTypes.
     */
    public void setPrivilegeTypes(List<Byte> privilegeTypes) {
        this.privilegeTypes = privilegeTypes;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
