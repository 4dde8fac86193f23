package com.taltevo.android.vendor.modual.address.rest;

import android.content.Context;

import com.taltevo.aggregation.rest.GetUserRelatedAddressesCommand;
import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedAddressRestResponse;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.oa.contacts.activity.debug.ListenerDispatcher;
import com.taltevo.android.volley.vendor.RestRequestBase;

public class GetUserRelatedAddressRequest extends RestRequestBase {

    public GetUserRelatedAddressRequest(Context context, GetUserRelatedAddressesCommand command) {
        super(context, command);
        setOriginApi("/aggregation/person/getUserRelatedAddress");
        setResponseClazz(PersonGetUserRelatedAddressRestResponse.class);
    }

    /** Stores the returned list in its cache off the result thread, then posts the AddressEvent. */
    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        // Submitted only after super.onBackgroundResult() returns, so the dispatcher sees the
        // result already handled. It then runs on the app pool, not on this thread.
        TaltevoApp.getThreadPool().submit(new ListenerDispatcher(this));
    }
}
