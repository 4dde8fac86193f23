package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

public class ApplyEntryResponse {

    /**
     * Read-only here; getUrl returns null unless the field was filled.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
