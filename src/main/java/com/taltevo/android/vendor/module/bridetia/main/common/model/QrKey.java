package com.taltevo.android.vendor.module.bridetia.main.common.model;

import java.util.List;

/** One QR door key as shown in the QR gallery. */
public class QrKey {

    /**
     * Primitive fields read 0 when never set, so an absent time, timeout or doorType cannot be
     * told apart from 0.
     */
    private long id;
    private String qrDriver;
    private String doorName;
    private String qrCodeKey;
    private long currentTime;
    private long qrImageTimeout;
    private long expireTimeMs;
    private long qrTimeout;
    private byte doorType;
    private String authStorey;
    /**
     * authLevel is boxed and may be null. Unboxing it while unset throws NullPointerException.
     */
    private Integer authLevel;
    private String linglingId;
    /**
     * The lists stay null until set.
     */
    private List<String> keys;
    private List<String> storeyAuthList;
    private List<String> storeyInfos;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getQrDriver() {
        return qrDriver;
    }

    public void setQrDriver(String qrDriver) {
        this.qrDriver = qrDriver;
    }

    public String getDoorName() {
        return doorName;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }

    public String getQrCodeKey() {
        return qrCodeKey;
    }

    public void setQrCodeKey(String qrCodeKey) {
        this.qrCodeKey = qrCodeKey;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public long getQrImageTimeout() {
        return qrImageTimeout;
    }

    public void setQrImageTimeout(long qrImageTimeout) {
        this.qrImageTimeout = qrImageTimeout;
    }

    public long getExpireTimeMs() {
        return expireTimeMs;
    }

    public void setExpireTimeMs(long expireTimeMs) {
        this.expireTimeMs = expireTimeMs;
    }

    public long getQrTimeout() {
        return qrTimeout;
    }

    public void setQrTimeout(long qrTimeout) {
        this.qrTimeout = qrTimeout;
    }

    public byte getDoorType() {
        return doorType;
    }

    public void setDoorType(byte doorType) {
        this.doorType = doorType;
    }

    public String getAuthStorey() {
        return authStorey;
    }

    public void setAuthStorey(String authStorey) {
        this.authStorey = authStorey;
    }

    public Integer getAuthLevel() {
        return authLevel;
    }

    public void setAuthLevel(Integer authLevel) {
        this.authLevel = authLevel;
    }

    public String getLinglingId() {
        return linglingId;
    }

    public void setLinglingId(String linglingId) {
        this.linglingId = linglingId;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this QrKey.
     */
    public List<String> getKeys() {
        return keys;
    }

    /**
     * Stores the caller's list without copying, so later changes by the caller are seen here.
     */
    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    public List<String> getStoreyAuthList() {
        return storeyAuthList;
    }

    public void setStoreyAuthList(List<String> storeyAuthList) {
        this.storeyAuthList = storeyAuthList;
    }

    public List<String> getStoreyInfos() {
        return storeyInfos;
    }

    public void setStoreyInfos(List<String> storeyInfos) {
        this.storeyInfos = storeyInfos;
    }
}
