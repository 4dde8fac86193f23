/*
 * Shows one pending group-membership item, either an invitation the current user received or
 * another user's request to join, and lets the user accept or refuse it. onViewCreated fills the
 * header in one of two ways: from a JSON metaObject passed through the router, after which it asks
 * the server for the live status as request 3, or from the cached GroupMemberDTO found by
 * object_id on the APPLY_LIST channel. handleApply picks the server call from memberStatus,
 * sending accept or approve as request 1 and reject as request 2. The three RestCallback methods
 * dispatch on these ids to drive the buttons, refresh the status views, update or delete the
 * cached entry and close the activity.
 */
package com.taltevo.android.group.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.GroupActionCacheSupport;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.rest.group.AcceptJoinInvitationRequest;
import com.taltevo.android.rest.group.ApproveJoinRequest;
import com.taltevo.android.rest.group.RejectJoinInvitationRequest;
import com.taltevo.android.rest.group.RejectJoinRequest;
import com.taltevo.android.rest.pm.GetRequestInfoRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.services.DataSync;
import com.taltevo.android.user.profile.MyProfileEditorActivity;
import com.taltevo.android.user.profile.UserInfoActivity;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.QuestionMetaObject;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.AcceptJoinGroupInvitation;
import com.taltevo.rest.group.ApproveJoinGroupRequestCommand;
import com.taltevo.rest.group.GroupMemberDTO;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.group.RejectJoinGroupInvitation;
import com.taltevo.rest.group.RejectJoinGroupRequestCommand;
import com.taltevo.rest.organization.pm.GetRequestInfoCommand;
import com.taltevo.rest.organization.pm.GetRequestInfoResponse;
import com.taltevo.rest.organization.pm.GetRequestInfoRestResponse;

/**
 * 入群邀请，入群申请处理
 */
public class GroupMemberApplyHandleFragment extends BaseFragment implements RestCallback {

    public long groupId;
    /**
     * Key of the cached GroupMemberDTO; it is read from the "object_id" argument and reused when a
     * refused entry is deleted from the cache.
     */
    public long objectId;
    /**
     * Whose profile the portrait opens and, for approve or reject of a join request, the user sent
     * to the server; on the metaObject path it is the requestor, on the APPLY_LIST path it is the
     * inviter.
     */
    public long requestorUid;

    /**
     * Holds a GroupMemberStatus code; handleApply reads it to choose the server call, and
     * updateStatusViews reads it to choose what is shown.
     */
    public int memberStatus = DEFAULT_VALUE;
    public final static int DEFAULT_VALUE = 0;

    public enum ApplyChannel {
        MESSAGE(0), APPLY_LIST(1);

        public int code;

        ApplyChannel(int code) {
            this.code = code;
        }

        /**
         * Any code other than 0 or 1 yields null, so neither channel branch in onViewCreated
         * matches and the APPLY_LIST cache updates after a decision are skipped.
         */
        public static ApplyChannel fromCode(int code) {
            switch (code) {
                case 0:
                    return MESSAGE;
                case 1:
                    return APPLY_LIST;
                default:
                    return null;
            }
        }

        public int getCode() {
            return code;
        }
    }

    public SubmitButton agreeButton;
    public SubmitButton refuseButton;
    public TextView userNameView;
    public NetworkImageView portraitView;
    public TextView statusView;
    public TextView contentView;

    public ChangeNotifier notifier;
    public ApplyChannel channel = ApplyChannel.APPLY_LIST;

    public GroupMemberDTO memberDto;
    public String metaObject;

    /**
     * Routes the three clickable views; a portrait tap opens the own-profile editor when the
     * requestor is the logged-in user and that user's info page otherwise.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.notice_apply_btn_agree:
                    handleApply(true);
                    break;
                case R.id.notice_apply_btn_refuse:
                    handleApply(false);
                    break;
                case R.id.apply_item_portrait:
                    if (UserInfoCache.getUid() == requestorUid) {
                        MyProfileEditorActivity.actionActivity(getContext());
                    } else {
                        UserInfoActivity.actionActivity(getContext(), requestorUid);
                    }

                    break;
            }
        }
    };

    /**
     * Example: with memberStatus equal to WAITING_FOR_ACCEPTANCE and isConfirm true, an
     * AcceptJoinGroupInvitation for groupId goes out as request 1; with WAITING_FOR_APPROVAL and
     * false, rejectJoinRequest sends request 2; any other status sends nothing.
     */
    public void handleApply(boolean isConfirm) {

        if (memberStatus == GroupMemberStatus.WAITING_FOR_ACCEPTANCE.getCode()) {
            if (isConfirm) {
                AcceptJoinGroupInvitation cmd = new AcceptJoinGroupInvitation();
                cmd.setGroupId(groupId);
                AcceptJoinInvitationRequest request = new AcceptJoinInvitationRequest(getActivity(), cmd);
                // Id 1 is shared by accept and approve, so the callbacks treat both the same way:
                // agree button state, ACTIVE status and a cache update.
                request.setId(1);
                request.setRestCallback(this);
                executeRequest(request.call());
            } else {
                //refuse
                rejectJoinInvitation();
            }
        } else if (memberStatus == GroupMemberStatus.WAITING_FOR_APPROVAL.getCode()) {
            if (isConfirm) {
                ApproveJoinGroupRequestCommand cmd = new ApproveJoinGroupRequestCommand();
                cmd.setGroupId(groupId);
                // The user id sent here is the applicant's uid, requestorUid.
                cmd.setUserId(requestorUid);
                ApproveJoinRequest request = new ApproveJoinRequest(getActivity(), cmd);
                request.setId(1);
                request.setRestCallback(this);
                executeRequest(request.call());
            } else {
                //refuse
                rejectJoinRequest();
            }
        }
    }

    /**
     * A null channel is sent as APPLY_LIST's code 1, which is also the default onViewCreated uses
     * when the extra is absent.
     */
    public static void actionActivity(Context context, long objectId, ApplyChannel channel) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra("fragmentName", GroupMemberApplyHandleFragment.class.getName());
        intent.putExtra("object_id", objectId);
        intent.putExtra("apply_channel", null == channel ? ApplyChannel.APPLY_LIST.getCode() : channel.getCode());
        context.startActivity(intent);
    }

    /**
     * The extras, which the Router annotation says carry the metaObject string, are copied whole;
     * fragmentName is put afterwards, so it replaces any same-named key in them.
     */
    @Router(value = "group/invite-apply", stringParams = "metaObject")
    public static void actionActivity(Context context, Bundle extras) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtras(extras);
        intent.putExtra("fragmentName", GroupMemberApplyHandleFragment.class.getName());
        context.startActivity(intent);
    }

    public final void updateStatusViews() {
        // The status is narrowed to a byte before lookup; a code that fromCode does not resolve
        // hides the status text and both buttons.
        GroupMemberStatus status = GroupMemberStatus.fromCode((byte) memberStatus);
        if (status == null) {
            statusView.setVisibility(View.GONE);
            agreeButton.setVisibility(View.GONE);
            refuseButton.setVisibility(View.GONE);
            return;
        }
        switch (status) {
            // Both waiting states still need a decision, so only the two buttons are shown.
            case WAITING_FOR_APPROVAL:
            case WAITING_FOR_ACCEPTANCE:
                agreeButton.setVisibility(View.VISIBLE);
                refuseButton.setVisibility(View.VISIBLE);
                statusView.setVisibility(View.GONE);

                break;
            case ACTIVE:
                statusView.setText(getString(R.string.notice_apply_agree_done));
                statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_accepted));
                statusView.setVisibility(View.VISIBLE);

                agreeButton.setVisibility(View.GONE);
                refuseButton.setVisibility(View.GONE);
                break;
            case REJECT: //refuse

                statusView.setText(getString(R.string.notice_apply_refuse_done));
                statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_rejected));
                statusView.setVisibility(View.VISIBLE);

                agreeButton.setVisibility(View.GONE);
                refuseButton.setVisibility(View.GONE);
                break;
            default:
                // Any other status, including the INACTIVE placeholder set on the metaObject path,
                // hides everything until a real status arrives.
                statusView.setVisibility(View.GONE);
                agreeButton.setVisibility(View.GONE);
                refuseButton.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_apply_handle_for_group_invite, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        agreeButton = (SubmitButton) getViewById(R.id.notice_apply_btn_agree);
        refuseButton = (SubmitButton) getViewById(R.id.notice_apply_btn_refuse);
        userNameView = (TextView) getViewById(R.id.apply_item_user_name);
        portraitView = (NetworkImageView) getViewById(R.id.apply_item_portrait);
        statusView = (TextView) getViewById(R.id.apply_item_approve_status);
        contentView = (TextView) getViewById(R.id.apply_item_content);

        // Buttons and the portrait share one listener that dispatches on view id.
        agreeButton.setText(R.string.button_join_confirm);
        refuseButton.setText(R.string.button_join_refuse);
        agreeButton.setOnClickListener(clickListener);
        refuseButton.setOnClickListener(clickListener);
        portraitView.setOnClickListener(clickListener);

        getActivity().setTitle(R.string.notice_apply_title_invite);

        objectId = getArguments().getLong("object_id");
        // The channel defaults to APPLY_LIST's code when the extra is missing.
        channel = ApplyChannel.fromCode(getArguments().getInt("apply_channel", ApplyChannel.APPLY_LIST.getCode()));
        metaObject = getArguments().getString("metaObject");

        // The metaObject path fills the header from the pushed message. It sets INACTIVE only as a
        // placeholder until request 3 brings the real status. meta.getRequestTime() is dereferenced
        // without a null check.
        if (!Utils.isNullString(metaObject)) {
            QuestionMetaObject meta = GsonHelper.fromJson(metaObject, QuestionMetaObject.class);
            // The group id comes from the resource id of the pushed message's metadata.
            groupId = meta.getResourceId();
            requestorUid = meta.getRequestorUid();
            String nickName = meta.getRequestorNickName(); //加入者姓名
            String avatarUrl = meta.getRequestorAvatarUrl(); //加入者头像
            String content = meta.getRequestInfo(); //用户文本
            long createTime = meta.getRequestTime().getTime(); //申请的时间

            RequestManager.applyPortrait(portraitView, R.color.bg_transparent, R.drawable.user_avatar_icon, avatarUrl);
            userNameView.setText(nickName);
            contentView.setText(content);

            memberStatus = GroupMemberStatus.INACTIVE.getCode();
            updateStatusViews();
        } else if (channel == ApplyChannel.APPLY_LIST) {
            memberDto = GroupActionCacheSupport.getById(getActivity(), objectId);
            // While this screen is open, any change to the group-manager apply cache starts
            // DataSync with type 1; the notifier is unregistered in onDestroy.
            notifier = new ChangeNotifier(getActivity(), CacheProvider.CacheUri.CONTENT_GROUP_MANAGER_APPLY, new ChangeNotifier.ContentListener() {
                @Override
                public void onContentDirty(Uri uri) {
                    DataSync.startService(getActivity(), 1); //data changed
                }
            }).register();

            // A missing cache entry switches the screen to the error view instead of the content.
            if (null != memberDto) {
                groupId = memberDto.getGroupId();
                requestorUid = memberDto.getInviterUid(); //邀请者id
                String groupName = memberDto.getGroupName();
                // Example: a group named Hiking becomes "「Hiking」" inside the invitation text; a
                // null or empty name becomes "".
                String name = Utils.isNullString(groupName)
                        ? "" : new StringBuilder().append("「").append(memberDto.getGroupName()).append("」").toString();
                String content = getString(R.string.club_invite_to_join_private_group,
                        memberDto.getInviterNickName(), name);
                String nickName = memberDto.getInviterNickName(); //邀请者姓名
                String avatarUrl = memberDto.getInviterAvatarUrl(); //邀请者头像
                // A missing create time is treated as 0.
                long createTime = null == memberDto.getCreateTime() ? 0 : memberDto.getCreateTime().getTime(); //邀请的时间

                RequestManager.applyPortrait(portraitView, R.color.bg_transparent, R.drawable.user_avatar_icon, avatarUrl);
                userNameView.setText(nickName);
                contentView.setText(content);

                // Here the status comes straight from the cached DTO, so no server lookup is made
                // on this path.
                memberStatus = memberDto.getMemberStatus();
                updateStatusViews();
            } else {
                getViewById(R.id.layout_content).setVisibility(View.GONE);
                getViewById(R.id.tv_error).setVisibility(View.VISIBLE);
            }
        } else { //从服务消息跳入
            getViewById(R.id.layout_content).setVisibility(View.GONE);
            getViewById(R.id.tv_error).setVisibility(View.VISIBLE);
        }

        // Request 3 parses the same metaObject JSON as a GetRequestInfoCommand; any exception
        // while parsing or sending is caught and printed, leaving the placeholder status in place.
        if (!Utils.isNullString(metaObject)) {
            try {
                GetRequestInfoCommand cmd = GsonHelper.fromJson(metaObject, GetRequestInfoCommand.class);
                GetRequestInfoRequest request = new GetRequestInfoRequest(getActivity(), cmd);
                request.setId(3);
                request.setRestCallback(this);
                executeRequest(request.call());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The notifier exists only on the APPLY_LIST path with no metaObject, hence the null
        // check.
        if (null != notifier) {
            notifier.unregister();
        }
        super.onDestroy();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Ids 1 and 2 record the resulting status locally; id 3 only refreshes the status views
        // and returns early, with no toast and no finish.
        switch (request.getId()) {
            case 1:
                agreeButton.updateState(1);
                this.memberStatus = GroupMemberStatus.ACTIVE.getCode();
                break;
            case 2:
                refuseButton.updateState(1);
                this.memberStatus = GroupMemberStatus.REJECT.getCode();
                break;
            case 3:
                GetRequestInfoRestResponse res = (GetRequestInfoRestResponse) response;
                GetRequestInfoResponse requestInfo = res.getResponse();
                // Without a response or a status the placeholder stays, so the buttons remain
                // hidden.
                if (null != requestInfo && null != requestInfo.getStatus()) {
                    memberStatus = requestInfo.getStatus().byteValue();
                    updateStatusViews();
                }
                return true;
        }
        ToastManager.showToastShort(getActivity(), R.string.toast_do_success);

        // Only an accept or approve triggers a data sync; a refusal does not.
        if (request.getId() == 1){
            DataSync.startService(getActivity(), 1); //data changed
        }

        // The local cache is touched only for the APPLY_LIST channel: an accept marks the cached
        // DTO ACTIVE, and a refusal deletes the entry by objectId.
        if (channel == ApplyChannel.APPLY_LIST) {
            switch (request.getId()) {
                case 1:
                    if (null != this.memberDto) {
                        memberDto.setMemberStatus(GroupMemberStatus.ACTIVE.getCode());
                        GroupActionCacheSupport.update(getActivity(), memberDto);
                    }
                    break;
                case 2:
                    GroupActionCacheSupport.deleteById(getActivity(), objectId);
                    break;
            }
        }
        updateStatusViews();
        // Every successful decision closes the hosting activity after the views are updated.
        getActivity().finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // Each button is reset to state 1 on error; a failed status lookup (id 3) returns false
        // with no toast.
        switch (request.getId()) {
            case 1:
                agreeButton.updateState(1);
                break;
            case 2:
                refuseButton.updateState(1);
                break;
            case 3:
                return false;
        }
        // Error code 10005 also returns false and shows no failure toast.
        if (errorCode == 10005) {
            return false;
        }
        ToastManager.showToastShort(getActivity(), R.string.toast_do_failure);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // RUNNING sets the matching button to state 2 or shows progress for request 3; QUIT and
        // DONE put the button back to state 1 or hide the progress.
        switch (restState) {
            case RUNNING:
                switch (request.getId()) {
                    case 1:
                        agreeButton.updateState(2);
                        break;
                    case 2:
                        refuseButton.updateState(2);
                        break;
                    case 3:
                        showProgressFromRes(7);
                        break;
                }
                break;
            case QUIT:
            case DONE:
                switch (request.getId()) {
                    case 1:
                        agreeButton.updateState(1);
                        break;
                    case 2:
                        refuseButton.updateState(1);
                        break;
                    case 3:
                        hideProgress();
                        break;
                }
                break;
        }
    }

    /**
     * 拒绝加入邀请
     */
    public void rejectJoinInvitation() {
        // An invitation refusal identifies only the group, because the refusing user is the
        // invitee; the reject text is a fixed string resource.
        RejectJoinGroupInvitation cmd = new RejectJoinGroupInvitation();
        cmd.setGroupId(groupId);
        cmd.setRejectText(getActivity().getString(R.string.ng_reject_join_invitation));
        RejectJoinInvitationRequest request = new RejectJoinInvitationRequest(getActivity(), cmd);
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * 拒绝加入请求
     */
    public void rejectJoinRequest() {
        // A join-request refusal also names the applicant via requestorUid, just as approval does.
        RejectJoinGroupRequestCommand cmd = new RejectJoinGroupRequestCommand();
        cmd.setGroupId(groupId);
        cmd.setUserId(requestorUid);
        cmd.setRejectText(getActivity().getString(R.string.ng_reject_join_request));
        RejectJoinRequest request = new RejectJoinRequest(getActivity(), cmd);
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

}
