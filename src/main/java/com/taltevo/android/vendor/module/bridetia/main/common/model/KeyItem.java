package com.taltevo.android.vendor.module.bridetia.main.common.model;

/** One cached BLE key of the user. */
public class KeyItem {

    /**
     * Every field may be null, including the boxed ids, type and end time. Unboxing an unset one
     * throws NullPointerException.
     */
    private String macAddress;
    private String displayName;
    private String key;
    private Byte keyType;
    private Long doorId;
    private Long authId;
    private Long keyId;
    private Long endTimeMills;
    private String driver;

    /**
     * Plain holder with no checks. Setters store values as given, so no format is enforced on
     * macAddress or key.
     */
    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Byte getKeyType() {
        return keyType;
    }

    public void setKeyType(Byte keyType) {
        this.keyType = keyType;
    }

    public Long getDoorId() {
        return doorId;
    }

    public void setDoorId(Long doorId) {
        this.doorId = doorId;
    }

    public Long getAuthId() {
        return authId;
    }

    public void setAuthId(Long authId) {
        this.authId = authId;
    }

    public Long getKeyId() {
        return keyId;
    }

    public void setKeyId(Long keyId) {
        this.keyId = keyId;
    }

    /**
     * endTimeMills is a Long. Callers must check for null before comparing it with a time.
     */
    public Long getEndTimeMills() {
        return endTimeMills;
    }

    public void setEndTimeMills(Long endTimeMills) {
        this.endTimeMills = endTimeMills;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }
}
