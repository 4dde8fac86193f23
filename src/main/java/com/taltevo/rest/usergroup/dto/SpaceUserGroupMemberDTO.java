/*
 * Carries one member of a space user group. It holds the member record's ids and status, the
 * contact's name, token, email, job position and department, and its owner and community scope. It
 * also holds a list of privilege type codes and member, target and auth-type values. It is a plain
 * mutable bean with no defaults or checks, so any field may be null and callers must handle that.
 * toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.usergroup.dto;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;
import java.util.List;

public class SpaceUserGroupMemberDTO {

    /**
     * id, userId and memberId are three separate Long values; nothing here links them, so each
     * must be set on its own.
     */
    private Long id;

    private Integer namespaceId;

    private Long userId;

    private String contactToken;

    private String contactEmail;

    private Long communityId;

    /**
     * createTime and updateTime are mutable java.sql.Timestamp objects, passed by reference
     * through their getters and setters.
     */
    private Timestamp createTime;

    private Timestamp updateTime;

    private String ownerType;

    private Long ownerId;

    private Byte status;

    private String contactName;

    private String jobPosition;

    private String department;

    /**
     * Holds the very list passed to setPrivilegeTypes with no copy made, so later changes to that
     * list, or to the one returned by the getter, show up in this DTO. It stays null, not empty,
     * until set.
     */
    private List<Byte> privilegeTypes;

    private Long memberId;

    private String memberName;

    /**
     * targetType and targetId are set independently, with no check that a type accompanies an id.
     */
    private String targetType;

    private Long targetId;

    private Byte authType;

    public Byte getAuthType() {
        return authType;
    }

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

    public Timestamp getCreateTime() {
        return createTime;
    }

    public String getDepartment() {
        return department;
    }

    public Long getId() {
        return id;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    public Long getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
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

    /**
     * Returns the stored list itself, which may be null; code that iterates it must test for null
     * first.
     */
    public List<Byte> getPrivilegeTypes() {
        return privilegeTypes;
    }

    public Byte getStatus() {
        return status;
    }

    public Long getTargetId() {
        return targetId;
    }

    public String getTargetType() {
        return targetType;
    }

    public Timestamp getUpdateTime() {
        return updateTime;
    }

    public Long getUserId() {
        return userId;
    }

    public void setAuthType(Byte authType) {
        this.authType = authType;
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

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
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

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setUpdateTime(Timestamp updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
