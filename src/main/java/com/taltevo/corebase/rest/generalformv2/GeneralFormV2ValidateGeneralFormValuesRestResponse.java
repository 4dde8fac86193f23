/*
 * Carries an ImportGeneralFormValuesV2Response payload on a RestResponseBase, shared with the V2
 * import and template upload responses; it stays null until setResponse stores one.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.ImportGeneralFormValuesV2Response;

public class GeneralFormV2ValidateGeneralFormValuesRestResponse extends RestResponseBase {
    private ImportGeneralFormValuesV2Response response;

    public GeneralFormV2ValidateGeneralFormValuesRestResponse() {
    }

    public ImportGeneralFormValuesV2Response getResponse() {
        return response;
    }

    public void setResponse(ImportGeneralFormValuesV2Response response) {
        this.response = response;
    }
}
