/*
 * Carries one ImportGeneralFormValuesV2Response as the payload over RestResponseBase; the field is
 * stored and returned as is, staying null until set.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;

public class ValidateGeneralFormValuesRestResponse extends RestResponseBase{
    private ImportGeneralFormValuesV2Response response;

    public ImportGeneralFormValuesV2Response getResponse() {
        return response;
    }

    public void setResponse(ImportGeneralFormValuesV2Response response) {
        this.response = response;
    }
}
