package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

public class DoorAccessQRKeyDTO {

    private Byte authType;
    private Long createTimeMs;
    /**
     * currentTime, createTimeMs and expireTimeMs are separate boxed Longs; any of them may be
     * null.
     */
    private Long currentTime;
    private String doorDisplayName;
    private String doorName;
    private Byte doorType;
    private Long expireTimeMs;
    private String extra;
    private Byte groupType;
    private Long id;
    private String ownerName;
    private String qrCodeKey;
    private String qrDriver;
    private Long qrImageTimeout;
    /**
     * Each entry is another full DoorAccessQRKeyDTO. Code that walks this tree must stop when
     * supportAuths is null.
     */
    private List<DoorAccessQRKeyDTO> supportAuths;

    public Byte getAuthType() {
        return authType;
    }

    public Long getCreateTimeMs() {
        return createTimeMs;
    }

    public Long getCurrentTime() {
        return currentTime;
    }

    public String getDoorDisplayName() {
        return doorDisplayName;
    }

    public String getDoorName() {
        return doorName;
    }

    public Byte getDoorType() {
        return doorType;
    }

    public Long getExpireTimeMs() {
        return expireTimeMs;
    }

    public String getExtra() {
        return extra;
    }

    public Byte getGroupType() {
        return groupType;
    }

    public Long getId() {
        return id;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getQrCodeKey() {
        return qrCodeKey;
    }

    public String getQrDriver() {
        return qrDriver;
    }

    public Long getQrImageTimeout() {
        return qrImageTimeout;
    }

    public List<DoorAccessQRKeyDTO> getSupportAuths() {
        return supportAuths;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
