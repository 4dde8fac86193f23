/*
 * Fetches the user's treasure summary. When a payload arrives, its activity default list style is
 * stored through a static setter on StaticUtils, after the base hook has run.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.ListTreasureResponse;
import com.taltevo.rest.user.ListTreasureRestResponse;

public class ListTreasureRequest extends RestRequestBase {

    public ListTreasureRequest(Context context) {
        super(context);
        setApi("/evh/user/listTreasure");
        setResponseClazz(ListTreasureRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();

        ListTreasureResponse response = ((ListTreasureRestResponse) getRestResponse()).getResponse();
        // A null payload skips the setter, so the previously stored list style stays as it was.
        if (response != null) {
            StaticUtils.setActivityDefaultListStyle(response.getActivityDefaultListStyle());
        }
    }
}
