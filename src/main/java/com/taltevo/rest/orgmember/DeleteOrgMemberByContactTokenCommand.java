/*
 * Carries a request to remove a member, identified by contact token, from an organization.
 * Alongside the two required keys it holds an optional community, operator, namespace, scope type,
 * group type, a deletion note and a Byte flag about updating the user's auth status. All values
 * are plain nullable fields, read back through getters.
 */
package com.taltevo.rest.orgmember;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class DeleteOrgMemberByContactTokenCommand {

    @NotNull
    private Long organizationId;

    @NotNull
    private String contactToken;

    private Long communityId;

    private Long operatorUid;

    private Integer namespaceId;

    /**
     * scopeType is a free String; this class defines no allowed values for it.
     */
    private String scopeType;
    /**
     * 通讯录分组
     */
    private Byte organizationUserGroupType;

    /**
     * 被删除时间的备注
     */
    private String deleteDescription;

    /**
     * 是否修改用户认证状态
     */
    private Byte updateUserAuthStatus;


    public Long getCommunityId() {
        return communityId;
    }

    public String getContactToken() {
        return contactToken;
    }

    public String getDeleteDescription() {
        return deleteDescription;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOperatorUid() {
        return operatorUid;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Byte getOrganizationUserGroupType() {
        return organizationUserGroupType;
    }

    public String getScopeType() {
        return scopeType;
    }

    /**
     * A nullable Byte, so any reader must handle null as well as whichever codes it accepts.
     */
    public Byte getUpdateUserAuthStatus() {
        return updateUserAuthStatus;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setContactToken(String contactToken) {
        this.contactToken = contactToken;
    }

    public void setDeleteDescription(String deleteDescription) {
        this.deleteDescription = deleteDescription;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOperatorUid(Long operatorUid) {
        this.operatorUid = operatorUid;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationUserGroupType(Byte organizationUserGroupType) {
        this.organizationUserGroupType = organizationUserGroupType;
    }

    public void setScopeType(String scopeType) {
        this.scopeType = scopeType;
    }

    public void setUpdateUserAuthStatus(Byte updateUserAuthStatus) {
        this.updateUserAuthStatus = updateUserAuthStatus;
    }

    /**
     * Passes the whole object to StringHelper.toJsonString, so the contact token is among the
     * fields handed over.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

}
