package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;

public class RemindCreateOrUpdateRemindColleagueGroupRestResponse extends RestResponseBase {

    private mgmark.M_RemindCreateOrUpdateRemindColleagueGroupRestResponse___response response;

    public mgmark.M_RemindCreateOrUpdateRemindColleagueGroupRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_RemindCreateOrUpdateRemindColleagueGroupRestResponse___response response) {
        this.response = response;
    }
}
