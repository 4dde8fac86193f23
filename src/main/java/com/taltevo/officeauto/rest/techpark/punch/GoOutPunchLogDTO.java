package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * Read-only view. No field is assigned in this class, so a plain instance returns null from every
 * getter.
 */
public class GoOutPunchLogDTO {

    private String description;
    private Long id;
    private String imgUrl;
    private String locationInfo;
    private Long punchDate;
    private Long punchTime;

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLocationInfo() {
        return locationInfo;
    }

    public Long getPunchDate() {
        return punchDate;
    }

    public Long getPunchTime() {
        return punchTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
