/*
 * Adds the same BridetiaLogListResponse payload type as the Bridetia log response to the common
 * RestResponseBase fields, through a getter and setter.
 */
package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class OpenapiReceiveYuntianLogRestResponse extends RestResponseBase{

    private BridetiaLogListResponse response;

    public BridetiaLogListResponse getResponse() {
        return response;
    }

    public void setResponse(BridetiaLogListResponse response) {
        this.response = response;
    }
}
