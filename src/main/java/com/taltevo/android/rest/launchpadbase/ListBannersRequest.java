/*
 * Fetches launch pad banners with request method 0 and mirrors the result into caches keyed by
 * this request's API key. onBackgroundResult starts a WeakAsyncTask through ThreadUtil. If the
 * parsed response is a ListBannersRestResponse, the task stores a non-empty banner list in
 * StandardBannerCache, together with a LaunchPadMoreAction carrying the response's more-router. If
 * the list is null or empty, it deletes the cached banners instead.
 */
package com.taltevo.android.rest.launchpadbase;

import android.annotation.SuppressLint;
import android.content.Context;

import com.taltevo.android.cache.LaunchPadMoreActionCache;
import com.taltevo.android.cache.StandardBannerCache;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadMoreAction;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.rest.promotion.advertisement.controller.ListBannersRestResponse;
import com.taltevo.rest.promotion.banner.BannerDTO;
import com.taltevo.rest.promotion.launchpadbase.ListBannersCommand;

import java.util.List;

public class ListBannersRequest extends RestRequestBase {

    public ListBannersRequest(Context context, ListBannersCommand command) {
        super(context, command);

        setApi("/prmt/launchpadbase/listBanners");
        // 0 = GET
        setMethod(0);
        setResponseClazz(ListBannersRestResponse.class);
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onBackgroundResult() {
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object ref, Object... params) {
                if(getRestResponse() != null && getRestResponse() instanceof ListBannersRestResponse){
                    ListBannersRestResponse restResponse = (ListBannersRestResponse) getRestResponse();
                    // A missing inner response leaves both caches untouched. An empty banner list,
                    // by contrast, clears the banner cache.
                    if(restResponse.getResponse() != null){
                        List<BannerDTO> bannerList = restResponse.getResponse().getDtos();
                        if(null != bannerList
                                && bannerList.size() > 0) {
                            StandardBannerCache.update(getContext(), getApiKey(), bannerList);
                            LaunchPadMoreAction item = new LaunchPadMoreAction();
                            // The more-action takes only the router. Its other fields keep
                            // whatever a new LaunchPadMoreAction starts with.
                            item.setRouter(restResponse.getResponse().getMoreRouter());
                            LaunchPadMoreActionCache.update(getContext(), getApiKey(), item);
                        } else {
                            // Only the banner entry is deleted here, and the more-action entry for
                            // this key keeps its last value.
                            StandardBannerCache.delete(getContext(), getApiKey());
                        }
                    }
                }
                return null;
            }
        });
    }
}
