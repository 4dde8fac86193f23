package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.rest.RestResponseBase;

public class AnjufangAlarmAlarmListRestResponse extends RestResponseBase {

    private mgmark.M_AnjufangAlarmAlarmListRestResponse___response response;

    public mgmark.M_AnjufangAlarmAlarmListRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_AnjufangAlarmAlarmListRestResponse___response response) {
        this.response = response;
    }
}
