package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

/**
 * Getters only. buildingAliasName is a separate field from buildingName, and neither falls back to
 * the other.
 */
public class BuildingDTO {

    private String buildingAliasName;
    private Long buildingId;
    private String buildingName;

    public String getBuildingAliasName() {
        return buildingAliasName;
    }

    public Long getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
