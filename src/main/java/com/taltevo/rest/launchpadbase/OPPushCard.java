package com.taltevo.rest.launchpadbase;

import com.taltevo.util.StringHelper;

import java.util.List;

public class OPPushCard {

    private List<String> properties;
    private String routerUrl;

    /**
     * Returns the stored list itself, so caller edits change this card.
     */
    public List<String> getProperties() {
        return properties;
    }

    public String getRouterUrl() {
        return routerUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
