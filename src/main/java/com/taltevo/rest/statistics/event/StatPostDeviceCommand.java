package com.taltevo.rest.statistics.event;

import com.taltevo.util.StringHelper;

/**
 * A plain holder for device details: eleven fields, setters only, and no validation. Each setter
 * stores its argument as given, null included. Nothing here reads the values back except toString,
 * through StringHelper.toJsonString.
 */
public class StatPostDeviceCommand {

    private String access;
    private String country;
    private String deviceBrand;
    private String deviceId;
    private String deviceModel;
    private Long deviceTime;
    private String language;
    private String osType;
    private String osVersion;
    private String resolution;
    private String timezone;

    public void setAccess(String access) {
        this.access = access;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceTime(Long deviceTime) {
        this.deviceTime = deviceTime;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
