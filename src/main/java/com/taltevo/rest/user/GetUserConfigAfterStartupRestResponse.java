package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps GetUserConfigAfterStartupResponse as its payload; getter only.
 */
public class GetUserConfigAfterStartupRestResponse extends RestResponseBase {

    private GetUserConfigAfterStartupResponse response;

    public GetUserConfigAfterStartupResponse getResponse() {
        return response;
    }
}
