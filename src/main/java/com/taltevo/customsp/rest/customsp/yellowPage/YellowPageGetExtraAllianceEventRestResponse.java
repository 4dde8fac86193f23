package com.taltevo.customsp.rest.customsp.yellowPage;

import com.taltevo.customsp.rest.yellowPage.ExtraAllianceEventDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * The payload is a single ExtraAllianceEventDTO rather than a response wrapper; null until set.
 */
public class YellowPageGetExtraAllianceEventRestResponse extends RestResponseBase {

    private ExtraAllianceEventDTO response;

    public ExtraAllianceEventDTO getResponse() {
        return response;
    }

    public void setResponse(ExtraAllianceEventDTO response) {
        this.response = response;
    }
}
