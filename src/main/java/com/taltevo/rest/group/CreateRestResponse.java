package com.taltevo.rest.group;

import com.taltevo.rest.RestResponseBase;

public class CreateRestResponse extends RestResponseBase {

    /**
     * Only a getter exists, so response stays null unless something outside this class assigns it.
     */
    private GroupDTO response;

    public GroupDTO getResponse() {
        return response;
    }
}
