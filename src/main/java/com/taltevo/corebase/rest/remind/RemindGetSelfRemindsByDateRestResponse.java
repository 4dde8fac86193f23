package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.response.GetSelfRemindsByDateResponse;

/**
 * Payload is a GetSelfRemindsByDateResponse from remind.response rather than a raw list.
 */
public class RemindGetSelfRemindsByDateRestResponse extends RestResponseBase {

    private GetSelfRemindsByDateResponse response;

    public GetSelfRemindsByDateResponse getResponse() {
        return response;
    }

    public void setResponse(GetSelfRemindsByDateResponse response) {
        this.response = response;
    }
}
