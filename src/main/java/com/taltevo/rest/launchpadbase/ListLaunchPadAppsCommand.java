package com.taltevo.rest.launchpadbase;

import com.taltevo.util.StringHelper;

/**
 * Request for the apps of one layout widget; setters only.
 */
public class ListLaunchPadAppsCommand {

    private AppContext context;
    private String instanceConfig;
    private Long layoutId;
    /**
     * Raw string; Widget.fromCode maps it and yields null for unknown values.
     */
    private String widget;

    public void setContext(AppContext context) {
        this.context = context;
    }

    public void setInstanceConfig(String instanceConfig) {
        this.instanceConfig = instanceConfig;
    }

    public void setLayoutId(Long layoutId) {
        this.layoutId = layoutId;
    }

    public void setWidget(String widget) {
        this.widget = widget;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
