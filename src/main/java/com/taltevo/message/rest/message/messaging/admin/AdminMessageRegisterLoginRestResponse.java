/*
 * Wraps a UserLoginDTO in a RestResponseBase subtype; the field holds null until setResponse
 * assigns it, after which getResponse returns that same object.
 */
package com.taltevo.message.rest.message.messaging.admin;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.UserLoginDTO;

public class AdminMessageRegisterLoginRestResponse extends RestResponseBase
{
    private UserLoginDTO response;

    public AdminMessageRegisterLoginRestResponse() {
    }

    public UserLoginDTO getResponse() {
        return response;
    }

    public void setResponse(UserLoginDTO response) {
        this.response = response;
    }
}
