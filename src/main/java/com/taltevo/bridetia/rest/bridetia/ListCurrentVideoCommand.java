package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class ListCurrentVideoCommand {

    private mgmark.M_ListCurrentVideoCommand__appId appId;
    private Long cameraId;
    private String keyWord;
    private mgmark.M_ListCurrentVideoCommand__labelId labelId;
    private Long ownerId;
    private Byte ownerType;
    private mgmark.M_ListCurrentVideoCommand__privilegeType privilegeType;
    private Byte status;

    public mgmark.M_ListCurrentVideoCommand__appId getAppId() {
        return appId;
    }

    public Long getCameraId() {
        return cameraId;
    }

    public void setCameraId(Long cameraId) {
        this.cameraId = cameraId;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public mgmark.M_ListCurrentVideoCommand__labelId getLabelId() {
        return labelId;
    }

    public void setLabelId(mgmark.M_ListCurrentVideoCommand__labelId labelId) {
        this.labelId = labelId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    public mgmark.M_ListCurrentVideoCommand__privilegeType getPrivilegeType() {
        return privilegeType;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
