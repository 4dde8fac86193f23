/*
 * Requests /community/listAllCommunities and parses the reply as ListAllCommunitiesRestResponse.
 * After the base background handling, it queues a pool job that replaces the cached communities
 * with the returned DTOs. In the ZhiHuiRongJiang namespace, the job also passes the same list to
 * RongJiangUtils.
 */
package com.taltevo.android.rest.community;

import android.content.Context;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.NamespaceHelper;
import com.taltevo.android.cache.CommunityCache;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.vendor.custom.rongjiang.util.RongJiangUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.community.ListAllCommunitiesResponse;
import com.taltevo.rest.community.ListAllCommunitiesRestResponse;

public class ListAllCommunitiesRequest extends RestRequestBase {

    public ListAllCommunitiesRequest(Context context) {
        super(context);
        setApi("/community/listAllCommunities");
        setResponseClazz(ListAllCommunitiesRestResponse.class);
    }

    @Override
    protected void onBackgroundResult() {
        super.onBackgroundResult();

        // The cache write runs on TaltevoApp's thread pool, so onBackgroundResult returns without
        // waiting for it to finish.
        TaltevoApp.getThreadPool().submit(new ThreadPool.Job<Void>() {

            @Override
            public Void run(ThreadPool.JobContext jc) {
                //save
                ListAllCommunitiesRestResponse resp = (ListAllCommunitiesRestResponse)getRestResponse();
                // If either the rest response or its inner response is null, both the cache
                // replacement and the RongJiang save are skipped.
                if(resp != null){
                    ListAllCommunitiesResponse response = resp.getResponse();
                    if(response != null){
                        CommunityCache.deleteOldThenInsertNew(getContext(), response.getDtos());

                        // The namespace check runs only after the cache has been refreshed, so the
                        // RongJiang save always follows the cache write.
                        if (NamespaceHelper.isZhiHuiRongJiang()) {
                            RongJiangUtils.saveERongJiangCommunityId(response.getDtos());
                        }

                    }

                }

                // The job is typed Void, so null is its only possible result.
                return null;
            }
        });
    }

}
