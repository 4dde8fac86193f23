package com.taltevo.rest.launchpad;

import com.taltevo.rest.launchpadbase.AppDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Apps grouped by category plus a separate default list; both lists are null until populated.
 */
public class ListAllAppsResponse {

    private List<LaunchPadCategoryDTO> categoryDtos;
    private List<AppDTO> defaultDtos;

    public List<LaunchPadCategoryDTO> getCategoryDtos() {
        return categoryDtos;
    }

    public List<AppDTO> getDefaultDtos() {
        return defaultDtos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
