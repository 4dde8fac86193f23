/*
 * Loads a page of topics posted by an owner and exposes the next anchor and whether the page was
 * empty. The posts are cached in the post cache under this request's API key. The command's page
 * anchor is copied into a field when the request is built. The cache task uses that field to
 * choose between replacing and appending.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.cache.PostCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.user.ListPostResponse;
import com.taltevo.rest.user.ListPostedTopicByOwnerIdCommand;
import com.taltevo.rest.user.ListPostedTopicsRestResponse;

import java.util.List;

public class ListPostedTopicsRequest extends RestRequestBase {

    public Long nextPageAnchor;
    public boolean empty = false;
    /**
     * Page anchor of the sent command, captured in the constructor. A null value marks a first
     * page, whose posts replace the cached list.
     */
    public Long pageAnchor;

    public ListPostedTopicsRequest(Context context, ListPostedTopicByOwnerIdCommand cmd) {
        super(context, cmd);
        setApi("/evh/user/listPostedTopics");
        setResponseClazz(ListPostedTopicsRestResponse.class);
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
        ListPostResponse response = ((ListPostedTopicsRestResponse) getRestResponse()).getResponse();

        List<PostDTO> posts = response == null ? null : response.getPostDtos();

        // No hasNext flag is kept. A null nextPageAnchor, from a missing payload or from the
        // server, is the only sign that there are no more pages.
        nextPageAnchor = response == null ? null : response.getNextPageAnchor();

        if (null == posts || posts.size() == 0) {
            empty = true;
        }

        // This runs even when posts is null or empty, so the cache call always receives the list
        // exactly as it was parsed.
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
