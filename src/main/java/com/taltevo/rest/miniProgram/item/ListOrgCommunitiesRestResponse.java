/*
 * Envelope in this item package that carries a ListCommunitiesResponse from the community package,
 * on top of the shared RestResponseBase fields; null until set.
 */
package com.taltevo.rest.miniProgram.item;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.community.ListCommunitiesResponse;

public class ListOrgCommunitiesRestResponse extends RestResponseBase {
    private ListCommunitiesResponse response;

    public ListCommunitiesResponse getResponse() {
        return response;
    }

    public void setResponse(ListCommunitiesResponse response) {
        this.response = response;
    }
}
