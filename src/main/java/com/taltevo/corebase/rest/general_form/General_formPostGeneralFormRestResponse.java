package com.taltevo.corebase.rest.general_form;

import com.taltevo.officeauto.rest.general_approval.PostGeneralFormDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * PostGeneralFormDTO comes from the officeauto general_approval package; payload null until set.
 */
public class General_formPostGeneralFormRestResponse extends RestResponseBase {

    private PostGeneralFormDTO response;

    public PostGeneralFormDTO getResponse() {
        return response;
    }

    public void setResponse(PostGeneralFormDTO response) {
        this.response = response;
    }
}
