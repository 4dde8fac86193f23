/*
 * Carries a GeneralFormDTO from the officeauto general_approval package as the payload of a
 * RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.officeauto.rest.general_approval.GeneralFormDTO;
import com.taltevo.rest.RestResponseBase;

public class ActivityUpdateActivityFormRestResponse extends RestResponseBase {

    /**
     * Null until setResponse assigns it.
     */
    private GeneralFormDTO response;


    public ActivityUpdateActivityFormRestResponse() {

    }

    public GeneralFormDTO getResponse() {
        return response;
    }

    public void setResponse(GeneralFormDTO response) {
        this.response = response;
    }

}
