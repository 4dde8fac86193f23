package com.taltevo.android.volley.vendor;

import com.taltevo.android.volley.vendor.response.UploadRestResponse;

public interface UploadRestCallback {

    void onUploadComplete(UploadRequest request, UploadRestResponse response);

    /**
     * A failure reports a description only, with no error code.
     */
    void onUploadFailed(UploadRequest request, String errDesc);
}
