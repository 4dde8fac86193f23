package com.taltevo.android.vendor.modual.enterprisesettled.rest;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.techpark.expansion.ListEnterpriseApplyEntryResponse;

/**
 * Envelope of the listEnterpriseApplyEntry reply. Its response field holds the payload and is null
 * until set.
 */
public class ListEnterpriseApplyEntryRestResponse extends RestResponseBase {

    private ListEnterpriseApplyEntryResponse response;

    public ListEnterpriseApplyEntryResponse getResponse() {
        return response;
    }

    public void setResponse(ListEnterpriseApplyEntryResponse response) {
        this.response = response;
    }
}
