package com.taltevo.customsp.rest.customsp.pmtask;

import com.taltevo.customsp.rest.pmtask.GetRepairOrgConfigResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps GetRepairOrgConfigResponse and returns the stored reference directly, without copying.
 */
public class PmtaskGetRepairOrgConfigRestResponse extends RestResponseBase {

    private GetRepairOrgConfigResponse response;

    public GetRepairOrgConfigResponse getResponse() {
        return response;
    }

    public void setResponse(GetRepairOrgConfigResponse response) {
        this.response = response;
    }
}
