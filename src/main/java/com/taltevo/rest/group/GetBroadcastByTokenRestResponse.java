package com.taltevo.rest.group;

import com.taltevo.rest.RestResponseBase;

public class GetBroadcastByTokenRestResponse extends RestResponseBase {

    /**
     * Only a getter exists, so response stays null unless something outside this class assigns it.
     */
    private GetBroadcastByTokenResponse response;

    public GetBroadcastByTokenResponse getResponse() {
        return response;
    }
}
