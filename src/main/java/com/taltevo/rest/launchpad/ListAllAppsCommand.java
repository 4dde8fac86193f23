package com.taltevo.rest.launchpad;

import com.taltevo.rest.launchpadbase.AppContext;
import com.taltevo.util.StringHelper;

/**
 * Request for all apps, scoped by context and groupId; setters only.
 */
public class ListAllAppsCommand {

    private AppContext context;
    private Long groupId;

    public void setContext(AppContext context) {
        this.context = context;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
