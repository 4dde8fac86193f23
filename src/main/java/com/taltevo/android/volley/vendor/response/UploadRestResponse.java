package com.taltevo.android.volley.vendor.response;

import com.taltevo.android.volley.vendor.storage.UploadedUri;
import com.taltevo.rest.RestResponseBase;

public class UploadRestResponse extends RestResponseBase {

    /**
     * Null when the answer carries no uploaded file.
     */
    private UploadedUri response;

    public UploadedUri getResponse() {
        return response;
    }
}
