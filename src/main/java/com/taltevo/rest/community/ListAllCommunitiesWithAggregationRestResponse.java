package com.taltevo.rest.community;

import com.taltevo.rest.RestResponseBase;

/**
 * catalogs can be set but has no getter; response can be read but has no setter.
 */
public class ListAllCommunitiesWithAggregationRestResponse extends RestResponseBase {

    private String catalogs;
    private ListAllCommunitiesWithAggregationResponse response;

    public ListAllCommunitiesWithAggregationResponse getResponse() {
        return response;
    }

    public void setCatalogs(String catalogs) {
        this.catalogs = catalogs;
    }
}
