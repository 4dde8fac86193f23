/*
 * Handles forum REST results for the fragment's forum module: paged post lists with request id
 * 1004, the hot topic list with id 10018, and several ids that only need the forum adapter
 * redrawn. It shares pageNo, communityForumAdapter, refreshLayout and the hot topic views with the
 * fragment. The load-more listener raises pageNo before asking for a page, and this handler lowers
 * it again when that page fails or quits. The progress callbacks do nothing, so the refresh layout
 * footer is the only loading state touched.
 */
package com.taltevo.android.vendor.main.fragment.container;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.forum.ForumPostsListRestResponse;
import com.taltevo.customsp.rest.customsp.forum.ForumTopicHotListRestResponse;
import com.taltevo.customsp.rest.forum.dto.SearchPostsDTO;
import com.taltevo.customsp.rest.forum.vo.PostsPageResult;
import com.taltevo.customsp.rest.forum.vo.PostsVO;
import com.taltevo.customsp.rest.forum.vo.TopicVO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

class CustomCommunityLaunchpadFragmentClosure5 extends ForumHandler {
    public final CustomCommunityLaunchpadFragment fragment;

    public CustomCommunityLaunchpadFragmentClosure5(final CustomCommunityLaunchpadFragment fragment, final Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void progressShow() {
    }

    @Override
    public void progressHide() {
    }

    @Override
    public void onComplete(final RestRequestBase restRequestBase, final RestResponseBase restResponseBase) {
        if (restRequestBase.getId() == 1004) {
            // A response of another type, or a null page result, changes nothing, and the footer
            // is then not finished here.
            if (restResponseBase instanceof ForumPostsListRestResponse) {
                final PostsPageResult response = ((ForumPostsListRestResponse) restResponseBase).getResponse();
                if (response != null) {
                    final List<PostsVO> list = response.getList();
                    // The page number comes from the request's own command, not from
                    // fragment.pageNo; page 0 replaces the adapter contents, so a refresh drops
                    // older pages, and any higher page is appended.
                    if (((SearchPostsDTO) restRequestBase.getCommand()).getPageNo() == 0) {
                        this.fragment.communityForumAdapter.setPosts(list);
                    }
                    else {
                        this.fragment.communityForumAdapter.addPosts(list);
                    }
                    // A page of 20 or more counts as full: load more stays open and any earlier
                    // no-more-data state is cleared, e.g. 20 items keep paging, while 7 items
                    // close the footer with no more data.
                    if (list.size() >= 20) {
                        this.fragment.refreshLayout.resetNoMoreData();
                        this.fragment.refreshLayout.finishLoadMore();
                    }
                    else {
                        this.fragment.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        }
        else {
            if (restRequestBase.getId() == 10018) {
                final List<TopicVO> response2 = ((ForumTopicHotListRestResponse) restResponseBase).getResponse();
                // Hide the hot topic section when there are no topics
                if (CollectionUtils.isEmpty(response2)) {
                    this.fragment.hotTopicContainer.setVisibility(View.GONE);
                }
                else {
                    this.fragment.hotTopicContainer.setVisibility(View.VISIBLE);
                    this.fragment.hotTopicView.bindData(response2);
                }
                return;
            }
            // These four ids only need the rows already shown redrawn, which is skipped while the
            // activity is finishing.
            if (restRequestBase.getId() == 1005 || restRequestBase.getId() == 1006 || restRequestBase.getId() == 10023 || restRequestBase.getId() == 10024) {
                if (!this.fragment.isActivityFinishing()) {
                    this.fragment.communityForumAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public boolean onError(final RestRequestBase restRequestBase, final int errorCode, final String errorDescription) {
        // Example: pageNo is 3 and the failed request asked for page 3, so pageNo drops to 2 and
        // the next load more raises it to 3 again; if pageNo has already moved on to 4, it is left
        // alone, and page 0 is never lowered.
        if (restRequestBase.getId() == 1004) {
            this.fragment.refreshLayout.finishLoadMore();
            // A failed later page gives its number back, so the next load more asks for it again.
            if (this.fragment.pageNo > 0 && this.fragment.pageNo == ((SearchPostsDTO) restRequestBase.getCommand()).getPageNo()) {
                this.fragment.pageNo--;
            }
        }
        return false;
    }

    @Override
    public void requestForResult(final RequestHandler.OnRequestForResultListener onRequestForResultListener, final Intent intent, final int requestCode) {
    }

    @Override
    public void onStateChanged(final RestRequestBase restRequestBase, final RestRequestBase.RestState restState) {
        // A callback without a state or a request is ignored.
        if (restState == null || restRequestBase == null) {
            return;
        }
        switch (restState) {
            // A request that quits without a result also has to release the load-more footer, and
            // gives its page number back like a failed one.
            case QUIT:
                if (restRequestBase.getId() == 1004) {
                    this.fragment.refreshLayout.finishLoadMore();
                    if (this.fragment.pageNo > 0 && this.fragment.pageNo == ((SearchPostsDTO) restRequestBase.getCommand()).getPageNo()) {
                        this.fragment.pageNo--;
                    }
                }
                break;
            // Other states, and QUIT for other request ids, need nothing here.
            default:
                break;
        }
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
