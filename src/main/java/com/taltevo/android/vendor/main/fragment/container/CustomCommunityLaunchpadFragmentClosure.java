/*
 * Routes REST results for the post feed back into the fragment that owns it. A filter lookup leads
 * to the first topic page request, and each topic page either fills or extends the post adapter
 * while moving the fragment's anchor cursor forward. It reads and writes the fragment's
 * postAdapter, refreshLayout, anchorId and topicFilter directly. Progress display is not used;
 * only the load-more footer is released.
 */
package com.taltevo.android.vendor.main.fragment.container;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.utils.ForumUtils;
import com.taltevo.android.rest.forum.ListFilterTopicsRequest;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.ui.forum.UiForumGetTopicQueryFiltersRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

class CustomCommunityLaunchpadFragmentClosure extends PostHandler {
    public final CustomCommunityLaunchpadFragment fragment;

    public CustomCommunityLaunchpadFragmentClosure(final CustomCommunityLaunchpadFragment fragment, final Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void progressShow() {
    }

    @Override
    public void progressHide() {
        // The footer is finished only when the adapter already holds items; with an empty adapter
        // it is left for the topic-page branch of onComplete to settle.
        if (this.fragment.postAdapter.getItemCount() != 0) {
            this.fragment.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onComplete(final RestRequestBase restRequestBase, final RestResponseBase restResponseBase) {
        if (restRequestBase.getId() == 12) {
            // The response to request id 12 supplies the default scope, and only a non-null scope
            // leads to a topic request, so without one no topic page is asked for.
            this.fragment.topicFilter = ForumUtils.getDefaultScope(((UiForumGetTopicQueryFiltersRestResponse) restResponseBase).getResponse());
            if (this.fragment.topicFilter != null) {
                final RestRequestBase topicRequest = this.fragment.createTopicRequest();
                if (topicRequest != null) {
                    this.fragment.postHandler.call(topicRequest.call());
                }
            }
        }
        else if (restRequestBase.getId() == 13) {
            final List<Post> posts = ((ListFilterTopicsRequest) restRequestBase).getPosts();
            // A null anchor marks the first page, which replaces the list; any later page is
            // appended, e.g. the first call sets the posts, and once an anchor has come back the
            // next page adds to them.
            if (this.fragment.anchorId == null) {
                this.fragment.postAdapter.setPosts(posts);
            }
            else {
                this.fragment.postAdapter.addPosts(posts);
            }
            // The anchor returned with this page becomes the cursor for the next load more; a null
            // anchor means there is no further page.
            this.fragment.anchorId = ((ListFilterTopicsRequest) restRequestBase).getNextAnchor();
            if (this.fragment.anchorId == null) {
                this.fragment.refreshLayout.finishLoadMoreWithNoMoreData();
            }
            else {
                this.fragment.refreshLayout.finishLoadMore();
            }
        }
        else if ((restRequestBase.getId() == 1 || restRequestBase.getId() == 2) && !this.fragment.isActivityFinishing() && this.fragment.postAdapter != null) {
            this.fragment.postAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onError(final RestRequestBase restRequestBase, final int errorCode, final String errorDescription) {
        return false;
    }

    @Override
    public void requestForResult(final RequestHandler.OnRequestForResultListener onRequestForResultListener, final Intent intent, final int requestCode) {
    }

    @Override
    public void call(final Request request) {
        // Requests are handed to the fragment, which runs them.
        this.fragment.executeRequest(request);
    }

    @Override
    public void cancel(final Request request) {
    }
}
