package com.taltevo.rest.dingzhi.inno;

import com.taltevo.rest.RestResponseBase;

/**
 * Typed payload over RestResponseBase; response stays null until assigned.
 */
public class InnoGetPopupAdvertisementRestResponse extends RestResponseBase {

    private GetPopupAdvertisementResponse response;

    public GetPopupAdvertisementResponse getResponse() {
        return response;
    }
}
