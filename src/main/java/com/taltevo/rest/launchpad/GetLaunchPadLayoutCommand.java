package com.taltevo.rest.launchpad;

import com.taltevo.rest.launchpadbase.AppContext;
import com.taltevo.util.StringHelper;

/**
 * organizationId sits both here and inside context, and this class does not reconcile the two
 * values.
 */
public class GetLaunchPadLayoutCommand {

    private AppContext context;
    private Long id;
    private Long organizationId;

    public void setContext(AppContext context) {
        this.context = context;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
