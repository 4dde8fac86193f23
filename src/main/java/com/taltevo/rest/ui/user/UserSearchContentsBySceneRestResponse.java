package com.taltevo.rest.ui.user;

import com.taltevo.rest.RestResponseBase;

/**
 * Single-result form; the V2 response groups several such results.
 */
public class UserSearchContentsBySceneRestResponse extends RestResponseBase {

    private SearchContentsBySceneReponse response;

    public SearchContentsBySceneReponse getResponse() {
        return response;
    }
}
