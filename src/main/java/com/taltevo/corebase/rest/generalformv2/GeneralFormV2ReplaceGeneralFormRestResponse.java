/*
 * Holds a GeneralFormValueDTO payload on a RestResponseBase, starting null and replaced outright
 * by each setResponse call.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

public class GeneralFormV2ReplaceGeneralFormRestResponse extends RestResponseBase {
    private GeneralFormValueDTO response;

    public GeneralFormV2ReplaceGeneralFormRestResponse() {
    }

    public GeneralFormValueDTO getResponse() {
        return this.response;
    }

    public void setResponse(GeneralFormValueDTO response) {
        this.response = response;
    }
}
