package com.taltevo.android.modual.activity;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.rest.activity.AddUserFavoriteRequest;
import com.taltevo.android.rest.activity.CancelSignUpRequest;
import com.taltevo.android.rest.activity.CheckInRequest;
import com.taltevo.android.rest.activity.CreateSignUpOrderRequest;
import com.taltevo.android.rest.activity.ListActivityAttachmentsRequest;
import com.taltevo.android.rest.activity.SignUpRequest;
import com.taltevo.android.rest.forum.DeleteTopicRequest;
import com.taltevo.android.rest.forum.GetTopicRequest;
import com.taltevo.android.rest.user.CancelFavoriteRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.activity.ActivityCheckinCommand;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.activity.ActivitySignupCommand;
import com.taltevo.customsp.rest.activity.CreateSignupOrderCommand;
import com.taltevo.customsp.rest.activity.ListActivityAttachmentsCommand;
import com.taltevo.customsp.rest.forum.GetTopicCommand;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.activity.ActivityCancelSignupCommand;
import com.taltevo.rest.forum.DeleteTopicCommand;
import com.taltevo.rest.user.AddUserFavoriteCommand;
import com.taltevo.rest.user.CancelUserFavoriteCommand;
import com.taltevo.rest.user.UserFavoriteTargetType;

import java.math.BigDecimal;

/**
 * Sends the activity screens' requests through the screen, each under its id of
 * IActivityRequestManager, with the given callback.
 */
public class ActivityRequestManager implements IActivityRequestManager {
    public final BaseFragmentActivity activity;

    public ActivityRequestManager(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Every request goes through here: the id lets a shared callback tell responses apart, and the
     * screen executes the request.
     */
    private void send(RestRequestBase request, int id, RestCallback callback) {
        request.setId(id);
        request.setRestCallback(callback);
        // The id and callback are set before call(), so the request carries them when the screen
        // runs it.
        activity.executeRequest(request.call());
    }

    public void getTopic(Long forumId, Long topicId, RestCallback callback) {
        GetTopicCommand cmd = new GetTopicCommand();
        cmd.setForumId(forumId);
        cmd.setTopicId(topicId);
        // The ids are the constants of IActivityRequestManager.
        send(new GetTopicRequest(activity, cmd), GET_TOPIC_REQUEST_ID, callback);
    }

    public void deleteTopic(Long forumId, Long topicId, RestCallback callback) {
        DeleteTopicCommand cmd = new DeleteTopicCommand();
        cmd.setForumId(forumId);
        cmd.setTopicId(topicId);
        send(new DeleteTopicRequest(activity, cmd), REST_ID_DELETE_TOPIC, callback);
    }

    public void addUserFavorite(Long postId, ActivityDTO activityDTO, RestCallback callback) {
        AddUserFavoriteCommand cmd = new AddUserFavoriteCommand();
        cmd.setTargetId(postId);
        // Favourites are filed under the activity target type, with postId as the target.
        cmd.setTargetType(UserFavoriteTargetType.ACTIVITY.getCode());
        send(new AddUserFavoriteRequest(activity, cmd, activityDTO), REST_ID_ADD_USER_FAVORITE, callback);
    }

    public void cancelUserFavorite(Long postId, ActivityDTO activityDTO, RestCallback callback) {
        CancelUserFavoriteCommand cmd = new CancelUserFavoriteCommand();
        cmd.setTargetId(postId);
        cmd.setTargetType(UserFavoriteTargetType.ACTIVITY.getCode());
        send(new CancelFavoriteRequest(activity, cmd, activityDTO), REST_ID_CANCEL_USER_FAVORITE, callback);
    }

    public void enroll(ActivityDTO activityDTO, ActivitySignupCommand cmd, PostDTO postDTO, RestCallback callback) {
        // The caller builds the sign-up command; only the id and callback are added here.
        send(new SignUpRequest(activity, cmd, activityDTO, postDTO), SIGN_UP_REQUEST_ID, callback);
    }

    public void enrollCancel(ActivityDTO activityDTO, PostDTO postDTO, RestCallback callback) {
        ActivityCancelSignupCommand cmd = new ActivityCancelSignupCommand();
        // The activity id comes from activityDTO here, while checkIn takes it as its own argument.
        cmd.setActivityId(activityDTO.getActivityId());
        send(new CancelSignUpRequest(activity, cmd, activityDTO, postDTO), ENROLL_CANCEL_REQUEST_ID, callback);
    }

    public void checkIn(ActivityDTO activityDTO, Long activityId, PostDTO postDTO, RestCallback callback) {
        ActivityCheckinCommand cmd = new ActivityCheckinCommand();
        cmd.setActivityId(activityId);
        CheckInRequest request = new CheckInRequest(activity, cmd, activityDTO);
        // Unlike the other requests, this one gets its PostDTO through a setter.
        request.setPostDTO(postDTO);
        send(request, CHECK_IN_REQUEST_ID, callback);
    }

    public void listActivityAttachments(Long activityId, Long pageAnchor, RestCallback callback) {
        ListActivityAttachmentsCommand cmd = new ListActivityAttachmentsCommand();
        cmd.setActivityId(activityId);
        // pageAnchor selects the page of attachments to list.
        cmd.setPageAnchor(pageAnchor);
        send(new ListActivityAttachmentsRequest(activity, cmd), REST_ID_LIST_ATTACHMENTS, callback);
    }

    public void createSignUpOrder(Long activityId, BigDecimal price, RestCallback callback) {
        CreateSignupOrderCommand cmd = new CreateSignupOrderCommand();
        cmd.setActivityId(activityId);
        // BigDecimal keeps the exact decimal amount, e.g. 0.10 is sent without binary rounding.
        cmd.setPrice(price);
        send(new CreateSignUpOrderRequest(activity, cmd), REST_CREATE_SIGN_UP_ORDER_REQUEST_ID, callback);
    }
}
