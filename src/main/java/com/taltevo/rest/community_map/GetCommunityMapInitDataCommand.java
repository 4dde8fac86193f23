package com.taltevo.rest.community_map;

import com.taltevo.util.StringHelper;

/**
 * Setters only, no getters. version is free text and is not parsed or compared here.
 */
public class GetCommunityMapInitDataCommand {

    private String geoType;
    private String sceneToken;
    private String version;

    public void setGeoType(String geoType) {
        this.geoType = geoType;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
