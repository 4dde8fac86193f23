/*
 * Carries a GeneralFormValueChangeRequestDTO as the response payload of a RestResponseBase, null
 * until setResponse stores one, then returned unchanged by getResponse.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormValueChangeRequestDTO;

public class GeneralFormV2UpdateGeneralFormValueChangeRequestStatusRestResponse extends RestResponseBase {
    private GeneralFormValueChangeRequestDTO response;

    public GeneralFormV2UpdateGeneralFormValueChangeRequestStatusRestResponse() {
    }

    public GeneralFormValueChangeRequestDTO getResponse() {
        return response;
    }

    public void setResponse(GeneralFormValueChangeRequestDTO response) {
        this.response = response;
    }
}
