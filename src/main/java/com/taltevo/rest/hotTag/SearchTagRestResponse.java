package com.taltevo.rest.hotTag;

import com.taltevo.rest.RestResponseBase;

public class SearchTagRestResponse extends RestResponseBase {

    /**
     * Not assigned here; stays null unless set reflectively.
     */
    private SearchTagResponse response;

    public SearchTagResponse getResponse() {
        return response;
    }
}
