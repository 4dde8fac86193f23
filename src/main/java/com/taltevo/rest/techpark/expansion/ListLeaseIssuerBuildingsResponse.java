package com.taltevo.rest.techpark.expansion;

import com.taltevo.propertymgr.rest.community.BuildingDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * BuildingDTO comes from the propertymgr community package, not from this package.
 */
public class ListLeaseIssuerBuildingsResponse {

    private List<BuildingDTO> buildings;

    public List<BuildingDTO> getBuildings() {
        return buildings;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
