package com.taltevo.message.rest.message;

import com.taltevo.util.StringHelper;

public class PromptGetMessagePushOpenPromptUrlResponse {

    private String url;

    /**
     * Null unless filled by reflection, since no setter or constructor assigns url.
     */
    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
