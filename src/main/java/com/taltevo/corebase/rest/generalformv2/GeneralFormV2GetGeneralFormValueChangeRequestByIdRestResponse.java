/*
 * Holds one GeneralFormValueChangeRequestDTO as the response payload of a RestResponseBase reply;
 * the post and status-update change request responses carry this same payload type.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormValueChangeRequestDTO;

public class GeneralFormV2GetGeneralFormValueChangeRequestByIdRestResponse extends RestResponseBase {
    private GeneralFormValueChangeRequestDTO response;

    public GeneralFormV2GetGeneralFormValueChangeRequestByIdRestResponse() {
    }

    public GeneralFormValueChangeRequestDTO getResponse() {
        return response;
    }

    /**
     * Replaces any earlier payload outright and accepts null.
     */
    public void setResponse(GeneralFormValueChangeRequestDTO response) {
        this.response = response;
    }
}
