package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class GetPhotoAuditConfigRestResponse extends RestResponseBase {

    /**
     * A single Byte payload. Unboxing it while it is null throws NullPointerException.
     */
    private Byte response;

    public Byte getResponse() {
        return response;
    }

    public void setResponse(Byte response) {
        this.response = response;
    }
}
