package com.taltevo.customsp.rest.customsp.pmtask;

import com.taltevo.customsp.rest.pmtask.GetMaterialSourceTypeResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps GetMaterialSourceTypeResponse, and getResponse yields null until setResponse has been
 * called.
 */
public class PmtaskGetMaterialSourceTypeRestResponse extends RestResponseBase {

    private GetMaterialSourceTypeResponse response;

    public GetMaterialSourceTypeResponse getResponse() {
        return response;
    }

    public void setResponse(GetMaterialSourceTypeResponse response) {
        this.response = response;
    }
}
