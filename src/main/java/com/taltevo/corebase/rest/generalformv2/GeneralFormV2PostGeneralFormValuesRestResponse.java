/*
 * Wraps a GeneralFormValueDTO as the payload of a RestResponseBase reply; the getter returns
 * exactly the object the setter last stored.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

public class GeneralFormV2PostGeneralFormValuesRestResponse extends RestResponseBase {
    private GeneralFormValueDTO response;

    public GeneralFormV2PostGeneralFormValuesRestResponse() {
    }

    public GeneralFormValueDTO getResponse() {
        return this.response;
    }

    public void setResponse(GeneralFormValueDTO response) {
        this.response = response;
    }
}
