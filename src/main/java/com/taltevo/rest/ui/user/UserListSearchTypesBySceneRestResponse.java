package com.taltevo.rest.ui.user;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps a ListSearchTypesBySceneReponse payload; no setter is declared here.
 */
public class UserListSearchTypesBySceneRestResponse extends RestResponseBase {

    private ListSearchTypesBySceneReponse response;

    public ListSearchTypesBySceneReponse getResponse() {
        return response;
    }
}
