package com.taltevo.officeauto.rest.techpark.punch.admin;

import com.taltevo.util.StringHelper;

/**
 * ssid can be set but not read back. macAddress has both a getter and a setter.
 */
public class PunchWiFiDTO {

    private String macAddress;
    private String ssid;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
