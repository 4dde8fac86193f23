package com.taltevo.android.volley.vendor.storage;

/**
 * An uploaded file: its cs:// uri and the http url it can be read from.
 */
public class UploadedUri {

    private String uri;
    private String url;

    public String getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }
}
