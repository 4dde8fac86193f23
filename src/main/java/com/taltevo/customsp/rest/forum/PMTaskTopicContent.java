package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

public class PMTaskTopicContent {

    /**
     * Both fields have getters only and are plain strings, null when absent.
     */
    private String serviceContent;
    private String serviceLocation;

    public String getServiceContent() {
        return serviceContent;
    }

    public String getServiceLocation() {
        return serviceLocation;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
