/*
 * Carries the input for adding one member to a space user group: the namespace, community and
 * owner scope, the contact's name, token, email, department and job position, and a list of
 * privilege type codes. Values pass through the setters unchanged and unchecked, and every field
 * starts null.
 */
package com.taltevo.rest.usergroup;

import com.taltevo.util.StringHelper;

import java.util.List;

public class AddSpaceUserGroupMemberCommand{
    private String ownerType;
    private Integer namespaceId;
    private Long ownerId;
    private Long communityId;
    /**
     * None of the contact fields is required by this class; a member can arrive described by any
     * subset of them.
     */
    private String contactName;
    private String contactToken;
    private String contactEmail;
    private String department;
    private String jobPosition;
    /**
     * Privilege codes as Byte values; the setter keeps the caller's list reference, so later
     * changes to that list are seen through getPrivilegeTypes, and null and an empty list are not
     * told apart here.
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

    public void setPrivilegeTypes(List<Byte> privilegeTypes) {
        this.privilegeTypes = privilegeTypes;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
