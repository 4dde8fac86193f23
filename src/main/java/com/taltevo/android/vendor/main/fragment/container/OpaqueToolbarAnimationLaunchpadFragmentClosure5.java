/*
 * Handles forum request results for the fragment, branching on request id. Id 1004 carries a page
 * of posts: page 0 replaces the adapter's posts, later pages are appended, and the refresh
 * layout's load more state follows the page size. Id 10018 carries hot topics and shows or hides
 * the topic container. Ids 1005, 1006, 10023 and 10024 only redraw the post list, while a 1004
 * request that fails or quits ends the load more animation and may roll fragment.pageNo back.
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

/**
 * @notes 不透明 toolbar - 动画中，论坛请求结果处理的 ForumHandler
 */
class OpaqueToolbarAnimationLaunchpadFragmentClosure5 extends ForumHandler {
    public final OpaqueToolbarAnimationLaunchpadFragment fragment;

    public OpaqueToolbarAnimationLaunchpadFragmentClosure5(OpaqueToolbarAnimationLaunchpadFragment fragment, Activity act) {
        super(act);
        this.fragment = fragment;
    }

    @Override
    public void call(Request request) {
        // Execution goes through the fragment; the progress callbacks below are empty, so this
        // handler shows no progress dialog.
        fragment.executeRequest(request);
    }

    @Override
    public void cancel(Request request) {

    }

    @Override
    public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent data, int resultCode) {

    }

    @Override
    public void progressShow() {

    }

    @Override
    public void progressHide() {

    }

    @Override
    public void onComplete(RestRequestBase restRequest, RestResponseBase response) {
        if (restRequest.getId() == 1004) {
            // Responses of any other type for this id are skipped, and a null page result is
            // skipped too.
            if (response instanceof ForumPostsListRestResponse) {
                PostsPageResult result = ((ForumPostsListRestResponse)response).getResponse();
                if (result != null) {
                    List<PostsVO> posts = result.getList();
                    // The page number is read from the request's own command rather than
                    // fragment.pageNo, so the posts are placed by the page they were asked for
                    // even if pageNo moved since.
                    SearchPostsDTO cmd = (SearchPostsDTO) restRequest.getCommand();
                    // refresh
                    if (cmd.getPageNo().intValue() == 0) {
                        fragment.forumAdapter.setPosts(posts);
                    } else { // load more
                        fragment.forumAdapter.addPosts(posts);
                    }
                    // With 20 or more posts the no-more flag is cleared and loading ends so more
                    // can be asked for; a shorter page, for example 12 posts, marks the end and
                    // stops further load more.
                    if (posts.size() >= 20) {
                        fragment.refreshLayout.resetNoMoreData();
                        fragment.refreshLayout.finishLoadMore();
                    } else {
                        fragment.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        } else if (restRequest.getId() == 10018) {
            // The cast has no type check, so a 10018 request has to yield a
            // ForumTopicHotListRestResponse.
            ForumTopicHotListRestResponse  response1 = (ForumTopicHotListRestResponse) response;
            List<TopicVO> mHotTopicItems = response1.getResponse();
            // 没有热门话题时隐藏话题栏
            if (CollectionUtils.isEmpty(mHotTopicItems)) {
                fragment.hotTopicContainer.setVisibility(View.GONE);
            } else {
                fragment.hotTopicContainer.setVisibility(View.VISIBLE);
                fragment.hotTopicView.bindData(mHotTopicItems);
            }
        } else if (restRequest.getId() == 1005 ||
                restRequest.getId() == 1006 ||
                restRequest.getId() == 10023 ||
                restRequest.getId() == 10024) {
            // 刷新帖子列表
            if (!fragment.isActivityFinishing())
                fragment.forumAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onError(RestRequestBase restRequest, int errorCode, String errorDescription) {
        if (restRequest.getId() == 1004) {
            // Load more is ended on any failure of a posts request, whether or not the page number
            // is rolled back.
            fragment.refreshLayout.finishLoadMore();
            // A failed later page gives its number back, so the next load more asks for it again.
            if (fragment.pageNo > 0 && fragment.pageNo == ((SearchPostsDTO) restRequest.getCommand()).getPageNo()) {
                // For example pageNo 3 with a failed page-3 request drops to 2; a failed page-0
                // refresh, or a failure whose page no longer matches pageNo, leaves pageNo alone.
                fragment.pageNo--;
            }
        }
        return false;
    }

    @Override
    public void onStateChanged(RestRequestBase restRequest, RestRequestBase.RestState state) {
        // Both null checks come before the switch, since switching on a null enum would throw.
        if (state != null && restRequest != null) {
            switch (state) {
                case QUIT:
                    // A request that quits without a result also has to end the load more
                    // animation, and gives its page number back like a failed one.
                    if (restRequest.getId() == 1004) {
                        fragment.refreshLayout.finishLoadMore();
                        if (fragment.pageNo > 0 && fragment.pageNo == ((SearchPostsDTO) restRequest.getCommand()).getPageNo()) {
                            fragment.pageNo--;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
