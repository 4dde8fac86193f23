/*
 * Wraps a CheckGeneralFormLimitResponse as the single payload of a RestResponseBase reply; the
 * no-arg constructor assigns nothing, so getResponse returns null until setResponse stores a
 * value.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.CheckGeneralFormLimitResponse;

public class GeneralFormV2CheckGeneralFormLimitRestResponse extends RestResponseBase {
    private CheckGeneralFormLimitResponse response;

    public GeneralFormV2CheckGeneralFormLimitRestResponse() {
    }

    public CheckGeneralFormLimitResponse getResponse() {
        return response;
    }

    public void setResponse(CheckGeneralFormLimitResponse response) {
        this.response = response;
    }
}
