package com.taltevo.android.forum;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.forum.utils.ForumUtils;
import com.taltevo.android.rest.activity.AddUserFavoriteRequest;
import com.taltevo.android.rest.forum.CancelLikeTopicRequest;
import com.taltevo.android.rest.forum.GetTopicRequest;
import com.taltevo.android.rest.forum.LikeTopicRequest;
import com.taltevo.android.rest.forum.ListTopicsRequest;
import com.taltevo.android.rest.scope.GetTopicQueryFiltersRequest;
import com.taltevo.android.rest.user.CancelFavoriteRequest;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.forum.CancelLikeTopicCommand;
import com.taltevo.customsp.rest.forum.GetTopicCommand;
import com.taltevo.customsp.rest.forum.LikeTopicCommand;
import com.taltevo.customsp.rest.forum.ListTopicCommand;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.customsp.rest.forum.PostFavoriteFlag;
import com.taltevo.customsp.rest.ui.forum.GetTopicQueryFilterCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.AddUserFavoriteCommand;
import com.taltevo.rest.user.CancelUserFavoriteCommand;
import com.taltevo.rest.user.UserFavoriteTargetType;

/**
 * Post actions (like, favorite, delete, list, load). Results come back through this class as the
 * RestCallback and reach onComplete/onError and the onPost... hooks; the request ids below tell
 * them apart. By default requests run on the shared request queue; subclasses may run them
 * elsewhere through call().
 */
public class PostHandler extends RequestHandler implements RestCallback {
    public static final int REST_LIKE = 1;
    public static final int REST_CANCEL_LIKE = 2;
    public static final int REST_DELETE = 3;
    public static final int REST_FAVORITE = 4;
    public static final int REST_CANCEL_FAVORITE = 5;
    public static final int REST_LIST_TOPICS = 9;
    public static final int REST_GET_TOPIC = 10;
    public static final int REST_TOPIC_QUERY_FILTERS = 12;

    public final Activity context;
    private final PlayVoice playVoice;
    /** The post whose delete was last confirmed; handed to onPostDeleteSucceed. */
    private Post deletingPost;

    public PostHandler(Activity activity) {
        super(activity);
        this.context = activity;
        this.playVoice = TaltevoApp.getPlayVoice();
    }

    private boolean lacksAuth() {
        return !AccessController.verify(context, new Access[]{Access.AUTH});
    }

    public void like(Post post) {
        if (lacksAuth())
            return;
        LikeTopicCommand cmd = new LikeTopicCommand();
        cmd.setForumId(getForumId() != null ? getForumId() : post.getPostDTO().getForumId());
        cmd.setTopicId(post.getPostDTO().getId());
        RestRequestBase request = new LikeTopicRequest(context, cmd, post);
        request.setId(REST_LIKE);
        request.setRestCallback(this);
        call(request.call());
    }

    public void cancelLike(Post post) {
        if (lacksAuth())
            return;
        CancelLikeTopicCommand cmd = new CancelLikeTopicCommand();
        cmd.setForumId(getForumId() != null ? getForumId() : post.getPostDTO().getForumId());
        cmd.setTopicId(post.getPostDTO().getId());
        RestRequestBase request = new CancelLikeTopicRequest(context, cmd, post);
        request.setId(REST_CANCEL_LIKE);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Asks for confirmation first; DialogClickDispatcher sends the delete (id 3) on confirm.
     */
    public void delete(Post post) {
        deletingPost = post;
        new AlertDialog.Builder(context).setTitle(R.string.dialog_title_hint)
                .setMessage(R.string.dialog_delete_content)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.dialog_delete_confirm, new DialogClickDispatcher(this, post))
                .show();
    }

    public void favorite(final Post post) {
        AddUserFavoriteCommand cmd = new AddUserFavoriteCommand();
        cmd.setTargetType(UserFavoriteTargetType.TOPIC.getCode());
        cmd.setTargetId(post.getPostDTO().getId());
        RestRequestBase request = new AddUserFavoriteRequest(context, cmd, null) {
            @Override
            public void onBackgroundResult() {
                super.onBackgroundResult();
                post.getPostDTO().setFavoriteFlag(PostFavoriteFlag.FAVORITE.getCode());
            }
        };
        request.setId(REST_FAVORITE);
        request.setRestCallback(this);
        call(request.call());
    }

    public void cancelFavorite(final Post post) {
        CancelUserFavoriteCommand cmd = new CancelUserFavoriteCommand();
        cmd.setTargetType(UserFavoriteTargetType.TOPIC.getCode());
        cmd.setTargetId(post.getPostDTO().getId());
        RestRequestBase request = new CancelFavoriteRequest(context, cmd, null) {
            @Override
            public void onBackgroundResult() {
                super.onBackgroundResult();
                // Any flag other than FAVORITE reads as not favorited.
                post.getPostDTO().setFavoriteFlag((byte) 0);
            }
        };
        request.setId(REST_CANCEL_FAVORITE);
        request.setRestCallback(this);
        call(request.call());
    }

    public void cancelFavorite(ActivityDTO activityDTO) {
        CancelUserFavoriteCommand cmd = new CancelUserFavoriteCommand();
        cmd.setTargetType(UserFavoriteTargetType.ACTIVITY.getCode());
        cmd.setTargetId(activityDTO.getPostId());
        RestRequestBase request = new CancelFavoriteRequest(context, cmd, activityDTO);
        request.setId(REST_CANCEL_FAVORITE);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Lists the draft topics of a forum, one page from the anchor (null for the first page).
     */
    public void listTopicsRequest(Long forumId, Long pageAnchor) {
        ListTopicCommand cmd = new ListTopicCommand();
        cmd.setForumId(forumId);
        cmd.setPageAnchor(pageAnchor);
        cmd.setNeedTemporary((byte) 2);
        cmd.setMobileClientFlag((byte) 1);
        RestRequestBase request = new ListTopicsRequest(context, cmd);
        request.setId(REST_LIST_TOPICS);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Fetches the full topic of a post (id 10).
     */
    public void loadPost(Long forumEntryId, PostDTO postDTO) {
        GetTopicCommand cmd = new GetTopicCommand();
        cmd.setForumId(postDTO.getForumId());
        cmd.setTopicId(postDTO.getId());
        RestRequestBase request = new GetTopicRequest(context, cmd);
        request.setId(REST_GET_TOPIC);
        request.setRestCallback(this);
        call(request.call());
    }

    public void getTopicQueryFilters() {
        GetTopicQueryFilterCommand cmd = new GetTopicQueryFilterCommand();
        cmd.setSceneToken(ForumUtils.getSceneToken());
        cmd.setFilterType("discovery");
        RestRequestBase request = new GetTopicQueryFiltersRequest(context, cmd);
        request.setId(REST_TOPIC_QUERY_FILTERS);
        request.setRestCallback(this);
        call(request.call());
    }

    public void unsupport() {
        ToastManager.showToastShort(context, context.getString(R.string.unsupport));
    }

    public PlayVoice getPlayVoice() {
        return playVoice;
    }

    /** The forum the like requests name; null means the post's own forum. */
    protected Long getForumId() {
        return null;
    }

    /** Called after a like or cancel-like succeeded, to reload the post shown. */
    protected void requestTopic() {
    }

    protected void onPostDeleteSucceed(Post post) {
    }

    protected void onPostLikeSucceed(Post post, boolean isLike) {
    }

    @Override
    public void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode) {
    }

    @Override
    public void progressShow() {
    }

    @Override
    public void progressHide() {
    }

    @Override
    public void call(Request request) {
        RestRequestManager.addRequest(request, context);
    }

    @Override
    public void cancel(Request request) {
        RestRequestManager.cancelRequest(request);
    }

    @Override
    public void onComplete(RestRequestBase request, RestResponseBase response) {
    }

    @Override
    public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return onError(request, errorCode, errorDescription);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case REST_LIKE:
                ToastManager.showToastShort(context, context.getString(R.string.like_done));
                onPostLikeSucceed(((LikeTopicRequest) request).getPost(), true);
                requestTopic();
                break;
            case REST_CANCEL_LIKE:
                ToastManager.showToastShort(context, context.getString(R.string.like_cancel));
                onPostLikeSucceed(((CancelLikeTopicRequest) request).getPost(), false);
                requestTopic();
                break;
            case REST_DELETE:
                onPostDeleteSucceed(deletingPost);
                break;
            case REST_FAVORITE:
                ToastManager.showToastShort(context, context.getString(R.string.toast_favorite_success));
                break;
            case REST_CANCEL_FAVORITE:
                ToastManager.showToastShort(context, context.getString(R.string.toast_favorite_cancel_success));
                break;
        }
        onComplete(request, response);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING:
                progressShow();
                break;
            case QUIT:
            case DONE:
                progressHide();
                break;
        }
    }
}
