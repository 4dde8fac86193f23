package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;

public class RemindListRemindColleagueGroupsRestResponse extends RestResponseBase {

    private mgmark.M_RemindListRemindColleagueGroupsRestResponse___response response;

    public mgmark.M_RemindListRemindColleagueGroupsRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_RemindListRemindColleagueGroupsRestResponse___response response) {
        this.response = response;
    }
}
