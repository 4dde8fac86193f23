package com.taltevo.android.vendor.main.model;

/**
 * The "param" JSON of a launchpad tab: the layout to load and whether the page is a loading index.
 */
public class LauncherActionData {

    /**
     * There are no setters: keys missing from the param JSON leave null and false.
     */
    private String layoutName;
    private boolean loadingIndex;

    public String getLayoutName() {
        return layoutName;
    }

    public boolean isLoadingIndex() {
        return loadingIndex;
    }
}
