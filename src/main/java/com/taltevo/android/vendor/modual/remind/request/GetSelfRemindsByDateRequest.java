/*
 * Fetches reminds for the date query in the command and replaces the whole RemindCache slot for
 * this request's API key with the returned list.
 */
package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.cache.RemindCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindGetSelfRemindsByDateRestResponse;
import com.taltevo.rest.remind.command.GetSelfRemindsByDateCommand;
import com.taltevo.rest.remind.response.GetSelfRemindsByDateResponse;

public class GetSelfRemindsByDateRequest extends RestRequestBase {
    public GetSelfRemindsByDateRequest(Context context, GetSelfRemindsByDateCommand command) {
        super(context, command);
        setApi("/evh/remind/getSelfRemindsByDate");
        setResponseClazz(RemindGetSelfRemindsByDateRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        GetSelfRemindsByDateResponse rsp = ((RemindGetSelfRemindsByDateRestResponse) getRestResponse()).getResponse();
        // When the response body is null, updateAll still runs with a null list, so the cache is
        // updated rather than left holding reminds from an earlier fetch.
        if (rsp != null) {
            RemindCache.updateAll(getContext(), getApiKey(), rsp.getDtos());
        } else {
            RemindCache.updateAll(getContext(),getApiKey(), null);
        }
    }
}
