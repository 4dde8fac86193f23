package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;

public class RemindGetColleagueGroupBusyTimeRestResponse extends RestResponseBase {

    private mgmark.M_RemindGetColleagueGroupBusyTimeRestResponse___response response;

    public mgmark.M_RemindGetColleagueGroupBusyTimeRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_RemindGetColleagueGroupBusyTimeRestResponse___response response) {
        this.response = response;
    }
}
