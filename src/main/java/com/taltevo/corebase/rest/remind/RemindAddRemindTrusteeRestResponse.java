package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.dto.RemindTrusteesDTO;

/**
 * Adding a trustee returns one RemindTrusteesDTO; the list variant holds many.
 */
public class RemindAddRemindTrusteeRestResponse extends RestResponseBase {

    private RemindTrusteesDTO response;

    public RemindTrusteesDTO getResponse() {
        return response;
    }

    public void setResponse(RemindTrusteesDTO response) {
        this.response = response;
    }
}
