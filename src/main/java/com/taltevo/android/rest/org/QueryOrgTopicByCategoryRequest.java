/*
 * Pages through organization topics by category and caches the posts. After the base class decodes
 * a reply, onBackgroundResult records the next page anchor and whether more pages or any posts
 * exist. It then writes the posts to PostCache on a background task, keyed by this request's API
 * key. The command's page anchor decides the mode: null means a first page, which replaces the
 * cached list, while a non-null anchor appends to it. Callers read isHasNext, isEmpty and
 * getNextAnchor after the result to build the next command.
 */
package com.taltevo.android.rest.org;

import android.content.Context;

import com.taltevo.android.cache.PostCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.forum.ListPostCommandResponse;
import com.taltevo.customsp.rest.forum.QueryOrganizationTopicCommand;
import com.taltevo.rest.organization.QueryOrgTopicsByCategoryRestResponse;

import java.util.List;

public class QueryOrgTopicByCategoryRequest extends RestRequestBase {

	/**
	 * Starts true and becomes false only when a reply carries no next anchor. It is never set back
	 * to true.
	 */
	public boolean hasNext = true;
	/**
	 * Set only when a first page, sent with no page anchor, returns null or no posts.
	 */
	public boolean empty = false;
	/**
	 * Holds the anchor for the following page as the server returned it. It is null before any
	 * reply arrives and after the last page.
	 */
	public Long nextAnchor = null;

	public QueryOrgTopicByCategoryRequest(Context context, QueryOrganizationTopicCommand command) {
		super(context, command);
		setApi("/evh/org/queryOrgTopicsByCategory");
		setResponseClazz(QueryOrgTopicsByCategoryRestResponse.class);
	}

	public Long getNextAnchor(){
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
		QueryOrgTopicsByCategoryRestResponse restResponse = (QueryOrgTopicsByCategoryRestResponse) getRestResponse();
		ListPostCommandResponse response = restResponse.getResponse();
		final List posts = response.getPosts();
		// For example, a reply with nextPageAnchor 42 leaves hasNext true, and the caller passes
		// 42 as the next anchor. A null anchor ends paging.
		this.nextAnchor = response.getNextPageAnchor();
		if (nextAnchor == null) {
			this.hasNext = false;
		}
		if (posts == null || posts.size() == 0) {
			// An empty follow-up page leaves the cache untouched
			if (((QueryOrganizationTopicCommand) getCommand()).getPageAnchor() != null) {
				return;
			}
			// An empty first page does not return here, so it still goes on to updateAll below
			// with a null or empty list.
			this.empty = true;
		}

		((QueryOrganizationTopicCommand) getCommand()).getOrganizationId().longValue();
		// Cache writes run off the calling thread. posts is final so that the task can capture it.
		ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object thisArg, Object... params) {
            	// First page replaces the cache, later pages are appended
            	if (((QueryOrganizationTopicCommand) QueryOrgTopicByCategoryRequest.this.getCommand()).getPageAnchor() == null) {
            		// Both branches pass getApiKey() as the cache key, so the first page and
            		// appended pages target the same key.
            		PostCache.updateAll(QueryOrgTopicByCategoryRequest.this.getContext(),
            				QueryOrgTopicByCategoryRequest.this.getApiKey(), posts);
            	} else {
            		PostCache.incrementUpdate(QueryOrgTopicByCategoryRequest.this.getContext(),
            				QueryOrgTopicByCategoryRequest.this.getApiKey(), posts);
            	}
                return null;
            }
        });

	}
}
