package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.admin.PunchWiFiDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Uses the same element types that AddPunchPointsCommand and AddPunchWifisCommand accept. Neither
 * list is assigned in this class.
 */
public class ListPunchSupportiveAddressCommandResponse {

    private List<PunchGeoPointDTO> geoPoints;
    private List<PunchWiFiDTO> wifis;

    public List<PunchGeoPointDTO> getGeoPoints() {
        return geoPoints;
    }

    public List<PunchWiFiDTO> getWifis() {
        return wifis;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
