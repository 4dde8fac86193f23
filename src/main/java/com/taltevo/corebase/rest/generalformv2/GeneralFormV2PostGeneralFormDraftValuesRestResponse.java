/*
 * Carries a GeneralFormValueDTO payload on a RestResponseBase, the same payload type as the value
 * post, replace and get-by-id responses.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

public class GeneralFormV2PostGeneralFormDraftValuesRestResponse extends RestResponseBase {
    private GeneralFormValueDTO response;

    public GeneralFormV2PostGeneralFormDraftValuesRestResponse() {
    }

    public GeneralFormValueDTO getResponse() {
        return this.response;
    }

    public void setResponse(GeneralFormValueDTO response) {
        this.response = response;
    }
}
