package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope for ListCurrentVideoResponse; getResponse is null unless a payload is set.
 */
public class ListCurrentVideoRestResponse extends RestResponseBase {

    private ListCurrentVideoResponse response;

    public ListCurrentVideoResponse getResponse() {
        return response;
    }

    public void setResponse(ListCurrentVideoResponse response) {
        this.response = response;
    }
}
