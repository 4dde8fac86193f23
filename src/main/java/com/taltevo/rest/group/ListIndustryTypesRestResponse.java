package com.taltevo.rest.group;

import com.taltevo.rest.RestResponseBase;

public class ListIndustryTypesRestResponse extends RestResponseBase {

    /**
     * Not assigned here; stays null unless set reflectively.
     */
    private ListIndustryTypesResponse response;

    public ListIndustryTypesResponse getResponse() {
        return response;
    }
}
