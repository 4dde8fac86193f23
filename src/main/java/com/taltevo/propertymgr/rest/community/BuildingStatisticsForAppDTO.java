package com.taltevo.propertymgr.rest.community;

import com.taltevo.util.StringHelper;

/**
 * Per-building summary for the app listing. floorNumber is a nullable Integer, so guard before
 * unboxing it.
 */
public class BuildingStatisticsForAppDTO {

    private Long buildingId;
    private String buildingName;
    private Integer floorNumber;

    public Long getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public Integer getFloorNumber() {
        return floorNumber;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
