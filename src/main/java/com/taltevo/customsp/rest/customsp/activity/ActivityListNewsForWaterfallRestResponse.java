/*
 * Wraps a WaterFallResponse as the payload of a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.commen.WaterFallResponse;
import com.taltevo.rest.RestResponseBase;

public class ActivityListNewsForWaterfallRestResponse extends RestResponseBase {

    /**
     * Null after the empty constructor; each setResponse call replaces it with the given
     * reference.
     */
    private WaterFallResponse response;


    public ActivityListNewsForWaterfallRestResponse() {

    }

    public WaterFallResponse getResponse() {
        return response;
    }

    public void setResponse(WaterFallResponse response) {
        this.response = response;
    }

}
