/*
 * Creates a group on the server and then writes the returned group into the local group cache. The
 * cache write is off the calling thread.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.cache.GroupCacheSupport;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.rest.group.CreateGroupCommand;
import com.taltevo.rest.group.CreateRestResponse;

/**
 * 创建group
 * 
 */
public class CreateRequest extends RestRequestBase {

    public CreateRequest(Context context, CreateGroupCommand cmd) {
        super(context, cmd);

        setApi("/evh/group/create");

        setResponseClazz(CreateRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        // The cache update runs as a background task tied to the request's context.
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object host, Object... params) {
                // A missing rest response skips the cache write, so no empty group is stored.
                if(getRestResponse() != null) {
                    CreateRestResponse restResponse = (CreateRestResponse) getRestResponse();
                    // The group object from the server reply is saved, so the local cache holds
                    // any server-assigned fields such as the id.
                    GroupCacheSupport.update(CreateRequest.this.getContext(), restResponse.getResponse());
                }
                return null;
            }
        });
    }
}
