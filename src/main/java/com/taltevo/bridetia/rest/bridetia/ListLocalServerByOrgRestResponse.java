package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope pairing the shared base fields with a ListLocalServerByOrgResponse. The response field
 * is null until it is set.
 */
public class ListLocalServerByOrgRestResponse extends RestResponseBase {

    private ListLocalServerByOrgResponse response;

    public ListLocalServerByOrgResponse getResponse() {
        return response;
    }

    public void setResponse(ListLocalServerByOrgResponse response) {
        this.response = response;
    }
}
