package com.taltevo.bridetia.rest.bridetia.anjufang;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class HandleByAdminRequest extends RestRequestBase {

    /**
     * Reuses AlarmRecordListCommand, so the id is its only input.
     */
    public HandleByAdminRequest(Context context, AlarmRecordListCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/anjufang/handleByAdmin");
    }
}
