package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;

public class ListShareRemindsRestResponse extends RestResponseBase {

    /**
     * No setter exists, so nothing in this class assigns response; it starts null.
     */
    private ListRemindResponse response;

    public ListRemindResponse getResponse() {
        return response;
    }
}
