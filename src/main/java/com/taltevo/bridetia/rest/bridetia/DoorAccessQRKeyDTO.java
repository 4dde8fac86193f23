package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class DoorAccessQRKeyDTO {

    private Long createTimeMs;
    private Long currentTime;
    private CharSequence doorDisplayName;
    private mgmark.M_DoorAccessQRKeyDTO__doorName doorName;
    private Byte doorType;
    private Long expireTimeMs;
    private mgmark.M_DoorAccessQRKeyDTO__extra extra;
    private Byte groupType;
    private mgmark.M_DoorAccessQRKeyDTO__id id;
    private CharSequence qrCodeKey;
    private String qrDriver;
    private Long qrImageTimeout;

    public Long getCreateTimeMs() {
        return createTimeMs;
    }

    public Long getCurrentTime() {
        return currentTime;
    }

    public CharSequence getDoorDisplayName() {
        return doorDisplayName;
    }

    public mgmark.M_DoorAccessQRKeyDTO__doorName getDoorName() {
        return doorName;
    }

    public Byte getDoorType() {
        return doorType;
    }

    public Long getExpireTimeMs() {
        return expireTimeMs;
    }

    public mgmark.M_DoorAccessQRKeyDTO__extra getExtra() {
        return extra;
    }

    public Byte getGroupType() {
        return groupType;
    }

    public mgmark.M_DoorAccessQRKeyDTO__id getId() {
        return id;
    }

    public CharSequence getQrCodeKey() {
        return qrCodeKey;
    }

    public String getQrDriver() {
        return qrDriver;
    }

    public Long getQrImageTimeout() {
        return qrImageTimeout;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
