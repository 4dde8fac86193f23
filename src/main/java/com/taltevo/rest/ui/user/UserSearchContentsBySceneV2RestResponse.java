package com.taltevo.rest.ui.user;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps the grouped SearchContentsBySceneV2Response; each inner result may be null.
 */
public class UserSearchContentsBySceneV2RestResponse extends RestResponseBase {

    private SearchContentsBySceneV2Response response;

    public SearchContentsBySceneV2Response getResponse() {
        return response;
    }
}
