/*
 * Wraps a ListNewsOperateResponse as the payload on top of the fields inherited from
 * RestResponseBase.
 */
package com.taltevo.rest.news;

import com.taltevo.rest.RestResponseBase;

public class ListNewsOperateRestResponse extends RestResponseBase {
    private ListNewsOperateResponse response;

    public ListNewsOperateResponse getResponse() {
        return response;
    }

    public void setResponse(ListNewsOperateResponse response) {
        this.response = response;
    }
}
