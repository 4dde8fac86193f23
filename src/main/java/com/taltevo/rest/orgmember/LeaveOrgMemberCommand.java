/*
 * Bundles what a member's departure from an organization needs as plain nullable fields with no
 * validation annotations. The values are read back through getters, and toString passes the whole
 * object to StringHelper.toJsonString.
 */
package com.taltevo.rest.orgmember;

import com.taltevo.util.StringHelper;

/**
 * <ul>
 *     <li>namespaceId: 域空间ID</li>
 *     <li>communityId: 小区ID，选填</li>
 *     <li>operatorUid: 操作人ID</li>
 *     <li>organizationId: 公司ID</li>
 *     <li>userId: 用户ID</li>
 *     <li>organizationUserGroupType: 通讯录分组</li>
 *     <li>leaveOperationType: 离职操作类型</li>
 * </ul>
 */
public class LeaveOrgMemberCommand {
    /*域空间ID*/
    private Integer namespaceId;
    private Long communityId;
    private Long operatorUid;
    private Long organizationId;
    private Long userId;
    /**
     * organizationUserGroupType and leaveOperationType are nullable Byte codes; this class defines
     * no allowed values for either one.
     */
    private Byte organizationUserGroupType;
    private Byte leaveOperationType;
    /*描述*/
    private String deleteDescription;

    public Long getCommunityId() {
        return communityId;
    }

    public String getDeleteDescription() {
        return deleteDescription;
    }

    public Byte getLeaveOperationType() {
        return leaveOperationType;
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

    public Long getUserId() {
        return userId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    /**
     * deleteDescription has the same name and type as the field in
     * DeleteOrgMemberByContactTokenCommand, and it is stored as given with no length check.
     */
    public void setDeleteDescription(String deleteDescription) {
        this.deleteDescription = deleteDescription;
    }

    public void setLeaveOperationType(Byte leaveOperationType) {
        this.leaveOperationType = leaveOperationType;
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

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
