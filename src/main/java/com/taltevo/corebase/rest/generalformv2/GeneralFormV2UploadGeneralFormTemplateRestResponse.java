/*
 * Wraps an ImportGeneralFormValuesV2Response as the payload of a RestResponseBase reply, the same
 * payload type as the V2 import and validate responses.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.ImportGeneralFormValuesV2Response;

public class GeneralFormV2UploadGeneralFormTemplateRestResponse extends RestResponseBase {
    private ImportGeneralFormValuesV2Response response;

    public GeneralFormV2UploadGeneralFormTemplateRestResponse() {
    }

    public ImportGeneralFormValuesV2Response getResponse() {
        return response;
    }

    public void setResponse(ImportGeneralFormValuesV2Response response) {
        this.response = response;
    }
}
