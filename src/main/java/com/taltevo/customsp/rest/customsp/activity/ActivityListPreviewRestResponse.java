/*
 * Wraps a ListPreviewResponse as the payload of a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.ListPreviewResponse;
import com.taltevo.rest.RestResponseBase;

public class ActivityListPreviewRestResponse extends RestResponseBase {

    /**
     * Null until setResponse stores a value; getResponse returns that reference unchanged.
     */
    private ListPreviewResponse response;


    public ActivityListPreviewRestResponse() {

    }

    public ListPreviewResponse getResponse() {
        return response;
    }

    public void setResponse(ListPreviewResponse response) {
        this.response = response;
    }

}
