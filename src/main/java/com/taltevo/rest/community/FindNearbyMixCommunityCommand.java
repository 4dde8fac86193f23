package com.taltevo.rest.community;

import com.taltevo.util.StringHelper;

/**
 * Setters only: the coordinates can be read back only by reflection; nothing checks their range.
 */
public class FindNearbyMixCommunityCommand {

    private Double latitude;
    private Double longitude;

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
