package com.taltevo.rest.group;

import com.taltevo.rest.RestResponseBase;

public class GetGroupMemberSnapshotRestResponse extends RestResponseBase {

    /**
     * Only a getter exists, so response stays null unless something outside this class assigns it.
     */
    private GroupMemberDTO response;

    public GroupMemberDTO getResponse() {
        return response;
    }
}
