package com.taltevo.android.modual.standardlaunchpad.view.cardextension.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.launchpadbase.ListBizActivitiesCommand;
import com.taltevo.rest.launchpadbase.ListBizActivitiesRestResponse;

public class ListBizActivitiesRequest extends RestRequestBase {

    public ListBizActivitiesRequest(Context context, ListBizActivitiesCommand command) {
        super(context, command);
        // The response class must match what this path returns: ListBizActivitiesRestResponse.
        setApi("/evh/launchpadbase/listBizActivities");
        setResponseClazz(ListBizActivitiesRestResponse.class);
    }
}
