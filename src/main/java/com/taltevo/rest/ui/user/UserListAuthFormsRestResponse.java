package com.taltevo.rest.ui.user;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps a ListAuthFormsResponse as its payload; no setter is declared.
 */
public class UserListAuthFormsRestResponse extends RestResponseBase {

    private ListAuthFormsResponse response;

    public ListAuthFormsResponse getResponse() {
        return response;
    }
}
