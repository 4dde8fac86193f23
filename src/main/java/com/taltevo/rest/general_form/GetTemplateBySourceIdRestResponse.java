package com.taltevo.rest.general_form;

import com.taltevo.officeauto.rest.general_approval.GeneralFormDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps the officeauto GeneralFormDTO, not the generalformv2 class that has the same name.
 */
public class GetTemplateBySourceIdRestResponse extends RestResponseBase {

    private GeneralFormDTO response;

    public GeneralFormDTO getResponse() {
        return response;
    }
}
