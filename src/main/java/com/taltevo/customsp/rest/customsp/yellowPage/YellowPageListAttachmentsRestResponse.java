package com.taltevo.customsp.rest.customsp.yellowPage;

import com.taltevo.customsp.rest.yellowPage.ListAttachmentsResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Carries a ListAttachmentsResponse wrapper as the payload; the field stays null until set.
 */
public class YellowPageListAttachmentsRestResponse extends RestResponseBase {

    private ListAttachmentsResponse response;

    public ListAttachmentsResponse getResponse() {
        return response;
    }

    public void setResponse(ListAttachmentsResponse response) {
        this.response = response;
    }
}
