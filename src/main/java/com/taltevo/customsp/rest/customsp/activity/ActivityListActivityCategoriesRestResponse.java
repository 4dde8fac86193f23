package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.ListActivityCategoriesResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * The plural categories payload comes from the rest.activity package, unlike the singular one from
 * rest.ui.activity.
 */
public class ActivityListActivityCategoriesRestResponse extends RestResponseBase {

    private ListActivityCategoriesResponse response;

    public ListActivityCategoriesResponse getResponse() {
        return response;
    }

    public void setResponse(ListActivityCategoriesResponse response) {
        this.response = response;
    }
}
