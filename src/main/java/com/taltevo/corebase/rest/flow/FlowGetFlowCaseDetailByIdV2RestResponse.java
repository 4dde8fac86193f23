package com.taltevo.corebase.rest.flow;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowCaseDetailDTOV2;

/**
 * Payload is the V2 detail DTO; keep it distinct from any non-V2 detail type.
 */
public class FlowGetFlowCaseDetailByIdV2RestResponse extends RestResponseBase {

    private FlowCaseDetailDTOV2 response;

    public FlowCaseDetailDTOV2 getResponse() {
        return response;
    }

    public void setResponse(FlowCaseDetailDTOV2 response) {
        this.response = response;
    }
}
