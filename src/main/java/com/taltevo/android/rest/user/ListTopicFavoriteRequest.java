/*
 * Loads a page of the user's favourite topics and exposes the next anchor and whether the page was
 * empty. The posts are written into the post cache under this request's API key. The page anchor
 * is copied from the command at construction. The cache task reads that copy to decide whether
 * this page replaces the cache or is appended to it.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.cache.PostCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.user.ListPostResponse;
import com.taltevo.rest.user.ListTopicFavoriteRestResponse;
import com.taltevo.rest.user.ListUserFavoriteTopicCommand;

import java.util.List;

public class ListTopicFavoriteRequest extends RestRequestBase {

    public Long nextPageAnchor;
    public boolean empty = false;
    /**
     * Copy of the command's page anchor taken in the constructor. A null value means a first page,
     * which replaces the cached posts.
     */
    public Long pageAnchor;

    public ListTopicFavoriteRequest(Context context, ListUserFavoriteTopicCommand cmd) {
        super(context, cmd);
        setApi("/evh/user/listTopicFavorite");
        setResponseClazz(ListTopicFavoriteRestResponse.class);
        pageAnchor = cmd.getPageAnchor();
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public boolean isEmpty() {
        return empty;
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        ListPostResponse response = ((ListTopicFavoriteRestResponse) getRestResponse()).getResponse();

        List<PostDTO> posts = response == null ? null : response.getPostDtos();

        // A null payload makes both posts and nextPageAnchor null, so the request reports empty
        // with no next anchor. No hasNext flag is kept.
        nextPageAnchor = response == null ? null : response.getNextPageAnchor();
        if (null == posts || posts.size() == 0) {
            empty = true;
        }

        // The cache task starts whether or not posts is empty. It receives the list exactly as
        // parsed, including null.
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {

            @Override
            public Object doInBackground(Object ref, Object... params) {

                if (pageAnchor == null) {
                    PostCache.updateAll(getContext(), getApiKey(), posts);
                } else {
                    PostCache.incrementUpdate(getContext(), getApiKey(), posts);
                }

                return null;
            }
        });
    }
}
