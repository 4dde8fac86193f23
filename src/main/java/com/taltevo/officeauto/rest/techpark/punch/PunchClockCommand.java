package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * Request for one clock punch. createType, enterpriseId, identification and updateOffDutyFlag have
 * setters but no getters, so code reading this object sees only the location, the punch type and
 * the Wi-Fi MAC. Latitude and longitude are boxed, so either may be null.
 */
public class PunchClockCommand {

    private Byte createType;
    private Long enterpriseId;
    private String identification;
    private Double latitude;
    private Double longitude;
    private Byte punchType;
    private Byte updateOffDutyFlag;
    private String wifiMac;

    public void setCreateType(Byte createType) {
        this.createType = createType;
    }

    public void setEnterpriseId(Long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Byte getPunchType() {
        return punchType;
    }

    public void setPunchType(Byte punchType) {
        this.punchType = punchType;
    }

    public void setUpdateOffDutyFlag(Byte updateOffDutyFlag) {
        this.updateOffDutyFlag = updateOffDutyFlag;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
