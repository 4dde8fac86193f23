package com.taltevo.propertymgr.rest.community;

import com.taltevo.util.StringHelper;

/**
 * Building entry in a paged listing. It has both buildingName and name, and only buildingName can
 * be set.
 */
public class BuildingDTO {

    private String buildingName;
    private Long id;
    private String name;

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
