/*
 * Fetches the user's organizations from /evh/personal_center/listUserOrganization and copies them
 * into AccountOrganizationCache. The cache write does not run inline in the result hook; it is
 * handed off as a separate task.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.cache.AccountOrganizationCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.rest.personal_center.ListUserOrganizationCommand;
import com.taltevo.rest.personal_center.ListUserOrganizationResponse;
import com.taltevo.rest.personal_center.ListUserOrganizationRestResponse;

public class ListUserOrganizationRequest extends RestRequestBase {

    public ListUserOrganizationRequest(Context context, ListUserOrganizationCommand request) {
        super(context, request);
        setApi("/evh/personal_center/listUserOrganization");
        setResponseClazz(ListUserOrganizationRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        
        ListUserOrganizationRestResponse restResponse = (ListUserOrganizationRestResponse) getRestResponse();
        
        ListUserOrganizationResponse response = restResponse.getResponse();
        // A reply without a payload returns early, so the cached organizations stay untouched.
        if (response == null) {
            return;
        }
        
        // The WeakAsyncTask is built with the request's context, and ThreadUtil runs it; the
        // task's doInBackground does the write.
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object o, Object... params) {
                // Passes the context, this request's api key and the response's dto list, so the
                // cache content is replaced by updateAll.
                AccountOrganizationCache.updateAll(ListUserOrganizationRequest.this.getContext(),
                        ListUserOrganizationRequest.this.getApiKey(), response.getDtos());
                return null;
            }
        });
    }
}
