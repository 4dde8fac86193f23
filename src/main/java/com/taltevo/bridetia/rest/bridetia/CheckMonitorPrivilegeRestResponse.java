package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class CheckMonitorPrivilegeRestResponse extends RestResponseBase {

    private mgmark.M_CheckMonitorPrivilegeRestResponse___response response;

    public mgmark.M_CheckMonitorPrivilegeRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_CheckMonitorPrivilegeRestResponse___response response) {
        this.response = response;
    }
}
