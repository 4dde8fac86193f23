package com.taltevo.rest.launchpadbase;

import com.taltevo.util.StringHelper;

import java.util.List;

public class OPPushCard {

    private List<String> properties;

    public List<String> getProperties() {
        return properties;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
