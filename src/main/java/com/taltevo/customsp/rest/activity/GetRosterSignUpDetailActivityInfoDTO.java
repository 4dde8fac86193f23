package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

public class GetRosterSignUpDetailActivityInfoDTO {

    private String activityTime;
    private mgmark.M_GetRosterSignUpDetailActivityInfoDTO__endTime endTime;
    private Double latitude;
    private String location;
    private Double longitude;
    private String subject;
    private String url;

    public String getActivityTime() {
        return activityTime;
    }

    public mgmark.M_GetRosterSignUpDetailActivityInfoDTO__endTime getEndTime() {
        return endTime;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getSubject() {
        return subject;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
