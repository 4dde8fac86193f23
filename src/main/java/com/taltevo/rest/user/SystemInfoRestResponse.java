package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;

/**
 * Nothing in this class assigns response, so a new instance returns null.
 */
public class SystemInfoRestResponse extends RestResponseBase {

    private SystemInfoResponse response;

    public SystemInfoResponse getResponse() {
        return response;
    }
}
