/*
 * Loads one page of forum topics for a ListTopicCommand and keeps the paging state (next anchor,
 * whether more pages exist, whether the first page was empty) for the caller. Unlike the filter
 * request it builds no Post list; the returned PostDTOs go straight to PostCache under this
 * request's API key. The command's page anchor picks the cache action: null replaces the cached
 * entry through updateAll, non-null goes to incrementUpdate.
 */
package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.cache.PostCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.customsp.forum.ForumListTopicsRestResponse;
import com.taltevo.customsp.rest.forum.ListPostCommandResponse;
import com.taltevo.customsp.rest.forum.ListTopicCommand;
import com.taltevo.customsp.rest.forum.PostDTO;

import java.util.List;

public class ListTopicsRequest extends RestRequestBase {

    /**
     * Becomes false once a response has no next-page anchor.
     */
    public boolean hasNext = true;
    public Long nextAnchor = null;
    /**
     * True only for a first page that comes back null or empty.
     */
    public boolean empty = false;

    public ListTopicsRequest(Context context, ListTopicCommand cmd) {
        super(context, cmd);
        setApi("/evh/forum/listTopics");
        setResponseClazz(ForumListTopicsRestResponse.class);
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
        ListPostCommandResponse response = ((ForumListTopicsRestResponse) getRestResponse()).getResponse();
        // As in the filter request, a null response body is checked before use.
        if (null == response) {
            return;
        }
        final List<PostDTO> list = response.getPosts();
        nextAnchor = response.getNextPageAnchor();
        if (null == nextAnchor) {
            hasNext = false;
        }

        if (null == list || 0 == list.size()) {
            // An empty later page returns without touching the cache, so earlier pages stay
            // cached; an empty first page sets empty and still reaches updateAll.
            if (((ListTopicCommand)getCommand()).getPageAnchor() != null) {
                return;
            }
            empty = true;
        }

        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {

            @Override
            public Object doInBackground(Object o, Object... params) {

                // The anchor is read from the command again inside the task, so the same null test
                // picks updateAll or incrementUpdate.
                if (((ListTopicCommand)ListTopicsRequest.this.getCommand()).getPageAnchor() == null) {
                    PostCache.updateAll(ListTopicsRequest.this.getContext(), ListTopicsRequest.this.getApiKey(), list);
                } else {
                    PostCache.incrementUpdate(ListTopicsRequest.this.getContext(), ListTopicsRequest.this.getApiKey(), list);
                }

                return null;
            }

        });
    }

}
