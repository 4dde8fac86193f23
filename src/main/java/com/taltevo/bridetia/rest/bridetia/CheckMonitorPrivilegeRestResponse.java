package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Boxed Boolean payload; it may be null, so avoid unboxing it directly.
 */
public class CheckMonitorPrivilegeRestResponse extends RestResponseBase {

    private Boolean response;

    public Boolean getResponse() {
        return response;
    }

    public void setResponse(Boolean response) {
        this.response = response;
    }
}
