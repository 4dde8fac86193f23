/*
 * Extends RestResponseBase with one UserLoginDTO payload, left null by the empty constructor and
 * replaced wholesale on each setResponse call before getResponse reads it.
 */
package com.taltevo.message.rest.message.messaging.admin;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.UserLoginDTO;

public class AdminMessageUnregisterLoginRestResponse extends RestResponseBase
{
    private UserLoginDTO response;

    public AdminMessageUnregisterLoginRestResponse() {
    }

    public UserLoginDTO getResponse() {
        return response;
    }

    public void setResponse(UserLoginDTO response) {
        this.response = response;
    }
}
