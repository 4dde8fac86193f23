package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.RemindDTO;

/**
 * Returns the updated RemindDTO; it is null until setResponse runs.
 */
public class RemindUpdateRemindRestResponse extends RestResponseBase {

    private RemindDTO response;

    public RemindDTO getResponse() {
        return response;
    }

    public void setResponse(RemindDTO response) {
        this.response = response;
    }
}
