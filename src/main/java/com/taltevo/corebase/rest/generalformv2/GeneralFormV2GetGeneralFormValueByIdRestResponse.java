/*
 * Carries a GeneralFormValueDTO payload on a RestResponseBase, relying on Java's implicit no-arg
 * constructor, so the payload is null until set.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

public class GeneralFormV2GetGeneralFormValueByIdRestResponse extends RestResponseBase {
    private GeneralFormValueDTO response;

    public GeneralFormValueDTO getResponse() {
        return response;
    }

    public void setResponse(GeneralFormValueDTO response) {
        this.response = response;
    }
}
