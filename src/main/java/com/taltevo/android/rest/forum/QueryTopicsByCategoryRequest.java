/*
 * Loads a page of forum topics filtered by category and keeps paging state for the caller,
 * following the same steps as the plain topic list request. The reply's PostDTOs are written to
 * PostCache under this request's API key: through updateAll when the command has no page anchor,
 * through incrementUpdate when it does. Callers check isHasNext, getNextAnchor and isEmpty after
 * the result hook.
 */
package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.cache.PostCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.customsp.forum.ForumQueryTopicsByCategoryRestResponse;
import com.taltevo.customsp.rest.forum.ListPostCommandResponse;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.customsp.rest.forum.QueryTopicByCategoryCommand;

import java.util.List;

public class QueryTopicsByCategoryRequest extends RestRequestBase {

    /**
     * Defaults to true and flips to false only when a response lacks a next-page anchor.
     */
    public boolean hasNext = true;
    public Long nextAnchor = null;
    /**
     * True only for a null or empty first page; empty later pages leave it false.
     */
    public boolean empty = false;

    public QueryTopicsByCategoryRequest(Context context, QueryTopicByCategoryCommand cmd) {
        super(context, cmd);
        setApi("/evh/forum/queryTopicsByCategory");
        setResponseClazz(ForumQueryTopicsByCategoryRestResponse.class);
    }

    public Long getNextAnchor() {
        return nextAnchor;
    }

    public boolean isEmpty() {
        return empty;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        ListPostCommandResponse response = ((ForumQueryTopicsByCategoryRestResponse) getRestResponse()).getResponse();
        final List<PostDTO> list = response.getPosts();
        nextAnchor = response.getNextPageAnchor();
        if (null == nextAnchor) {
            hasNext = false;
        }

        if (null == list || 0 == list.size()) {
            // A later page with no posts returns early so the cached earlier pages stay as they
            // are; a first page with none sets empty and still reaches updateAll.
            if (((QueryTopicByCategoryCommand)getCommand()).getPageAnchor() != null) {
                return;
            }
            empty = true;
        }

        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {

            @Override
            public Object doInBackground(Object o, Object... params) {

                // Both branches use getApiKey() as the cache key, so every page of one request
                // shares a single PostCache key.
                if (((QueryTopicByCategoryCommand)QueryTopicsByCategoryRequest.this.getCommand()).getPageAnchor() == null) {
                    PostCache.updateAll(QueryTopicsByCategoryRequest.this.getContext(),
                            QueryTopicsByCategoryRequest.this.getApiKey(), list);
                } else {
                    PostCache.incrementUpdate(QueryTopicsByCategoryRequest.this.getContext(),
                            QueryTopicsByCategoryRequest.this.getApiKey(), list);
                }

                return null;
            }

        });
    }

}
