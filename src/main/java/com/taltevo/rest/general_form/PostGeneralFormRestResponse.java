package com.taltevo.rest.general_form;

import com.taltevo.officeauto.rest.general_approval.PostGeneralFormDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * Envelope for a PostGeneralFormDTO payload. The response field has only a getter.
 */
public class PostGeneralFormRestResponse extends RestResponseBase {

    private PostGeneralFormDTO response;

    public PostGeneralFormDTO getResponse() {
        return response;
    }
}
