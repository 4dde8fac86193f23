/*
 * Fetches posts from the user's groups page by page and stores them in PostCache under this
 * request's API key. The result hook sets paging state that callers read through the getters. A
 * request with no page anchor replaces the cache with the first page, and a request with an anchor
 * adds to it.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.cache.PostCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.rest.group.ListUserGroupPostCommand;
import com.taltevo.rest.group.ListUserGroupPostResponse;
import com.taltevo.rest.group.ListUserGroupPostRestResponse;

import java.util.List;

/**
 * 查询用户所在group的帖子
 *
 */
public class ListUserGroupPostRequest extends RestRequestBase {
    /**
     * Starts true and becomes false once a response has no next page anchor.
     */
    public boolean hasNext = true;
    public Long nextAnchor = null;
    /**
     * True only when the first page, sent with a null anchor, returns no posts.
     */
    public boolean empty = false;

    public ListUserGroupPostRequest(Context context, ListUserGroupPostCommand cmd) {
        super(context, cmd);

        setApi("/evh/group/listUserGroupPost");

        setResponseClazz(ListUserGroupPostRestResponse.class);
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

        final ListUserGroupPostRestResponse restResponse = (ListUserGroupPostRestResponse) getRestResponse();
        ListUserGroupPostResponse response = restResponse.getResponse();
        final List posts = response.getPosts();

        // Paging state is set before the empty-page check, so it is current even when the method
        // returns early.
        nextAnchor = response.getNextPageAnchor();
        if(nextAnchor == null) {
            hasNext = false;
        }

        // Example: a first page with anchor null and zero posts sets empty to true and still goes
        // on to the cache write. A later page with anchor 42 and zero posts returns here, and the
        // cache is not touched.
        if(posts == null || posts.size() == 0) {
            if(((ListUserGroupPostCommand) getCommand()).getPageAnchor() == null) {
                empty = true;
            }else {
                return;
            }
        }

        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object host, Object... params) {
                // A null anchor means the first page, so updateAll is called with the posts keyed
                // by getApiKey(). Later pages go through incrementUpdate with the same key.
                if(((ListUserGroupPostCommand) getCommand()).getPageAnchor() == null) {
                    PostCache.updateAll(ListUserGroupPostRequest.this.getContext(), getApiKey(), posts);
                } else {
                    PostCache.incrementUpdate(ListUserGroupPostRequest.this.getContext(), getApiKey(), posts);
                }
                return null;
            }
        });
    }

}
