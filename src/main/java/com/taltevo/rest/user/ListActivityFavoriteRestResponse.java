package com.taltevo.rest.user;

import com.taltevo.customsp.rest.activity.ListActivitiesReponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Same ListActivitiesReponse payload as ListPostedActivitiesRestResponse; getter only.
 */
public class ListActivityFavoriteRestResponse extends RestResponseBase {

    private ListActivitiesReponse response;

    public ListActivitiesReponse getResponse() {
        return response;
    }
}
