package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps AnjufangAlarmAlarmListResponse. getResponse returns null unless the field has been set.
 */
public class AnjufangAlarmAlarmListRestResponse extends RestResponseBase {

    private AnjufangAlarmAlarmListResponse response;

    public AnjufangAlarmAlarmListResponse getResponse() {
        return response;
    }

    public void setResponse(AnjufangAlarmAlarmListResponse response) {
        this.response = response;
    }
}
