package com.taltevo.bridetia.rest.bridetia.anjufang;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class ListAlarmRequest extends RestRequestBase {

    public ListAlarmRequest(Context context, ListAlarmCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/anjufang/listAlarm");
        setResponseClazz(AnjufangAlarmAlarmListRestResponse.class);
    }
}
