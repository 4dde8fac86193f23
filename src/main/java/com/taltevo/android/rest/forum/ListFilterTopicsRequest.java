/*
 * Fetches one page of forum topics with a GET to a caller-supplied URI, wraps each returned
 * PostDTO as a Post, and records paging state for the next call. The anchor passed in decides
 * whether the page replaces the cached list for this URI (null anchor, first page) or goes to
 * incrementUpdate (later pages). Callers read getPosts, getNextAnchor, isHasNext and isEmpty after
 * the result hook has run.
 */
package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.cache.PostCache;
import com.taltevo.android.forum.Post;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.customsp.forum.ForumListTopicsRestResponse;
import com.taltevo.customsp.rest.forum.ListPostCommandResponse;
import com.taltevo.customsp.rest.forum.PostDTO;

import java.util.ArrayList;
import java.util.List;

public class ListFilterTopicsRequest extends RestRequestBase {

    public List<Post> posts;
    /**
     * Stays true until a response arrives with no next-page anchor.
     */
    public boolean hasNext = true;
    public Long nextAnchor = null;
    public Long anchor = null;
    /**
     * Set only when the first page (null anchor) comes back with no posts.
     */
    public boolean empty = false;

    /**
     * uri must already carry a query string, since pageAnchor is appended after an ampersand.
     */
    public ListFilterTopicsRequest(Context context, String uri, Long anchor) {
        super(context);
        // 0 selects a GET request
        setMethod(0);
        posts = new ArrayList<>();
        this.anchor = anchor;
        // A null anchor yields an empty value, uri + "&pageAnchor=&"; anchor 42 yields uri +
        // "&pageAnchor=42&".
        if (anchor == null) {
            setOriginApi(StaticUtils.getServerBase()+uri + "&pageAnchor=&");
        } else {
            setOriginApi(StaticUtils.getServerBase()+uri + "&pageAnchor=" + this.anchor +"&");
        }
        // The cache key leaves out the anchor, so every page of one URI shares a single PostCache
        // key.
        setApiKey(StaticUtils.getServerBase() + uri);
        setResponseClazz(ForumListTopicsRestResponse.class);
    }

    public Long getNextAnchor() {
        return nextAnchor;
    }

    public List<Post> getPosts() {
        return posts;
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
        // With no response body the paging fields keep their defaults, posts stays empty and
        // nothing is cached.
        if (null == response) {
            return;
        }
        final List<PostDTO> list = response.getPosts();
        nextAnchor = response.getNextPageAnchor();
        if (null == nextAnchor) {
            hasNext = false;
        }

        if (null == list || 0 == list.size()) {
            // An empty later page returns here, leaving the cache and the empty flag untouched; an
            // empty first page sets empty and still goes on to updateAll with that null or empty
            // list.
            if (anchor != null) {
                return;
            }
            empty = true;
        } else {
            for (PostDTO postDTO : list) {
                Post post = Post.wrap(postDTO);
                posts.add(post);
            }
        }

        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {

            @Override
            public Object doInBackground(Object o, Object... params) {

                // A null anchor means the first page, so the cached list for the key is replaced;
                // later pages are handed to incrementUpdate.
                if (anchor == null) {
                    PostCache.updateAll(ListFilterTopicsRequest.this.getContext(), ListFilterTopicsRequest.this.getApiKey(), list);
                } else {
                    PostCache.incrementUpdate(ListFilterTopicsRequest.this.getContext(), ListFilterTopicsRequest.this.getApiKey(), list);
                }

                return null;
            }

        });
    }

}
