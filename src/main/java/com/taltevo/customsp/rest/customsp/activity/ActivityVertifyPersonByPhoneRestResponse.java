/*
 * Carries one SignupInfoDTO, the same payload type as the manual signup wrapper, on a
 * RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.SignupInfoDTO;
import com.taltevo.rest.RestResponseBase;

public class ActivityVertifyPersonByPhoneRestResponse extends RestResponseBase {

    /**
     * Stays null until setResponse runs.
     */
    private SignupInfoDTO response;


    public ActivityVertifyPersonByPhoneRestResponse() {

    }

    public SignupInfoDTO getResponse() {
        return response;
    }

    public void setResponse(SignupInfoDTO response) {
        this.response = response;
    }

}
