package com.taltevo.rest.servicehotline;

import com.taltevo.customsp.rest.servicehotline.GetCustomerServiceResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Payload reuses GetCustomerServiceResponse from the customsp servicehotline package.
 */
public class AssignationCustomerServiceRestResponse extends RestResponseBase {

    private GetCustomerServiceResponse response;

    public GetCustomerServiceResponse getResponse() {
        return response;
    }
}
