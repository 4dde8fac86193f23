package com.taltevo.android.modual.standardlaunchpad.view.navigator;

import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;

import java.util.List;

/**
 * A category of the tab navigator with the apps under it.
 */
public class LaunchPadCategory {

    /**
     * All fields are null until set.
     */
    private String name;
    private String iconUrl;
    private List<LaunchPadApp> launchPadApps;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public List<LaunchPadApp> getLaunchPadApps() {
        return launchPadApps;
    }

    /**
     * The list is stored as given, and null means the category has no apps yet.
     */
    public void setLaunchPadApps(List<LaunchPadApp> launchPadApps) {
        this.launchPadApps = launchPadApps;
    }
}
