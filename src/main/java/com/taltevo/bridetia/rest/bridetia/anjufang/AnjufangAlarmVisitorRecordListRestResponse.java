package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps AnjufangAlarmVisitorRecordListResponse. Both getResponse and its records list may be null.
 */
public class AnjufangAlarmVisitorRecordListRestResponse extends RestResponseBase {

    private AnjufangAlarmVisitorRecordListResponse response;

    public AnjufangAlarmVisitorRecordListResponse getResponse() {
        return response;
    }

    public void setResponse(AnjufangAlarmVisitorRecordListResponse response) {
        this.response = response;
    }
}
