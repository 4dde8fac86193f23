package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

/**
 * latitude and longitude are boxed Doubles, so leaving either unset leaves it null rather than
 * 0.0. There are no getters.
 */
public class SuggestCommunityCommand {

    private String name;
    private Long regionId;
    private Double latitude;
    private Double longitude;

    public void setName(String name) {
        this.name = name;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }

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
