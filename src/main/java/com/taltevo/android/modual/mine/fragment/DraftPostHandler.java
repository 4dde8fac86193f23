/*
 * Routes forum request results back into DraftActivity, choosing the action by request id. A list
 * response merges a page of drafts into the activity's list and refreshes the title and adapter. A
 * delete response removes the remembered row, and a get-topic response opens the post editor.
 * Progress display and request execution are delegated to the activity, and onError returns false
 * for every error.
 */
package com.taltevo.android.modual.mine.fragment;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.R;
import com.taltevo.android.forum.ForumConstant;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostCategory;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.activity.PostEditorActivity;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.forum.ForumGetTopicRestResponse;
import com.taltevo.customsp.rest.customsp.forum.ForumListTopicsRestResponse;
import com.taltevo.rest.forum.ForumModuleType;
import com.taltevo.customsp.rest.forum.ListPostCommandResponse;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

class DraftPostHandler extends PostHandler {

    private final DraftActivity activity;

    public DraftPostHandler(DraftActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onComplete(RestRequestBase request, RestResponseBase response) {
        // Only ids 9, 3 and 10 are acted on; responses to any other request are ignored.
        switch (request.getId()) {
            // list topics
            case 9:
                ListPostCommandResponse resp = ((ForumListTopicsRestResponse)response).getResponse();
                // The anchor is overwritten on every list response, so a null anchor here ends
                // paging in both the adapter and the scroll listener.
                activity.nextPageAnchor = resp.getNextPageAnchor();

                // A null or zero total sets the count to 0 but leaves the existing postDtos
                // untouched.
                if (resp.getTotalCount() != null && resp.getTotalCount() != 0) {
                    activity.totalCount = resp.getTotalCount();
                    if (resp.getPosts() != null) {
                        List<PostDTO> postDTOList = resp.getPosts();
                        // Example: with 10 drafts shown and a 10-item page arriving, the list
                        // grows to 20. A null or empty current list is replaced by the page
                        // instead.
                        if (activity.postDtos != null && activity.postDtos.size() > 0 ) {
                            activity.postDtos.addAll(postDTOList);
                        }else {
                            activity.postDtos = postDTOList;
                        }
                    }
                }else {
                    activity.totalCount = 0;
                }

                activity.setTitle(activity.titleWithCount(activity.totalCount));
                activity.adapter.setStopLoadingMore(activity.nextPageAnchor == null ? true : false);
                // The adapter receives the same list instance that later pages are appended to.
                activity.adapter.setPostDto(activity.postDtos);
                break;
            // delete post
            case 3:
                // Drops the row recorded in deletePosition; when that was the last draft, the
                // empty state is shown instead of a redraw.
                activity.postDtos.remove(activity.deletePosition);
                if (activity.postDtos.size() == 0){
                    activity.progress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, activity.getString(R.string.not_yet_moment), null);
                }else {
                    activity.adapter.notifyDataSetChanged();
                }
                break;
            // get topic
            case 10:
                ForumGetTopicRestResponse result = (ForumGetTopicRestResponse) response;
                // Reached from the embedded-app-14 branch of DraftActivity.onItemEditClick: the
                // fetched topic is wrapped and passed as JSON to PostEditorActivity in the VOTE
                // category.
                Post post = Post.wrap(result.getResponse());
                PostDTO postDTO = post.getPostDTO();
                post.setPostDTO(postDTO);
                PostEditorActivity.actionActivity(
                        activity,
                        PostCategory.VOTE,
                        postDTO.getForumId(), ForumConstant.DEFAULT_FORUM,
                        postDTO.getTag(), postDTO.getForumEntryId(),
                        ForumModuleType.FORUM.getCode(),
                        GsonHelper.toJson(post), 1);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void progressShow() {
        activity.showProgress();
    }

    @Override
    public void progressHide() {
        activity.hideProgress();
    }

    /**
     * Requests built by PostHandler run through DraftActivity.executeRequest.
     */
    @Override
    public void call(Request request) {
        activity.executeRequest(request);
    }

    /**
     * Left empty, so activity-result requests and cancellations get no handling from this class.
     */
    @Override
    public void requestForResult(RequestHandler.OnRequestForResultListener onRequestForResultListener, Intent intent, int requestCode) {
    }

    @Override
    public void cancel(Request request) {

    }
}
