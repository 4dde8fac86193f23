package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * Write-only command: all seven fields have setters but no getters.
 */
public class GoOutPunchClockCommand {

    private String description;
    private String identification;
    private String imgUri;
    /**
     * Boxed Double, so a missing coordinate stays null instead of defaulting to 0.0, which is
     * itself a valid position. The same holds for longitude.
     */
    private Double latitude;
    private String locationInfo;
    private Double longitude;
    private Long organizationId;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLocationInfo(String locationInfo) {
        this.locationInfo = locationInfo;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
