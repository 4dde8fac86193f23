package com.taltevo.rest.organization_v6;

import com.taltevo.rest.RestResponseBase;

/**
 * The only response here with a setter, so its payload can be assigned directly.
 */
public class GetWatermarkByUserRestResponse extends RestResponseBase {

    private WatermarkDetailDTO response;

    public WatermarkDetailDTO getResponse() {
        return response;
    }

    public void setResponse(WatermarkDetailDTO response) {
        this.response = response;
    }
}
