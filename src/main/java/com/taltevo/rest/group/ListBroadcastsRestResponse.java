package com.taltevo.rest.group;

import com.taltevo.rest.RestResponseBase;

public class ListBroadcastsRestResponse extends RestResponseBase {

    /**
     * Not assigned here; stays null unless set reflectively.
     */
    private ListBroadcastsResponse response;

    public ListBroadcastsResponse getResponse() {
        return response;
    }
}
