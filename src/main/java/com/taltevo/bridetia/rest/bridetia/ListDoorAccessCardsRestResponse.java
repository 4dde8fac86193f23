package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope for ListDoorAccessCardsResponse; getResponse is null unless a payload is set.
 */
public class ListDoorAccessCardsRestResponse extends RestResponseBase {

    private ListDoorAccessCardsResponse response;

    public ListDoorAccessCardsResponse getResponse() {
        return response;
    }

    public void setResponse(ListDoorAccessCardsResponse response) {
        this.response = response;
    }
}
