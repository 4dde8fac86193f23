package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class DoorAuthDTO {

    private mgmark.M_DoorAuthDTO__approveUserId approveUserId;
    private Byte authType;
    private mgmark.M_DoorAuthDTO__codeStatus codeStatus;
    private mgmark.M_DoorAuthDTO__createTime createTime;
    private mgmark.M_DoorAuthDTO__description description;
    private mgmark.M_DoorAuthDTO__doorId doorId;
    private String doorName;
    private mgmark.M_DoorAuthDTO__hardwareId hardwareId;
    private Long id;
    private mgmark.M_DoorAuthDTO__newCode newCode;
    private mgmark.M_DoorAuthDTO__nickname nickname;
    private mgmark.M_DoorAuthDTO__oldCode oldCode;
    private mgmark.M_DoorAuthDTO__ownerId ownerId;
    private String ownerName;
    private mgmark.M_DoorAuthDTO__ownerNickName ownerNickName;
    private mgmark.M_DoorAuthDTO__ownerType ownerType;
    private mgmark.M_DoorAuthDTO__phone phone;
    private mgmark.M_DoorAuthDTO__rightOpen rightOpen;
    private Integer status;
    private mgmark.M_DoorAuthDTO__userId userId;
    private mgmark.M_DoorAuthDTO__validEndMs validEndMs;
    private Long validFromMs;

    public void setApproveUserId(mgmark.M_DoorAuthDTO__approveUserId approveUserId) {
        this.approveUserId = approveUserId;
    }

    public Byte getAuthType() {
        return authType;
    }

    public void setCodeStatus(mgmark.M_DoorAuthDTO__codeStatus codeStatus) {
        this.codeStatus = codeStatus;
    }

    public mgmark.M_DoorAuthDTO__createTime getCreateTime() {
        return createTime;
    }

    public mgmark.M_DoorAuthDTO__description getDescription() {
        return description;
    }

    public mgmark.M_DoorAuthDTO__doorId getDoorId() {
        return doorId;
    }

    public void setDoorId(mgmark.M_DoorAuthDTO__doorId doorId) {
        this.doorId = doorId;
    }

    public String getDoorName() {
        return doorName;
    }

    public mgmark.M_DoorAuthDTO__hardwareId getHardwareId() {
        return hardwareId;
    }

    public Long getId() {
        return id;
    }

    public void setNewCode(mgmark.M_DoorAuthDTO__newCode newCode) {
        this.newCode = newCode;
    }

    public mgmark.M_DoorAuthDTO__nickname getNickname() {
        return nickname;
    }

    public void setOldCode(mgmark.M_DoorAuthDTO__oldCode oldCode) {
        this.oldCode = oldCode;
    }

    public void setOwnerId(mgmark.M_DoorAuthDTO__ownerId ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public mgmark.M_DoorAuthDTO__ownerNickName getOwnerNickName() {
        return ownerNickName;
    }

    public void setOwnerType(mgmark.M_DoorAuthDTO__ownerType ownerType) {
        this.ownerType = ownerType;
    }

    public void setPhone(mgmark.M_DoorAuthDTO__phone phone) {
        this.phone = phone;
    }

    public void setRightOpen(mgmark.M_DoorAuthDTO__rightOpen rightOpen) {
        this.rightOpen = rightOpen;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUserId(mgmark.M_DoorAuthDTO__userId userId) {
        this.userId = userId;
    }

    public void setValidEndMs(mgmark.M_DoorAuthDTO__validEndMs validEndMs) {
        this.validEndMs = validEndMs;
    }

    public Long getValidFromMs() {
        return validFromMs;
    }

    public void setValidFromMs(Long validFromMs) {
        this.validFromMs = validFromMs;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
