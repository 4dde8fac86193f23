package com.taltevo.corebase.rest.generalformv2.admin;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormDTO;

import java.util.List;

/**
 * Holds a list of rest.generalformv2 GeneralFormDTO, not the officeauto type; the list may be
 * null.
 */
public class AdminGeneralFormV2ListGeneralFormsRestResponse extends RestResponseBase {

    private List<GeneralFormDTO> response;

    public List<GeneralFormDTO> getResponse() {
        return response;
    }

    public void setResponse(List<GeneralFormDTO> response) {
        this.response = response;
    }
}
