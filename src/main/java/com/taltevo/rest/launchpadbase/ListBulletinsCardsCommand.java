package com.taltevo.rest.launchpadbase;

import com.taltevo.util.StringHelper;

/**
 * Takes the same context, instanceConfig and layoutId as ListLaunchPadAppsCommand, without the
 * widget field.
 */
public class ListBulletinsCardsCommand {

    private AppContext context;
    private String instanceConfig;
    private Long layoutId;

    public void setContext(AppContext context) {
        this.context = context;
    }

    public void setInstanceConfig(String instanceConfig) {
        this.instanceConfig = instanceConfig;
    }

    public void setLayoutId(Long layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
