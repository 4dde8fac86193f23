package com.taltevo.rest.version;

import com.taltevo.util.StringHelper;

/**
 * Read-only payload. downloadUrl is null when the JSON carries no such key.
 */
public class GetVersionUrlsResponse {

    private String downloadUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
