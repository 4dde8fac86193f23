package com.taltevo.android.modual.form.rest;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.SearchGeneralFormValuesResponse;

public class SearchGeneralFormValuesRestResponse extends RestResponseBase {

    /**
     * Holds the search payload; it stays null until set.
     */
    private SearchGeneralFormValuesResponse response;

    public SearchGeneralFormValuesResponse getResponse() {
        return response;
    }

    public void setResponse(SearchGeneralFormValuesResponse response) {
        this.response = response;
    }
}
