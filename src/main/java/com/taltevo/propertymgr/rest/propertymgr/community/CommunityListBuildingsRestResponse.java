package com.taltevo.propertymgr.rest.propertymgr.community;

import com.taltevo.propertymgr.rest.community.ListBuildingCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope built on RestResponseBase whose payload is the paged building list with its next
 * page anchor.
 */
public class CommunityListBuildingsRestResponse extends RestResponseBase {

    private ListBuildingCommandResponse response;

    public ListBuildingCommandResponse getResponse() {
        return response;
    }

    public void setResponse(ListBuildingCommandResponse response) {
        this.response = response;
    }
}
