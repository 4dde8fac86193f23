package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

/**
 * One door authorization. Most fields have setters, but authMethod, createTime, hardwareId,
 * notice, ownerNickName and validAuthAmount are read-only, so they cannot be filled in when
 * building one locally.
 */
public class DoorAuthDTO {

    private Long approveUserId;
    private String authMethod;
    private Byte authType;
    private Integer codeStatus;
    private Timestamp createTime;
    private String description;
    private Long doorId;
    private String doorName;
    private String hardwareId;
    private Long id;
    private String newCode;
    private String nickname;
    private Byte notice;
    /**
     * oldCode and newCode are held side by side, as in DoorAccessCodeDTO; setting one leaves the
     * other unchanged.
     */
    private String oldCode;
    private Long ownerId;
    private String ownerName;
    private String ownerNickName;
    private Byte ownerType;
    private String phone;
    /**
     * rightOpen and codeStatus are boxed Integers, while the type and status fields are Bytes;
     * keep those widths when copying between classes.
     */
    private Integer rightOpen;
    private Byte status;
    private Long userId;
    private Integer validAuthAmount;
    /**
     * validFromMs and validEndMs are independent nullable Longs. Nothing here checks that the
     * start comes before the end.
     */
    private Long validEndMs;
    private Long validFromMs;

    public Long getApproveUserId() {
        return approveUserId;
    }

    public void setApproveUserId(Long approveUserId) {
        this.approveUserId = approveUserId;
    }

    public Byte getAuthType() {
        return authType;
    }

    public void setAuthType(Byte authType) {
        this.authType = authType;
    }

    public Integer getCodeStatus() {
        return codeStatus;
    }

    public void setCodeStatus(Integer codeStatus) {
        this.codeStatus = codeStatus;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getDoorId() {
        return doorId;
    }

    public void setDoorId(Long doorId) {
        this.doorId = doorId;
    }

    public String getDoorName() {
        return doorName;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNewCode() {
        return newCode;
    }

    public void setNewCode(String newCode) {
        this.newCode = newCode;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOldCode() {
        return oldCode;
    }

    public void setOldCode(String oldCode) {
        this.oldCode = oldCode;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerNickName() {
        return ownerNickName;
    }

    public Byte getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getRightOpen() {
        return rightOpen;
    }

    public void setRightOpen(Integer rightOpen) {
        this.rightOpen = rightOpen;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getValidEndMs() {
        return validEndMs;
    }

    public void setValidEndMs(Long validEndMs) {
        this.validEndMs = validEndMs;
    }

    public Long getValidFromMs() {
        return validFromMs;
    }

    public void setValidFromMs(Long validFromMs) {
        this.validFromMs = validFromMs;
    }

    public String getAuthMethod() {
        return authMethod;
    }

    public Byte getNotice() {
        return notice;
    }

    public Integer getValidAuthAmount() {
        return validAuthAmount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
