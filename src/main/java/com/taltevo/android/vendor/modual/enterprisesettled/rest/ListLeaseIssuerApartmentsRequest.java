/*
 * Requests the lease-issuer apartments for a command from
 * /techpark/entry/listLeaseIssuerApartments and parses the reply as an
 * EntryListLeaseIssuerApartmentsRestResponse. After the base background handling, it copies the
 * returned apartments into ApartmentCache on a separate async task, keyed by this request's API
 * key.
 */
package com.taltevo.android.vendor.modual.enterprisesettled.rest;

import android.content.Context;

import com.taltevo.android.cache.ApartmentCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.rest.techpark.expansion.EntryListLeaseIssuerApartmentsRestResponse;
import com.taltevo.rest.techpark.expansion.ListLeaseIssuerApartmentsCommand;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ListLeaseIssuerApartmentsRequest extends RestRequestBase {
    public ListLeaseIssuerApartmentsRequest(Context context, ListLeaseIssuerApartmentsCommand command) {
        super(context, command);
        setApi("/techpark/entry/listLeaseIssuerApartments");
        setResponseClazz(EntryListLeaseIssuerApartmentsRestResponse.class);
    }

    @Override
    protected void onBackgroundResult() {
        super.onBackgroundResult();

        EntryListLeaseIssuerApartmentsRestResponse restResponse = (EntryListLeaseIssuerApartmentsRestResponse) getRestResponse();
        final List apartments = restResponse.getResponse();
        // A null or empty apartment list leaves ApartmentCache untouched, because
        // CollectionUtils.isEmpty is true for both.
        if (CollectionUtils.isEmpty(apartments)) {
            return;
        }
        // The cache write goes through ThreadUtil on another task, so this callback returns
        // without waiting for it. The list is held in a final local so the anonymous task can read
        // it.
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object target, Object... params) {
                ApartmentCache.updateAll(ListLeaseIssuerApartmentsRequest.this.getContext(),
                        ListLeaseIssuerApartmentsRequest.this.getApiKey(), apartments);
                return null;
            }
        });
    }
}
