package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.rest.RestResponseBase;

public class ActivityListActivityCategoriesRestResponse extends RestResponseBase {

    private mgmark.M_ActivityListActivityCategoriesRestResponse___response response;

    public mgmark.M_ActivityListActivityCategoriesRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ActivityListActivityCategoriesRestResponse___response response) {
        this.response = response;
    }
}
