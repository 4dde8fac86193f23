package com.taltevo.rest.group;

import com.taltevo.rest.RestResponseBase;

public class ListMembersInRoleRestResponse extends RestResponseBase {

    /**
     * Shares ListMemberCommandResponse with the status variant; stays null unless set
     * reflectively.
     */
    private ListMemberCommandResponse response;

    public ListMemberCommandResponse getResponse() {
        return response;
    }
}
