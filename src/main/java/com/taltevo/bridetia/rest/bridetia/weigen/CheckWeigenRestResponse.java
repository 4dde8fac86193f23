package com.taltevo.bridetia.rest.bridetia.weigen;

import com.taltevo.rest.RestResponseBase;

/**
 * response stays null until set; check it before reading doors.
 */
public class CheckWeigenRestResponse extends RestResponseBase {

    private CheckWeigenResponse response;

    public CheckWeigenResponse getResponse() {
        return response;
    }

    public void setResponse(CheckWeigenResponse response) {
        this.response = response;
    }
}
