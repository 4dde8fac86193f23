package com.taltevo.corebase.rest.general_form;

import com.taltevo.officeauto.rest.general_approval.GeneralFormDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * This GeneralFormDTO is the officeauto type, distinct from rest.generalformv2.GeneralFormDTO
 * despite the shared name.
 */
public class General_formGetTemplateBySourceIdRestResponse extends RestResponseBase {

    private GeneralFormDTO response;

    public GeneralFormDTO getResponse() {
        return response;
    }

    public void setResponse(GeneralFormDTO response) {
        this.response = response;
    }
}
