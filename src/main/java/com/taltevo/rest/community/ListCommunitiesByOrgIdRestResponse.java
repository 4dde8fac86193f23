package com.taltevo.rest.community;

import com.taltevo.rest.RestResponseBase;

public class ListCommunitiesByOrgIdRestResponse extends RestResponseBase {

    private Integer errorCode;
    private String errorDescription;
    private ListCommunitiesByOrgIdResponse response;

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public ListCommunitiesByOrgIdResponse getResponse() {
        return response;
    }
}
