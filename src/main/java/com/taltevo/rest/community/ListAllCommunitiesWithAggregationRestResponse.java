package com.taltevo.rest.community;

import com.taltevo.rest.RestResponseBase;

public class ListAllCommunitiesWithAggregationRestResponse extends RestResponseBase {

    private String catalogs;
    private Long response;

    public Long getResponse() {
        return response;
    }

    public void setCatalogs(String catalogs) {
        this.catalogs = catalogs;
    }
}
