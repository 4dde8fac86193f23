package com.taltevo.corebase.rest.flow;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

import java.util.List;

/**
 * The list payload may be null rather than empty until setResponse is called, so check before
 * iterating.
 */
public class FlowGetFormValueByNodeTrackRestResponse extends RestResponseBase {

    private List<GeneralFormFieldDTO> response;

    public List<GeneralFormFieldDTO> getResponse() {
        return response;
    }

    public void setResponse(List<GeneralFormFieldDTO> response) {
        this.response = response;
    }
}
