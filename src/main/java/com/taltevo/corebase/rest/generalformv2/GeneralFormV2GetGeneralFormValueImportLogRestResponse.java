/*
 * Wraps a GeneralFormValueImportLogDTO as the response payload; getResponse returns null until
 * setResponse has been called, since the no-arg constructor assigns nothing.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormValueImportLogDTO;

public class GeneralFormV2GetGeneralFormValueImportLogRestResponse extends RestResponseBase {
    private GeneralFormValueImportLogDTO response;

    public GeneralFormV2GetGeneralFormValueImportLogRestResponse() {
    }

    public GeneralFormValueImportLogDTO getResponse() {
        return response;
    }

    public void setResponse(GeneralFormValueImportLogDTO response) {
        this.response = response;
    }
}
