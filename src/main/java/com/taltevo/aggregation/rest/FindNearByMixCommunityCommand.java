package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

public class FindNearByMixCommunityCommand {

    /**
     * Boxed fields stay null until set; latitude and longitude are Double objects, so a missing
     * position is null, not 0.0.
     */
    private Byte aggregationFlag;
    private Double latitude;
    private Double longitude;
    private Integer namespaceId;

    public void setAggregationFlag(Byte aggregationFlag) {
        this.aggregationFlag = aggregationFlag;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
