package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

public class GetPreviewInfoResponse {

    private String applicationName;
    /**
     * applyTime is kept as a String, not a time type, and nothing here parses it.
     */
    private String applyTime;

    public String getApplicationName() {
        return applicationName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
