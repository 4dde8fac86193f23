package com.taltevo.bridetia.rest.bridetia.anjufang;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class AlarmRecordListRequest extends RestRequestBase {

    public AlarmRecordListRequest(Context context, AlarmRecordListCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/anjufang/alarmRecordList");
        setResponseClazz(AnjufangAlarmVisitorRecordListRestResponse.class);
    }
}
