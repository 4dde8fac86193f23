package com.taltevo.propertymgr.rest.propertymgr.community;

import com.taltevo.propertymgr.rest.community.ListBuildingsForAppResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope built on RestResponseBase whose payload is the app building statistics list.
 */
public class CommunityListBuildingsForAppRestResponse extends RestResponseBase {

    private ListBuildingsForAppResponse response;

    public ListBuildingsForAppResponse getResponse() {
        return response;
    }

    public void setResponse(ListBuildingsForAppResponse response) {
        this.response = response;
    }
}
