package com.taltevo.customsp.rest.customsp.servicehotline;

import com.taltevo.customsp.rest.servicehotline.GetCustomerServiceResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * This is the response class named by AssignationCustomerServiceRequest, and its payload type is
 * GetCustomerServiceResponse.
 */
public class HotlineAssignationCustomerServiceRestResponse extends RestResponseBase {

    private GetCustomerServiceResponse response;

    public GetCustomerServiceResponse getResponse() {
        return response;
    }

    public void setResponse(GetCustomerServiceResponse response) {
        this.response = response;
    }
}
