package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.ui.activity.ListActivityCategoryReponse;
import com.taltevo.rest.RestResponseBase;

/**
 * The singular category payload comes from rest.ui.activity, not from rest.activity like the
 * plural categories reply.
 */
public class ActivityListActivityCategoryRestResponse extends RestResponseBase {

    private ListActivityCategoryReponse response;

    public ListActivityCategoryReponse getResponse() {
        return response;
    }

    public void setResponse(ListActivityCategoryReponse response) {
        this.response = response;
    }
}
