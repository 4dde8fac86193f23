/*
 * Adds a BridetiaLogListResponse payload, read and written through a plain getter and setter, to
 * the common RestResponseBase fields.
 */
package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class OpenapiReceiveBridetiaLogRestResponse extends RestResponseBase{

    private BridetiaLogListResponse response;

    public BridetiaLogListResponse getResponse() {
        return response;
    }

    public void setResponse(BridetiaLogListResponse response) {
        this.response = response;
    }
}
