package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.order.PreOrderDTO;

/**
 * V2 returns a PreOrderDTO, not the CommonOrderDTO of the first version.
 */
public class ActivityCreateSignupOrderV2RestResponse extends RestResponseBase {

    private PreOrderDTO response;

    public PreOrderDTO getResponse() {
        return response;
    }

    public void setResponse(PreOrderDTO response) {
        this.response = response;
    }
}
