package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;

/**
 * Nothing in this class assigns response, so a new instance returns null.
 */
public class ListTreasureRestResponse extends RestResponseBase {

    private ListTreasureResponse response;

    public ListTreasureResponse getResponse() {
        return response;
    }
}
