package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;

public class RemindGetRemindColleagueGroupDetailRestResponse extends RestResponseBase {

    private mgmark.M_RemindGetRemindColleagueGroupDetailRestResponse___response response;

    public mgmark.M_RemindGetRemindColleagueGroupDetailRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_RemindGetRemindColleagueGroupDetailRestResponse___response response) {
        this.response = response;
    }
}
