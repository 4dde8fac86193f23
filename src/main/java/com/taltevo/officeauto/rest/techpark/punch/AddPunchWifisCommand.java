package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.admin.PunchWiFiDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Write-only from Java: there are no getters, so the wifis and token show up only in the toString
 * output.
 */
public class AddPunchWifisCommand {

    private String qrToken;
    private List<PunchWiFiDTO> wifis;

    public void setQrToken(String qrToken) {
        this.qrToken = qrToken;
    }

    public void setWifis(List<PunchWiFiDTO> wifis) {
        this.wifis = wifis;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
