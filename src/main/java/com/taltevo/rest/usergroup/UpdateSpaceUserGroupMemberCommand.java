/*
 * Holds the input for updating one member of a space user group. It carries the member id, four
 * editable contact and profile strings, and the namespace, owner and community values sent with
 * the change. Every field is a nullable wrapper or String with no default and no check, so any
 * value may arrive null and callers must validate before use. toString renders the command through
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.usergroup;

import com.taltevo.util.StringHelper;

public class UpdateSpaceUserGroupMemberCommand {

    /**
     * Names the member record to change; as a Long it stays null when the value is never set.
     */
    private Long userAuthMemberId;

    private String contactToken;

    private String contactEmail;

    private String jobPosition;

    private String department;

    /**
     * namespaceId, ownerType, ownerId and communityId travel as context for the update; none is
     * derived from another, and each setter stores exactly what it is given.
     */
    private Integer namespaceId;

    private String ownerType;

    private Long ownerId;

    private Long communityId;



    public Long getCommunityId() {
        return communityId;
    }

    public String getContactEmail() {
        return contactEmail;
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

    public Long getUserAuthMemberId() {
        return userAuthMemberId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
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

    public void setUserAuthMemberId(Long userAuthMemberId) {
        this.userAuthMemberId = userAuthMemberId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
