package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

public class PMTaskTopicContent {

    private CharSequence serviceContent;
    private CharSequence serviceLocation;

    public CharSequence getServiceContent() {
        return serviceContent;
    }

    public CharSequence getServiceLocation() {
        return serviceLocation;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
