/*
 * Wraps a ListRuianActivityBySceneReponse, imported from the ui.activity.ruian package, as the
 * payload of a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.ui.activity.ruian.ListRuianActivityBySceneReponse;
import com.taltevo.rest.RestResponseBase;

public class ActivityListRuianActivityBySceneReponseRestResponse extends RestResponseBase {

    /**
     * Stays null until setResponse is called with a value.
     */
    private ListRuianActivityBySceneReponse response;


    public ActivityListRuianActivityBySceneReponseRestResponse() {

    }

    public ListRuianActivityBySceneReponse getResponse() {
        return response;
    }

    public void setResponse(ListRuianActivityBySceneReponse response) {
        this.response = response;
    }

}
