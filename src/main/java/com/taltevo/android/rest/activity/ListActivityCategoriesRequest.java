/*
 * Sends a ListActivityCategoriesCommand to the listActivityCategories endpoint and reads the reply
 * as ActivityListActivityCategoriesRestResponse. No result hook is overridden, so categories are
 * not cached by this class.
 */
package com.taltevo.android.rest.activity;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.activity.ListActivityCategoriesCommand;
import com.taltevo.customsp.rest.customsp.activity.ActivityListActivityCategoriesRestResponse;

/**
 * Activity listActivityCategories<br>
 */
public class ListActivityCategoriesRequest extends RestRequestBase {

    public ListActivityCategoriesRequest(Context context, ListActivityCategoriesCommand command) {
        super(context, command);

        setApi("/evh/activity/listActivityCategories");
        setResponseClazz(ActivityListActivityCategoriesRestResponse.class);
    }
}
