package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Only setters are exposed, so from Java the points and token can be written but read back only
 * through toString.
 */
public class AddPunchPointsCommand {

    private List<PunchGeoPointDTO> punchGeoPoints;
    private String qrToken;

    public void setPunchGeoPoints(List<PunchGeoPointDTO> punchGeoPoints) {
        this.punchGeoPoints = punchGeoPoints;
    }

    public void setQrToken(String qrToken) {
        this.qrToken = qrToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
