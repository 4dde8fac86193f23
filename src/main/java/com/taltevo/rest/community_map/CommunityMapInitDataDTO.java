package com.taltevo.rest.community_map;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getters only. The centre pair and the south-west and north-east corner pairs are separate boxed
 * fields, so any single coordinate may be null on its own.
 */
public class CommunityMapInitDataDTO {

    private List<CommunityMapBuildingDTO> buildings;
    private Double centerLatitude;
    private Double centerLongitude;
    private Double northEastLatitude;
    private Double northEastLongitude;
    private Double southWestLatitude;
    private Double southWestLongitude;

    public List<CommunityMapBuildingDTO> getBuildings() {
        return buildings;
    }

    public Double getCenterLatitude() {
        return centerLatitude;
    }

    public Double getCenterLongitude() {
        return centerLongitude;
    }

    public Double getNorthEastLatitude() {
        return northEastLatitude;
    }

    public Double getNorthEastLongitude() {
        return northEastLongitude;
    }

    public Double getSouthWestLatitude() {
        return southWestLatitude;
    }

    public Double getSouthWestLongitude() {
        return southWestLongitude;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
