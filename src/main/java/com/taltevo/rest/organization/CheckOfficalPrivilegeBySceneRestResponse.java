package com.taltevo.rest.organization;

import com.taltevo.rest.RestResponseBase;

public class CheckOfficalPrivilegeBySceneRestResponse extends RestResponseBase {

    /**
     * No setter; reflection-based deserialisation is the only way this gets filled.
     */
    private CheckOfficalPrivilegeResponse response;

    public CheckOfficalPrivilegeResponse getResponse() {
        return response;
    }
}
