package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

/**
 * Request view with a getter and setter for every field. Every field starts null, so boxed ids and
 * codes throw on unboxing until they are set.
 */
public class GroupOpRequestDTO {

    private Timestamp createTime;
    private Long groupId;
    private String groupName;
    private Long id;
    /**
     * operationType and status are raw Byte codes. Nothing here checks them against any enum, so
     * any byte value is stored.
     */
    private Byte operationType;
    private Long operatorUid;
    private String processMessage;
    /**
     * createTime and processTime are mutable Timestamps stored by reference. A caller's later
     * setTime shows through this DTO.
     */
    private Timestamp processTime;
    /**
     * requestorAvatar and requestorAvatarUrl are independent. Setting one does not fill the other.
     */
    private String requestorAvatar;
    private String requestorAvatarUrl;
    private String requestorComment;
    private String requestorName;
    private Long requestorUid;
    private Byte status;

    public Timestamp getCreateTime() {
        return createTime;
    }

    public Long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public Long getId() {
        return id;
    }

    public Byte getOperationType() {
        return operationType;
    }

    public Long getOperatorUid() {
        return operatorUid;
    }

    public String getProcessMessage() {
        return processMessage;
    }

    public Timestamp getProcessTime() {
        return processTime;
    }

    public String getRequestorAvatar() {
        return requestorAvatar;
    }

    public String getRequestorAvatarUrl() {
        return requestorAvatarUrl;
    }

    public String getRequestorComment() {
        return requestorComment;
    }

    public String getRequestorName() {
        return requestorName;
    }

    public Long getRequestorUid() {
        return requestorUid;
    }

    public Byte getStatus() {
        return status;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOperationType(Byte operationType) {
        this.operationType = operationType;
    }

    public void setOperatorUid(Long operatorUid) {
        this.operatorUid = operatorUid;
    }

    public void setProcessMessage(String processMessage) {
        this.processMessage = processMessage;
    }

    public void setProcessTime(Timestamp processTime) {
        this.processTime = processTime;
    }

    public void setRequestorAvatar(String requestorAvatar) {
        this.requestorAvatar = requestorAvatar;
    }

    public void setRequestorAvatarUrl(String requestorAvatarUrl) {
        this.requestorAvatarUrl = requestorAvatarUrl;
    }

    public void setRequestorComment(String requestorComment) {
        this.requestorComment = requestorComment;
    }

    public void setRequestorName(String requestorName) {
        this.requestorName = requestorName;
    }

    public void setRequestorUid(Long requestorUid) {
        this.requestorUid = requestorUid;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
