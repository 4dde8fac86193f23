package com.taltevo.rest.group;

import com.taltevo.rest.RestResponseBase;

public class GetGroupParametersRestResponse extends RestResponseBase {

    /**
     * Only a getter exists, so response stays null unless something outside this class assigns it.
     */
    private GroupParametersResponse response;

    public GroupParametersResponse getResponse() {
        return response;
    }
}
