package com.taltevo.rest.servicehotline;

import com.taltevo.customsp.rest.servicehotline.GetCustomerServiceByConversationIdResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps GetCustomerServiceByConversationIdResponse from customsp; the field has a getter but no
 * setter.
 */
public class GetCustomerServiceByConversationIdRestResponse extends RestResponseBase {

    private GetCustomerServiceByConversationIdResponse response;

    public GetCustomerServiceByConversationIdResponse getResponse() {
        return response;
    }
}
