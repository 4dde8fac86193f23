package com.taltevo.rest.community_map;

import com.taltevo.util.StringHelper;

/**
 * Setters only. geoType is a plain String that CommunityMapGeoType.fromCode maps, yielding null
 * for anything but GAO_DE.
 */
public class GetCommunityMapBuildingDetailByIdCommand {

    private Long buildingId;
    private String geoType;
    private String sceneToken;

    public void setBuildingId(Long buildingId) {
        this.buildingId = buildingId;
    }

    public void setGeoType(String geoType) {
        this.geoType = geoType;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
