package com.taltevo.rest.community_map;

import com.taltevo.util.StringHelper;

/**
 * One boxed coordinate pair. Either value may be null, so check it before using it as a double.
 */
public class CommunityMapBuildingGeoDTO {

    private Double latitude;
    private Double longitude;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
