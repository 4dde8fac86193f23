package com.taltevo.propertymgr.rest.community;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Wraps the list of per-building statistics returned for the app. Read-only.
 */
public class ListBuildingsForAppResponse {

    private List<BuildingStatisticsForAppDTO> results;

    public List<BuildingStatisticsForAppDTO> getResults() {
        return results;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
