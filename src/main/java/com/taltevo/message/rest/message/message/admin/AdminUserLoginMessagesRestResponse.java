/*
 * Attaches a FetchMessageCommandResponse to the inherited RestResponseBase fields; the field
 * starts null from the no-argument constructor, and the setter and getter store and return it
 * without checks.
 */
package com.taltevo.message.rest.message.message.admin;

import com.taltevo.message.rest.messaging.FetchMessageCommandResponse;
import com.taltevo.rest.RestResponseBase;

public class AdminUserLoginMessagesRestResponse extends RestResponseBase {
    private FetchMessageCommandResponse response;

    public AdminUserLoginMessagesRestResponse() {
    }

    public FetchMessageCommandResponse getResponse() {
        return response;
    }

    public void setResponse(FetchMessageCommandResponse response) {
        this.response = response;
    }
}
