package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.ListActivityAttachmentsResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps ListActivityAttachmentsResponse and returns the stored reference as is, so a caller's
 * edits show through.
 */
public class ActivityListActivityAttachmentsRestResponse extends RestResponseBase {

    private ListActivityAttachmentsResponse response;

    public ListActivityAttachmentsResponse getResponse() {
        return response;
    }

    public void setResponse(ListActivityAttachmentsResponse response) {
        this.response = response;
    }
}
