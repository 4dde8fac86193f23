package com.taltevo.rest.launchpad;

import com.taltevo.rest.launchpadbase.AppDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * One named category with its icon, used in ListAllAppsResponse.categoryDtos.
 */
public class LaunchPadCategoryDTO {

    private List<AppDTO> appDtos;
    private String iconUrl;
    private String name;

    public List<AppDTO> getAppDtos() {
        return appDtos;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    /**
     * Stores the caller's list reference as is, so later edits to that list are visible here.
     */
    public void setAppDtos(List<AppDTO> appDtos) {
        this.appDtos = appDtos;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
