package com.taltevo.customsp.rest.customsp.servicehotline;

import com.taltevo.customsp.rest.servicehotline.GetCustomerServiceByConversationIdResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * This is the response class named by GetCustomerServiceByConversationIdRequest, and its payload,
 * GetCustomerServiceByConversationIdResponse, is null until set.
 */
public class HotlineGetCustomerServiceByConversationIdRestResponse extends RestResponseBase {

    private GetCustomerServiceByConversationIdResponse response;

    public GetCustomerServiceByConversationIdResponse getResponse() {
        return response;
    }

    public void setResponse(GetCustomerServiceByConversationIdResponse response) {
        this.response = response;
    }
}
