/*
 * Sends the namespace-and-tag listing command to listActivitiesByNamespaceIdAndTag and reads the
 * reply as ActivityListActivitiesByTagRestResponse. The class adds no result hook, so nothing is
 * cached and callers read results from the base request's response.
 */
package com.taltevo.android.rest.activity;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.activity.ListActivitiesByNamespaceIdAndTagCommand;
import com.taltevo.customsp.rest.customsp.activity.ActivityListActivitiesByTagRestResponse;

/**
 * Activity listActivitiesByNamespaceIdAndTag<br>
 */
public class ListActivitiesByNamespaceIdAndTagRequest extends RestRequestBase {

    public ListActivitiesByNamespaceIdAndTagRequest(Context context, ListActivitiesByNamespaceIdAndTagCommand command) {
        super(context, command);

        setApi("/evh/activity/listActivitiesByNamespaceIdAndTag");
        setResponseClazz(ActivityListActivitiesByTagRestResponse.class);
    }
}
