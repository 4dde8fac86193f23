package com.taltevo.rest.launchpadbase;

import com.taltevo.rest.RestResponseBase;

public class ListOPPushCardsRestResponse extends RestResponseBase {

    /**
     * No setter exists, so only reflection-based deserialisation can fill this field.
     */
    private ListOPPushCardsResponse response;

    public ListOPPushCardsResponse getResponse() {
        return response;
    }
}
