package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.dto.RemindTrusteesDTO;

import java.util.List;

/**
 * Holds many RemindTrusteesDTO; the add-trustee response returns one. The list may be null.
 */
public class RemindListRemindTrusteesListRestResponse extends RestResponseBase {

    private List<RemindTrusteesDTO> response;

    public List<RemindTrusteesDTO> getResponse() {
        return response;
    }

    public void setResponse(List<RemindTrusteesDTO> response) {
        this.response = response;
    }
}
