/*
 * Wraps a GeneralFormValueChangeRequestDTO as the single payload of a RestResponseBase reply;
 * getResponse returns null until setResponse has stored a value.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormValueChangeRequestDTO;

public class GeneralFormV2PostGeneralFormValueChangeRequestRestResponse extends RestResponseBase {
    private GeneralFormValueChangeRequestDTO response;

    public GeneralFormV2PostGeneralFormValueChangeRequestRestResponse() {
    }

    public GeneralFormValueChangeRequestDTO getResponse() {
        return response;
    }

    public void setResponse(GeneralFormValueChangeRequestDTO response) {
        this.response = response;
    }
}
