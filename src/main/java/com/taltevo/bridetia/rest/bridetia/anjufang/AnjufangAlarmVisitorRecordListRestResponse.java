package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.rest.RestResponseBase;

public class AnjufangAlarmVisitorRecordListRestResponse extends RestResponseBase {

    private mgmark.M_AnjufangAlarmVisitorRecordListRestResponse___response response;

    public mgmark.M_AnjufangAlarmVisitorRecordListRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_AnjufangAlarmVisitorRecordListRestResponse___response response) {
        this.response = response;
    }
}
