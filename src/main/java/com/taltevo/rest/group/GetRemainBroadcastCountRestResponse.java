package com.taltevo.rest.group;

import com.taltevo.rest.RestResponseBase;

public class GetRemainBroadcastCountRestResponse extends RestResponseBase {

    /**
     * Only a getter exists, so response stays null unless something outside this class assigns it.
     */
    private GetRemainBroadcastCountResponse response;

    public GetRemainBroadcastCountResponse getResponse() {
        return response;
    }
}
