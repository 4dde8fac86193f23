package com.taltevo.message.rest.messaging;

import com.taltevo.util.StringHelper;

import java.util.Map;

public class DeviceMessage {

    private String alert;
    private Map<String,String> extra;
    private String title;

    public String getAlert() {
        return alert;
    }

    /**
     * Returns the stored map itself, null when unset; edits by callers change this message.
     */
    public Map<String,String> getExtra() {
        return extra;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
