package com.taltevo.android.vendor.modual.workflow.model;

import com.taltevo.util.StringHelper;

/**
 * The extra of a flow event log that leads somewhere: the route opened when the log is tapped.
 */
public class FlowEventLogRoute {

    private String route;

    public String getRoute() {
        return route;
    }

    @Override
    public String toString() {
        // toString gives the JSON form of the route.
        return StringHelper.toJsonString(this);
    }
}
