package com.taltevo.corebase.rest.flow;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormDTO;

/**
 * Same generalformv2 GeneralFormDTO payload type as the current-node form response; null until
 * set.
 */
public class FlowGetGeneralFormByFlowIdRestResponse extends RestResponseBase {

    private GeneralFormDTO response;

    public GeneralFormDTO getResponse() {
        return response;
    }

    public void setResponse(GeneralFormDTO response) {
        this.response = response;
    }
}
