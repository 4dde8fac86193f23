/*
 * Wraps an AppIdStatusResponse inside a RestResponseBase subtype; getResponse returns null until
 * setResponse has stored a value, since the constructor assigns nothing to the field.
 */
package com.taltevo.message.rest.message.messaging;

import com.taltevo.message.rest.messaging.AppIdStatusResponse;
import com.taltevo.rest.RestResponseBase;

public class MessageAppIdStatusRestResponse extends RestResponseBase {
    private AppIdStatusResponse response;

    public MessageAppIdStatusRestResponse() {
    }

    public AppIdStatusResponse getResponse() {
        return response;
    }

    public void setResponse(AppIdStatusResponse response) {
        this.response = response;
    }
}
