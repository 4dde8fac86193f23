package com.taltevo.rest.ui.user;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps a CheckContactAdminResponse as its payload; no setter is declared.
 */
public class UserCheckContactAdminRestResponse extends RestResponseBase {

    private CheckContactAdminResponse response;

    public CheckContactAdminResponse getResponse() {
        return response;
    }
}
