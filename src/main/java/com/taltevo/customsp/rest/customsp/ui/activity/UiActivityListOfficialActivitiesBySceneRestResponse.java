package com.taltevo.customsp.rest.customsp.ui.activity;

import com.taltevo.customsp.rest.ui.activity.ListOfficialActivitiesBySceneReponse;
import com.taltevo.rest.RestResponseBase;

/**
 * The payload type is named ListOfficialActivitiesBySceneReponse, spelled as declared; references
 * must match it exactly.
 */
public class UiActivityListOfficialActivitiesBySceneRestResponse extends RestResponseBase {

    private ListOfficialActivitiesBySceneReponse response;

    public ListOfficialActivitiesBySceneReponse getResponse() {
        return response;
    }

    public void setResponse(ListOfficialActivitiesBySceneReponse response) {
        this.response = response;
    }
}
