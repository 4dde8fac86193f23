package com.taltevo.android.vendor.module.bridetia.main.iccard;

import com.taltevo.bridetia.rest.bridetia.ListDoorAccessCardsRestResponse;

/** A cached card list response with the user it belongs to. */
public class ICCardRestResponseBase {

    /**
     * Stored with the response so a cached list can be matched to the user it was fetched for.
     */
    private Long userId;
    private ListDoorAccessCardsRestResponse response;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public ListDoorAccessCardsRestResponse getResponse() {
        return response;
    }

    public void setResponse(ListDoorAccessCardsRestResponse response) {
        this.response = response;
    }
}
