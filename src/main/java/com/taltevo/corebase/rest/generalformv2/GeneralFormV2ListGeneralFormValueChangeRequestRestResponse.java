/*
 * Holds a ListGeneralFormValueChangeRequestResponse as the payload of a RestResponseBase reply,
 * readable through getResponse once setResponse has stored it; before that it is null.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.ListGeneralFormValueChangeRequestResponse;

public class GeneralFormV2ListGeneralFormValueChangeRequestRestResponse extends RestResponseBase {
    private ListGeneralFormValueChangeRequestResponse response;

    public GeneralFormV2ListGeneralFormValueChangeRequestRestResponse() {
    }

    public ListGeneralFormValueChangeRequestResponse getResponse() {
        return response;
    }

    public void setResponse(ListGeneralFormValueChangeRequestResponse response) {
        this.response = response;
    }
}
