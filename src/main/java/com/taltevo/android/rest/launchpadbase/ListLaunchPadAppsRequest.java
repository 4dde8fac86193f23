/*
 * Lists launch pad apps and, after the base class's background handling, writes the returned app
 * list into LaunchPadAppsCache under this request's API key. The write runs from a WeakAsyncTask
 * started by ThreadUtil.
 */
package com.taltevo.android.rest.launchpadbase;

import android.content.Context;

import com.taltevo.android.cache.LaunchPadAppsCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.rest.launchpadbase.ListLaunchPadAppsCommand;
import com.taltevo.rest.launchpadbase.ListLaunchPadAppsRestResponse;

import java.util.List;

public class ListLaunchPadAppsRequest extends RestRequestBase {

    public ListLaunchPadAppsRequest(Context context, ListLaunchPadAppsCommand command) {
        super(context, command);
        setApi("/evh/launchpadbase/listLaunchPadApps");
        setResponseClazz(ListLaunchPadAppsRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {

            @Override
            public Object doInBackground(Object ref, Object... params) {
                // Starts as null and keeps that value when the inner response or its app list is
                // missing.
                List appDtos = null;
                ListLaunchPadAppsRestResponse response = (ListLaunchPadAppsRestResponse) getRestResponse();
                if(null != response.getResponse() && null != response.getResponse().getApps()){
                    appDtos = response.getResponse().getApps();
                }
                // The update is called whether or not apps were found, and null is passed when
                // they were not.
                LaunchPadAppsCache.update(getContext(), getApiKey(), appDtos);
                return null;
            }
        });
    }
}
