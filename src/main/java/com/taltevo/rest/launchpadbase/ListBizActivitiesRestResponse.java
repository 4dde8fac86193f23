package com.taltevo.rest.launchpadbase;

import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope wrapping ListBizActivitiesResponse; getter only.
 */
public class ListBizActivitiesRestResponse extends RestResponseBase {

    private ListBizActivitiesResponse response;

    public ListBizActivitiesResponse getResponse() {
        return response;
    }
}
