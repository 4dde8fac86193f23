/*
 * Carries a ZuolinMessageResult as the response payload, alongside whatever fields
 * RestResponseBase supplies.
 */
package com.taltevo.rest.openapi.zuolin_open_message;

import com.taltevo.rest.RestResponseBase;

public class TextMessageRestResponse extends RestResponseBase{
    private ZuolinMessageResult response;

    public ZuolinMessageResult getResponse() {
        return response;
    }

    public void setResponse(ZuolinMessageResult response) {
        this.response = response;
    }
}
