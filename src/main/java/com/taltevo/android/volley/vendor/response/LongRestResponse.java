package com.taltevo.android.volley.vendor.response;

import com.taltevo.rest.RestResponseBase;

public class LongRestResponse extends RestResponseBase {

    /**
     * Boxed, so an answer without the value reads as null, not 0.
     */
    private Long response;

    public Long getResponse() {
        return response;
    }
}
