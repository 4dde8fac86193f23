package com.taltevo.rest.wifi;

import com.taltevo.util.StringHelper;

/**
 * Field names are the JSON keys, so renaming ownerId, ownerType or ssid changes the written form.
 */
public class VerifyWifiCommand {

    private Long ownerId;
    private String ownerType;
    private String ssid;

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
