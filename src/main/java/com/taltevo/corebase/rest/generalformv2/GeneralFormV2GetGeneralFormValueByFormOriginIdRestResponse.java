/*
 * Wraps a GeneralFormMapValuesResponse payload on a RestResponseBase; no constructor is declared,
 * so Java's implicit no-arg constructor applies and the field starts null.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormMapValuesResponse;

public class GeneralFormV2GetGeneralFormValueByFormOriginIdRestResponse extends RestResponseBase {
    private GeneralFormMapValuesResponse response;

    public GeneralFormMapValuesResponse getResponse() {
        return response;
    }

    public void setResponse(GeneralFormMapValuesResponse response) {
        this.response = response;
    }
}
