package com.taltevo.propertymgr.rest.contract;

import com.taltevo.util.StringHelper;

/**
 * Identifies a unit by apartment name and building name, not by id.
 */
public class BuildingApartmentDTO {

    private String apartmentName;
    private String buildingName;

    public String getApartmentName() {
        return apartmentName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
