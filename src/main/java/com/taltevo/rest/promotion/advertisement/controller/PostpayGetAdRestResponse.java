/*
 * Holds one AdvertDTO on top of RestResponseBase, the same payload type as
 * AdminPostpayGetAdRestResponse, and null until setResponse assigns it.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.advertisement.AdvertDTO;

public class PostpayGetAdRestResponse extends RestResponseBase {

    private AdvertDTO response;

    public AdvertDTO getResponse() {
        return response;
    }

    public void setResponse(AdvertDTO response) {
        this.response = response;
    }
}
