package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;

public class ListUserAccessCommunityRestResponse extends RestResponseBase {

    private Long response;

    public Long getResponse() {
        return response;
    }
}
