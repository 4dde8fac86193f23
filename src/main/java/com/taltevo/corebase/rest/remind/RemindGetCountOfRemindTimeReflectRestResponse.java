package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.response.RemindTimeReflectDTO;

/**
 * Payload is a single RemindTimeReflectDTO despite the Count in the class name.
 */
public class RemindGetCountOfRemindTimeReflectRestResponse extends RestResponseBase {

    private RemindTimeReflectDTO response;

    public RemindTimeReflectDTO getResponse() {
        return response;
    }

    public void setResponse(RemindTimeReflectDTO response) {
        this.response = response;
    }
}
