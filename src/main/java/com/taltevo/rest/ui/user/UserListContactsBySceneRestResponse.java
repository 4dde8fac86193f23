package com.taltevo.rest.ui.user;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps a ListContactBySceneRespose payload; no setter is declared here.
 */
public class UserListContactsBySceneRestResponse extends RestResponseBase {

    private ListContactBySceneRespose response;

    public ListContactBySceneRespose getResponse() {
        return response;
    }
}
