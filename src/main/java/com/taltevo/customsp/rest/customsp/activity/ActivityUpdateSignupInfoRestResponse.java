/*
 * Wraps one SignupInfoDTO as the payload of a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.SignupInfoDTO;
import com.taltevo.rest.RestResponseBase;

public class ActivityUpdateSignupInfoRestResponse extends RestResponseBase {

    /**
     * Null after construction until setResponse assigns it.
     */
    private SignupInfoDTO response;


    public ActivityUpdateSignupInfoRestResponse() {

    }

    public SignupInfoDTO getResponse() {
        return response;
    }

    public void setResponse(SignupInfoDTO response) {
        this.response = response;
    }

}
