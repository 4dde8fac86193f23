package com.taltevo.rest.group;

import com.taltevo.rest.RestResponseBase;

public class ListUserGroupPostRestResponse extends RestResponseBase {

    /**
     * Not assigned here; stays null unless set reflectively.
     */
    private ListUserGroupPostResponse response;

    public ListUserGroupPostResponse getResponse() {
        return response;
    }
}
