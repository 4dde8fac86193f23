package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope for ListAuthHistoryResponse; getResponse is null unless set.
 */
public class ListAuthHistoryRestResponse extends RestResponseBase {

    private ListAuthHistoryResponse response;

    public ListAuthHistoryResponse getResponse() {
        return response;
    }

    public void setResponse(ListAuthHistoryResponse response) {
        this.response = response;
    }
}
