/*
 * Carries one space user group record: its numeric id and a separate string groupId, name, status,
 * type, owner and scope, plus who created and last changed it and when. It implements Serializable
 * with a fixed serialVersionUID, and every field type is serializable. Instances can therefore be
 * written with Java serialization and read back by code sharing that UID. toString goes through
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.usergroup.dto;

import com.taltevo.util.StringHelper;

import java.io.Serializable;
import java.sql.Timestamp;

public class SpaceUserGroupDTO implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize with an
     * InvalidClassException; adding or removing fields while keeping it is tolerated by default
     * serialization.
     */
    private static final long serialVersionUID = -3791439521357234434L;

    private Long id;

    /**
     * A String identifier kept apart from the Long id; neither is derived from the other, so each
     * must be set on its own.
     */
    private String groupId;

    private String groupName;

    private Byte status;

    private String ownerType;

    private Long ownerId;

    private Byte groupType;

    private Integer namespaceId;

    private Long communityId;

    private Long creatorUid;

    /**
     * createTime and updateTime use java.sql.Timestamp, which is mutable; the getters return the
     * stored object itself, so changing a returned Timestamp changes this DTO.
     */
    private Timestamp createTime;

    private Long operatorUid;

    private Timestamp updateTime;

    public Long getCommunityId() {
        return communityId;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public Long getCreatorUid() {
        return creatorUid;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public Byte getGroupType() {
        return groupType;
    }

    public Long getId() {
        return id;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOperatorUid() {
        return operatorUid;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public Byte getStatus() {
        return status;
    }

    public Timestamp getUpdateTime() {
        return updateTime;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public void setCreatorUid(Long creatorUid) {
        this.creatorUid = creatorUid;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(Byte groupType) {
        this.groupType = groupType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOperatorUid(Long operatorUid) {
        this.operatorUid = operatorUid;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setUpdateTime(Timestamp updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
