package com.taltevo.rest.group;

import com.taltevo.rest.RestResponseBase;

public class ListGroupsByNamespaceIdRestResponse extends RestResponseBase {

    /**
     * Not assigned here; stays null unless set reflectively.
     */
    private ListGroupCommandResponse response;

    public ListGroupCommandResponse getResponse() {
        return response;
    }
}
