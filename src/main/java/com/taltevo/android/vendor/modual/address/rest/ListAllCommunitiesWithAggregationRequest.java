package com.taltevo.android.vendor.modual.address.rest;

import android.content.Context;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.oa.contacts.activity.debug.ListenerDispatcher;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.community.ListAllCommunitiesWithAggregationCommand;
import com.taltevo.rest.community.ListAllCommunitiesWithAggregationRestResponse;

public class ListAllCommunitiesWithAggregationRequest extends RestRequestBase {

    public ListAllCommunitiesWithAggregationRequest(Context context, ListAllCommunitiesWithAggregationCommand command) {
        super(context, command);
        setApi("/evh/community/listAllCommunitiesWithAggregation");
        setResponseClazz(ListAllCommunitiesWithAggregationRestResponse.class);
    }

    /** Stores the returned list in its cache off the result thread, then posts the AddressEvent. */
    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        // Queued only after super.onBackgroundResult() has returned. It runs on the app pool, so
        // storing the full community list does not hold up this thread.
        TaltevoApp.getThreadPool().submit(new ListenerDispatcher(this));
    }
}
