package com.taltevo.rest.hotTag;

import com.taltevo.rest.RestResponseBase;

public class GetHotTagRequiredFlagRestResponse extends RestResponseBase {

    /**
     * Not assigned here; stays null unless set reflectively.
     */
    private GetHotTagRequiredFlagResponse response;

    public GetHotTagRequiredFlagResponse getResponse() {
        return response;
    }
}
