/*
 * Sends a ListActivityCategoryCommand, taken from the ui activity package, to the
 * listActivityCategory endpoint and reads the reply as ActivityListActivityCategoryRestResponse,
 * with no local caching.
 */
package com.taltevo.android.rest.activity;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.activity.ActivityListActivityCategoryRestResponse;
import com.taltevo.customsp.rest.ui.activity.ListActivityCategoryCommand;

/**
 * Activity listActivityCategory<br>
 */
public class ListActivityCategoryRequest extends RestRequestBase {

    public ListActivityCategoryRequest(Context context, ListActivityCategoryCommand command) {
        super(context, command);

        setApi("/evh/activity/listActivityCategory");
        setResponseClazz(ActivityListActivityCategoryRestResponse.class);
    }
}
