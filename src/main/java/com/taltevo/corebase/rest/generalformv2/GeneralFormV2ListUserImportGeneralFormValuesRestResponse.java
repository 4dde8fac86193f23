/*
 * Carries a ListUserImportGeneralFormValuesResponse as the payload of a RestResponseBase reply;
 * the no-arg constructor leaves it null, and setResponse replaces it outright.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.ListUserImportGeneralFormValuesResponse;

public class GeneralFormV2ListUserImportGeneralFormValuesRestResponse extends RestResponseBase {
    private ListUserImportGeneralFormValuesResponse response;

    public GeneralFormV2ListUserImportGeneralFormValuesRestResponse() {
    }

    public ListUserImportGeneralFormValuesResponse getResponse() {
        return response;
    }

    public void setResponse(ListUserImportGeneralFormValuesResponse response) {
        this.response = response;
    }
}
