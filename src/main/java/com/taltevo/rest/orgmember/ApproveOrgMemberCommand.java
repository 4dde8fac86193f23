/*
 * Carries the data used to approve an organization member: organization, namespace, community,
 * detail and user IDs, plus a contact name.
 */
package com.taltevo.rest.orgmember;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class ApproveOrgMemberCommand {
    // 公司ID
    @NotNull
    private Long organizationId;
    // 小区ID
    private Long communityId;
    // 公司成员ID
    private Long detailId;
    // 名称
    private String contactName;
    // 域空间ID
    @NotNull
    private Integer namespaceId;
    // 用户ID
    private Long userId;

    /**
     * The no-argument constructor leaves every field null, so callers fill the values through the
     * setters.
     */
    public ApproveOrgMemberCommand() {
    }

    public Long getCommunityId() {
        return communityId;
    }

    public String getContactName() {
        return contactName;
    }

    public Long getDetailId() {
        return detailId;
    }

    /**
     * namespaceId is an Integer, while every other ID here is a Long.
     */
    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
