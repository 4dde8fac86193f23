package com.taltevo.rest.launchpad;

import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope wrapping one page of masonry tab data.
 */
public class ListMasonryTabDataRestResponse extends RestResponseBase {

    private ListMasonryTabDataResponse response;

    public ListMasonryTabDataResponse getResponse() {
        return response;
    }
}
