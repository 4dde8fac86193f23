/*
 * Posts an activity confirm command to the confirm endpoint and reads the reply as
 * ActivityConfirmRestResponse. Its result hook adds nothing beyond the base handling, so no local
 * cache is updated.
 */
package com.taltevo.android.rest.activity;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.activity.ActivityConfirmCommand;
import com.taltevo.customsp.rest.customsp.activity.ActivityConfirmRestResponse;

public class ConfirmRequest extends RestRequestBase {

    public ConfirmRequest(Context context, ActivityConfirmCommand command) {
        super(context, command);
        setApi("/evh/activity/confirm");
        setResponseClazz(ActivityConfirmRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();

    }
}
