package com.taltevo.bridetia.rest.bridetia.anjufang;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class CreateAlarmFlowRequest extends RestRequestBase {

    /**
     * Takes an AlarmFlowDTO as its command instead of a dedicated command class.
     */
    public CreateAlarmFlowRequest(Context context, AlarmFlowDTO cmd) {
        super(context, cmd);
        setApi("/bridetia/anjufang/createAlarmFlow");
    }
}
