package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

public class LogonCommand {

    /**
     * Every field is an object type and null until its setter runs; unboxing regionCode into an
     * int throws NullPointerException if it was never set. The getters return the values as
     * stored.
     */
    private String deviceIdentifier;
    private String deviceIdentifierType;
    private String password;
    private Integer regionCode;
    private String userIdentifier;

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public String getDeviceIdentifierType() {
        return deviceIdentifierType;
    }

    public void setDeviceIdentifierType(String deviceIdentifierType) {
        this.deviceIdentifierType = deviceIdentifierType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(Integer regionCode) {
        this.regionCode = regionCode;
    }

    public String getUserIdentifier() {
        return userIdentifier;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
