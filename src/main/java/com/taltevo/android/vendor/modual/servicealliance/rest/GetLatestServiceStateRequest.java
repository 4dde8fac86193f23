/*
 * Fetches the latest service state from the yellow page endpoint and, once a reply is handled,
 * stores its inner response in ServiceAllianceExtCache under this request's API key.
 */
package com.taltevo.android.vendor.modual.servicealliance.rest;

import android.content.Context;

import com.taltevo.android.cache.ServiceAllianceExtCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageGetLatestServiceStateRestResponse;
import com.taltevo.customsp.rest.yellowPage.faq.GetLatestServiceStateCommand;
import com.taltevo.customsp.rest.yellowPage.faq.GetLatestServiceStateResponse;

public class GetLatestServiceStateRequest extends RestRequestBase {

    public GetLatestServiceStateRequest(Context context, GetLatestServiceStateCommand command) {
        super(context, command);
        setApi("/evh/yellowPage/getLatestServiceState");
        setResponseClazz(YellowPageGetLatestServiceStateRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        // The base class handles the result first; the cast below relies on the parsed reply being
        // the response class set in the constructor.
        super.onBackgroundResult();
        final GetLatestServiceStateResponse response = ((YellowPageGetLatestServiceStateRestResponse) getRestResponse()).getResponse();
        // A reply without an inner response leaves the cache untouched.
        if (null == response) {
            return;
        }
        // The cache write runs in doInBackground of a task passed to ThreadUtil.executeAsyncTask
        // instead of in this callback; response is final so the anonymous task can capture it.
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object arg0, Object... params) {
                ServiceAllianceExtCache.update(GetLatestServiceStateRequest.this.getContext(), GetLatestServiceStateRequest.this.getApiKey(), response);
                return null;
            }
        });
    }
}
