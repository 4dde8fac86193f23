/*
 * Same shape as ListNewsOperateRestResponse: a ListNewsOperateResponse payload over the
 * RestResponseBase fields.
 */
package com.taltevo.rest.news;

import com.taltevo.rest.RestResponseBase;

public class ListOperateServicesRestResponse extends RestResponseBase {
    private ListNewsOperateResponse response;

    public ListNewsOperateResponse getResponse() {
        return response;
    }

    public void setResponse(ListNewsOperateResponse response) {
        this.response = response;
    }
}
