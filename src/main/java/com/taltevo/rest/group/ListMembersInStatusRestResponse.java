package com.taltevo.rest.group;

import com.taltevo.rest.RestResponseBase;

public class ListMembersInStatusRestResponse extends RestResponseBase {

    /**
     * Shares ListMemberCommandResponse with the role variant; stays null unless set reflectively.
     */
    private ListMemberCommandResponse response;

    public ListMemberCommandResponse getResponse() {
        return response;
    }
}
