package com.taltevo.propertymgr.rest.community;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListBuildingCommandResponse {

    private List<BuildingDTO> buildings;
    /**
     * Cursor for fetching the following page of buildings.
     */
    private Long nextPageAnchor;

    public List<BuildingDTO> getBuildings() {
        return buildings;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
