package com.taltevo.android.modual.standardlaunchpad.events;

/**
 * Carries whether refresh is enabled for the layout with this id.
 */
public class ConfigLaunchPadRefreshEvent {
    public Long layoutId;
    public boolean refreshEnable;

    public ConfigLaunchPadRefreshEvent(Long layoutId, boolean refreshEnable) {
        this.layoutId = layoutId;
        this.refreshEnable = refreshEnable;
    }
}
