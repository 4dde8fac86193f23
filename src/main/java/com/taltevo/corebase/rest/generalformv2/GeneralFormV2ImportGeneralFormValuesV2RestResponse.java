/*
 * Wraps an ImportGeneralFormValuesV2Response as the payload of a RestResponseBase reply; the
 * template upload and validate responses carry this same payload type.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.ImportGeneralFormValuesV2Response;

public class GeneralFormV2ImportGeneralFormValuesV2RestResponse extends RestResponseBase {

    private ImportGeneralFormValuesV2Response response;

    public GeneralFormV2ImportGeneralFormValuesV2RestResponse() {
    }

    public ImportGeneralFormValuesV2Response getResponse() {
        return response;
    }

    /**
     * Overwrites any earlier payload and accepts null.
     */
    public void setResponse(ImportGeneralFormValuesV2Response response) {
        this.response = response;
    }
}
