/*
 * Carries an ImportGeneralFormValuesResponse payload on a RestResponseBase, a different type from
 * the ImportGeneralFormValuesV2Response used by the V2 import response.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.ImportGeneralFormValuesResponse;

public class GeneralFormV2ImportGeneralFormValuesRestResponse extends RestResponseBase {
    private ImportGeneralFormValuesResponse response;

    public GeneralFormV2ImportGeneralFormValuesRestResponse() {
    }

    public ImportGeneralFormValuesResponse getResponse() {
        return response;
    }

    public void setResponse(ImportGeneralFormValuesResponse response) {
        this.response = response;
    }
}
