package com.taltevo.rest.family;

import com.taltevo.rest.RestResponseBase;

public class ListUserFamilyByCommunityIdRestResponse extends RestResponseBase {

    private Long response;

    public Long getResponse() {
        return response;
    }
}
