package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Setter-only body with no getters, so its fields are reached only when the object is serialised.
 */
public class BridetiaMgmtCommand {

    private Long doorId;
    private Long serverId;
    private String wifiPwd;
    private String wifiSsid;

    public void setDoorId(Long doorId) {
        this.doorId = doorId;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public void setWifiPwd(String wifiPwd) {
        this.wifiPwd = wifiPwd;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
