package com.taltevo.rest.techpark.expansion;

import com.taltevo.rest.RestResponseBase;

public class EntryListEnterprisesAbstractRestResponse extends RestResponseBase {

    /**
     * There is no setter, so response is null unless assigned from outside this class.
     */
    private ListEnterpriseDetailResponse response;

    public ListEnterpriseDetailResponse getResponse() {
        return response;
    }
}
