/*
 * Loads all launch pad apps with request method 0 and, when the result arrives, writes the app
 * items and app categories into two caches off the calling thread. The cache key is the command
 * serialized to JSON by GsonHelper, so commands with different field values get separate cache
 * entries. onBackgroundResult hands the work to a WeakAsyncTask through ThreadUtil. The task reads
 * the parsed ListAllAppsRestResponse and updates LaunchPadAppsCache before
 * LaunchPadAppCategoryCache.
 */
package com.taltevo.android.rest.launchpadbase;

import android.annotation.SuppressLint;
import android.content.Context;

import com.taltevo.android.cache.LaunchPadAppCategoryCache;
import com.taltevo.android.cache.LaunchPadAppsCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.launchpad.ListAllAppsCommand;
import com.taltevo.rest.launchpad.ListAllAppsRestResponse;

import java.util.List;

public class ListAllAppsRequest extends RestRequestBase {

    /**
     * Stays null when the command is null, and both caches are then updated with a null key.
     */
    public String customCacheKey;

    public ListAllAppsRequest(Context context, ListAllAppsCommand command) {
        super(context, command);
        // 0 = GET
        setMethod(0);
        setApi("/evh/launchpad/listAllApps");

        setResponseClazz(ListAllAppsRestResponse.class);
        if(null != command){
            customCacheKey = GsonHelper.toJson(command);
        }
    }

    public String getCustomCacheKey(){
        return customCacheKey;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onBackgroundResult() {
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {

            @Override
            public Object doInBackground(Object ref, Object... params) {
                ListAllAppsRestResponse response = (ListAllAppsRestResponse) getRestResponse();
                List appCategoryList = null;
                List LaunchPadItemList = null;
                // Either list stays null when the inner response or that list is missing, and that
                // null is still passed to the cache update below.
                if (response.getResponse() != null && response.getResponse().getCategoryDtos() != null) {
                    appCategoryList = response.getResponse().getCategoryDtos();
                }

                if (response.getResponse() != null && response.getResponse().getDefaultDtos() != null) {
                    LaunchPadItemList = response.getResponse().getDefaultDtos();
                }

                LaunchPadAppsCache.update(getContext(), getCustomCacheKey(), LaunchPadItemList);
                LaunchPadAppCategoryCache.update(getContext(), getCustomCacheKey(), appCategoryList);
                return null;
            }
        });
    }
}
