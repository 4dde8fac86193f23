/*
 * Carries a ListSignupInfoResponse payload on a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.ListSignupInfoResponse;
import com.taltevo.rest.RestResponseBase;

public class ActivityListSignupInfoRestResponse extends RestResponseBase {

    /**
     * Left null by the empty constructor; setResponse replaces the stored reference.
     */
    private ListSignupInfoResponse response;


    public ActivityListSignupInfoRestResponse() {

    }

    public ListSignupInfoResponse getResponse() {
        return response;
    }

    public void setResponse(ListSignupInfoResponse response) {
        this.response = response;
    }

}
