/*
 * Carries the input for creating a space user group: its name, the namespace, community and owner
 * it belongs to, and profile details such as an established date, a responsible person and an
 * email domain. It is a plain bean filled through setters and read through getters, with no
 * validation, defaults or links between fields, so every check on required or well-formed values
 * has to happen in the code that consumes it.
 */
package com.taltevo.rest.usergroup;

import com.taltevo.util.StringHelper;

public class AddSpaceUserGroupCommand{

    private String groupName;
    private Long communityId;
    private String ownerType;
    private Integer namespaceId;
    private Long ownerId;
    // 成立日期
    private String establishedDate;
    // 负责人id
    private Long serviceUserId;
    // 负责人姓名
    private String serviceUserName;
    // 邮箱域名
    private String emailDomain;

    public Long getCommunityId() {
        return communityId;
    }

    public String getEmailDomain() {
        return emailDomain;
    }

    public String getEstablishedDate() {
        return establishedDate;
    }

    public String getGroupName() {
        return groupName;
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

    public Long getServiceUserId() {
        return serviceUserId;
    }

    public String getServiceUserName() {
        return serviceUserName;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setEmailDomain(String emailDomain) {
        this.emailDomain = emailDomain;
    }

    /**
     * Stores the date text as given; because the field is a String, no date format is checked
     * here.
     */
    public void setEstablishedDate(String establishedDate) {
        this.establishedDate = establishedDate;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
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

    public void setServiceUserId(Long serviceUserId) {
        this.serviceUserId = serviceUserId;
    }

    /**
     * Set independently of setServiceUserId; nothing in this class keeps the responsible person's
     * id and name consistent.
     */
    public void setServiceUserName(String serviceUserName) {
        this.serviceUserName = serviceUserName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
