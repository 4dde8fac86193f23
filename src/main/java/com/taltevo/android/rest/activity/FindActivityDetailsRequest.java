/*
 * Sends an ActivityListCommand to the findActivityDetails endpoint and names
 * ActivityFindActivityDetailsRestResponse as the reply type. Nothing is cached locally; callers
 * read the result from the base request.
 */
package com.taltevo.android.rest.activity;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.activity.ActivityListCommand;
import com.taltevo.customsp.rest.customsp.activity.ActivityFindActivityDetailsRestResponse;

/**
 * Activity findActivityDetails<br>
 */
public class FindActivityDetailsRequest extends RestRequestBase {

    public FindActivityDetailsRequest(Context context, ActivityListCommand command) {
        super(context, command);

        setApi("/evh/activity/findActivityDetails");
        setResponseClazz(ActivityFindActivityDetailsRestResponse.class);
    }
}
