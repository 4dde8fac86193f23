package com.taltevo.rest.group;

import com.taltevo.rest.RestResponseBase;

public class GetGroupMemberSnapshotRestResponse extends RestResponseBase {

    private Long response;

    public Long getResponse() {
        return response;
    }
}
