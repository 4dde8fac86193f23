/*
 * Carries a PostGeneralFormValuesFromImportResponse as the payload of a RestResponseBase reply,
 * null from construction until setResponse stores one, with no checks on the value.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.PostGeneralFormValuesFromImportResponse;

public class GeneralFormV2PostGeneralFormValueFromImportRestResponse  extends RestResponseBase {
    private PostGeneralFormValuesFromImportResponse response;

    public GeneralFormV2PostGeneralFormValueFromImportRestResponse() {
    }

    public PostGeneralFormValuesFromImportResponse getResponse() {
        return response;
    }

    public void setResponse(PostGeneralFormValuesFromImportResponse response) {
        this.response = response;
    }
}
