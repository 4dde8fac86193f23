package com.taltevo.rest.ui.user;

import com.taltevo.customsp.rest.activity.ListActivitiesReponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Reuses the ListActivitiesReponse payload from the customsp activity package.
 */
public class UserListNearbyActivitiesBySceneRestResponse extends RestResponseBase {

    private ListActivitiesReponse response;

    public ListActivitiesReponse getResponse() {
        return response;
    }
}
