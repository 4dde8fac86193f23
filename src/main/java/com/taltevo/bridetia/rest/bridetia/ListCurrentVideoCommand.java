package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Filter parameters. Every field is a wrapper type or String, so unset filters are null rather
 * than zero or empty.
 */
public class ListCurrentVideoCommand {

    private Long appId;
    private Long cameraId;
    private String keyWord;
    private Long labelId;
    private Long ownerId;
    private Byte ownerType;
    private String privilegeType;
    private Byte status;

    public Long getAppId() {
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

    /**
     * The field is keyWord with a capital W, unlike keyword in the other commands.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public Long getLabelId() {
        return labelId;
    }

    public void setLabelId(Long labelId) {
        this.labelId = labelId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Byte getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    public String getPrivilegeType() {
        return privilegeType;
    }

    public Byte getStatus() {
        return status;
    }

    /**
     * status is a Byte and is null when unset.
     */
    public void setStatus(Byte status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
