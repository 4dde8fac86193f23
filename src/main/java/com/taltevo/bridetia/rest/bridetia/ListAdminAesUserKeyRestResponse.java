package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Shares ListAesUserKeyByUserResponse with ListAesUserKeyRestResponse, so changes to that type
 * affect both.
 */
public class ListAdminAesUserKeyRestResponse extends RestResponseBase {

    private ListAesUserKeyByUserResponse response;

    public ListAesUserKeyByUserResponse getResponse() {
        return response;
    }

    public void setResponse(ListAesUserKeyByUserResponse response) {
        this.response = response;
    }
}
