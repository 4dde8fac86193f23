package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Key record as sent by the server. Most fields are read-only here; only macCopy and status have
 * setters, so the client can adjust them after parsing.
 */
public class AesUserKeyDTO {

    /**
     * Every field is a wrapper type, so any one may be null when the server omits it; unbox with
     * care.
     */
    private Long authId;
    private Long createTimeMs;
    private Long doorId;
    private String doorName;
    private Long expireTimeMs;
    private String hardwareId;
    private Long id;
    private Byte keyType;
    private String macCopy;
    private String ownerName;
    private Byte rightFaceOpen;
    private Byte rightRemote;
    private String secret;
    private Integer status;
    private String syncStatus;
    private Long userId;

    public Long getAuthId() {
        return authId;
    }

    public Long getDoorId() {
        return doorId;
    }

    public String getDoorName() {
        return doorName;
    }

    public Long getExpireTimeMs() {
        return expireTimeMs;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public Long getId() {
        return id;
    }

    public Byte getKeyType() {
        return keyType;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public Byte getRightFaceOpen() {
        return rightFaceOpen;
    }

    public Byte getRightRemote() {
        return rightRemote;
    }

    public Long getCreateTimeMs() {
        return createTimeMs;
    }

    public String getMacCopy() {
        return macCopy;
    }

    public void setMacCopy(String macCopy) {
        this.macCopy = macCopy;
    }

    public String getSecret() {
        return secret;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
