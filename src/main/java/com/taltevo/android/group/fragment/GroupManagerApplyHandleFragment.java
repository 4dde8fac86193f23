/*
 * A full-screen page that shows one request from a group member to become a group administrator
 * and lets the viewer approve or reject it. The request is built from one of two sources: a JSON
 * metaObject string passed in the launch arguments, or a record in the local group-admin request
 * cache looked up by id. Approve, reject and the metaObject status lookup are REST calls tagged
 * with ids 1, 2 and 3. The completion, error and state-change callbacks switch on those ids to
 * update the matching button, progress indicator or status banner. The shared status field drives
 * which of the agree/refuse buttons or the result banner are visible.
 */
package com.taltevo.android.group.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.GroupAdminRequestCacheSupport;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.imageloader.RequestImageSize;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.rest.group.ApproveAdminRoleRequest;
import com.taltevo.android.rest.group.RejectAdminRoleRequest;
import com.taltevo.android.rest.pm.GetRequestInfoRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.user.profile.MyProfileEditorActivity;
import com.taltevo.android.user.profile.UserInfoActivity;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.QuestionMetaObject;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.ApproveAdminRoleCommand;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.group.GroupOpRequestDTO;
import com.taltevo.rest.group.GroupOpRequestStatus;
import com.taltevo.rest.group.RejectAdminRoleCommand;
import com.taltevo.rest.organization.pm.GetRequestInfoCommand;
import com.taltevo.rest.organization.pm.GetRequestInfoResponse;
import com.taltevo.rest.organization.pm.GetRequestInfoRestResponse;

/**
 * Serves as the REST callback for all three of its requests and as the listener for cache changes
 * on the group-manager-apply content URI.
 */
public class GroupManagerApplyHandleFragment extends BaseFragment implements RestCallback, ChangeNotifier.ContentListener {

    /**
     * Records where the page was opened from; the int code is what travels through the launch
     * Intent, because the enum itself is not put in the extras.
     */
    public enum ApplyChannel {
        MESSAGE(0),
        APPLY_LIST(1);

        int code;

        ApplyChannel(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Maps an Intent code back to a channel; any code other than 0 or 1 yields null, which
         * later sends onViewCreated to the branch that hides the content layout.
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

    }

    private TextView userNameView;
    private TextView phoneView;
    private ImageView portraitView;
    private TextView contentView;
    private TextView approveStatusView;
    private TextView statusNoteView;
    private LinearLayout statusSignLayout;
    private ImageView statusImageView;
    private SubmitButton agreeButton;
    private SubmitButton refuseButton;
    private View firstDivider;
    private View secondDivider;

    private ChangeNotifier notifier;

    /**
     * Replaced in onViewCreated by the value read from the arguments, which may be null for an
     * unknown code.
     */
    private ApplyChannel applyChannel = ApplyChannel.APPLY_LIST;
    private long applyId;
    private GroupOpRequestDTO requestDto;
    private long groupId;
    //申请人uid
    private long requestorUid;
    /**
     * Starts as REQUESTING; onViewCreated resets it per source, and the approve/reject completions
     * overwrite it before updateStatusViews reads it.
     */
    private int status = GroupOpRequestStatus.REQUESTING.getCode();
    /**
     * Raw JSON from the route bundle; when it is non-empty it is parsed twice, once as a
     * QuestionMetaObject for display and once as a GetRequestInfoCommand for the status lookup.
     */
    private String metaObject;

    /**
     * Router entry point: the caller's bundle, expected to carry the metaObject string, is copied
     * whole into the Intent, and FragmentLaunch hosts this class by its name.
     */
    @Router(stringParams = {"metaObject"}, value = {"group/manager-apply"})
    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtras(bundle);
        intent.putExtra("fragmentName", GroupManagerApplyHandleFragment.class.getName());
        context.startActivity(intent);
    }

    /**
     * Id-based entry point used when no metaObject is available; the page then resolves the
     * request from the cache if the channel is APPLY_LIST.
     */
    public static void actionActivity(Context context, long applyId, ApplyChannel applyChannel) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra("fragmentName", GroupManagerApplyHandleFragment.class.getName());
        intent.putExtra(GroupManagerApplyHandleFragment.KEY_APPLY_ID, applyId);
        // A null channel is sent as the APPLY_LIST code, so the receiving side never sees a
        // missing channel from this path.
        intent.putExtra(GroupManagerApplyHandleFragment.KEY_APPLY_CHANNEL, applyChannel == null ? ApplyChannel.APPLY_LIST.code : applyChannel.code);
        context.startActivity(intent);
    }

    private static final String KEY_APPLY_ID = "apply_id";
    private static final String KEY_APPLY_CHANNEL = "apply_channel";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_apply_handle, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getResources();
        userNameView = (TextView) getViewById(R.id.apply_item_user_name);
        phoneView = (TextView) getViewById(R.id.apply_item_user_phone);
        portraitView = (ImageView) getViewById(R.id.apply_item_portrait);
        contentView = (TextView) getViewById(R.id.apply_item_content);
        approveStatusView = (TextView) getViewById(R.id.apply_item_approve_status);
        statusSignLayout = (LinearLayout) getViewById(R.id.layout_status_sign);
        statusImageView = (ImageView) getViewById(R.id.img_status);
        agreeButton = (SubmitButton) getViewById(R.id.notice_apply_btn_agree);
        refuseButton = (SubmitButton) getViewById(R.id.notice_apply_btn_refuse);
        statusNoteView = (TextView) getViewById(R.id.tv_status_note);
        firstDivider = getViewById(R.id.divider1);
        secondDivider = getViewById(R.id.divider2);

        TextView caseTitle = (TextView) getViewById(R.id.case_title);
        LinearLayout linearName = (LinearLayout) getViewById(R.id.linear_name);
        TextView tvName = (TextView) getViewById(R.id.tv_name);
        LinearLayout linearDepartment = (LinearLayout) getViewById(R.id.linear_department);
        TextView tvDepartment = (TextView) getViewById(R.id.tv_department);

        refuseButton.setOnClickListener(clickListener);
        agreeButton.setOnClickListener(clickListener);
        portraitView.setOnClickListener(clickListener);
        getActivity().setTitle(R.string.notice_uc_manager_apply);

        // When the extra is absent, as on the Router path, the default makes the channel
        // APPLY_LIST; the metaObject check below still takes precedence over it.
        applyChannel = ApplyChannel.fromCode(getArguments().getInt(GroupManagerApplyHandleFragment.KEY_APPLY_CHANNEL, ApplyChannel.APPLY_LIST.getCode()));
        applyId = getArguments().getLong(GroupManagerApplyHandleFragment.KEY_APPLY_ID);
        metaObject = getArguments().getString("metaObject");
        // Source one: a non-empty metaObject supplies uid, group id and display data directly,
        // with no cache access and no change notifier.
        if (!Utils.isNullString(metaObject)) {
            QuestionMetaObject questionMetaObject = GsonHelper.fromJson(metaObject ,QuestionMetaObject.class);
            requestorUid = questionMetaObject.getRequestorUid();
            groupId = questionMetaObject.getResourceId();
            // NONE is none of REQUESTING, ACCEPTED or REJECTED, so updateStatusViews hides both
            // buttons and the banner until request 3 reports the real status.
            status =  GroupOpRequestStatus.NONE.getCode();
            // The group name is passed as an empty string, so a default content line built in
            // bindApplyView has no group name in it.
            bindApplyView(questionMetaObject.getRequestorNickName(), questionMetaObject.getRequestorAvatarUrl(),
                    "", questionMetaObject.getRequestInfo(),null );
        } else if (applyChannel == ApplyChannel.APPLY_LIST) {
            // Source two: the cached request for applyId; a NumberFormatException is swallowed,
            // which leaves requestDto null.
            try {
                requestDto = GroupAdminRequestCacheSupport.getByRequestId(getActivity(), applyId);
                // A request missing from the cache comes back with no id, and counts as none.
                if (requestDto.getId() == null) {
                    requestDto = null;
                }
            } catch (NumberFormatException ex) {
            }

        // With no cached request these become 0, 0 and REQUESTING; approve or reject would then
        // send group id 0 and user id 0.
        groupId = (requestDto == null) ? 0 : requestDto.getGroupId();
        requestorUid = (requestDto == null) ? 0 : requestDto.getRequestorUid();
        status = (requestDto == null) ? GroupOpRequestStatus.REQUESTING.getCode() : requestDto.getStatus();
        // Registered only in this branch, so onDestroy must null-check it; each change to the
        // cached admin requests calls onContentDirty.
        notifier = new ChangeNotifier(getActivity(), CacheProvider.CacheUri.CONTENT_GROUP_MANAGER_APPLY, this).register();

            // Without a cached request there is nothing to show, so the whole content area is
            // hidden instead of binding empty fields.
            if (requestDto != null) {
                bindApplyView(requestDto.getRequestorName(), requestDto.getRequestorAvatarUrl(), requestDto.getGroupName(), requestDto.getRequestorComment(), null);
            } else {
                getViewById(R.id.layout_content).setVisibility(View.GONE);
            }
        } else {
            // Reached only when there is no metaObject and the channel is MESSAGE or null.
            getViewById(R.id.layout_content).setVisibility(View.GONE);
        }
        // The same metaObject JSON is read as the command body for the status query; any parse or
        // request failure is printed and leaves the views as set above.
        if (!Utils.isNullString(metaObject)) {
            try {
                GetRequestInfoCommand cmd = GsonHelper.fromJson(metaObject,GetRequestInfoCommand.class);
                GetRequestInfoRequest request = new GetRequestInfoRequest(getActivity(),cmd);
                // Id 3 marks this query in all three callbacks, where it drives the progress
                // indicator and the member-status switch.
                request.setId(3);
                request.setRestCallback(this);
                executeRequest(request.call());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * MildClickListener is shared by the portrait and both action buttons, which are told apart by
     * view id.
     */
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.apply_item_portrait) {
                // Tapping one's own portrait opens the profile editor rather than the public user
                // page.
                if (UserInfoCache.getUid() == requestorUid) {
                    MyProfileEditorActivity.actionActivity(getContext());
                } else {
                    UserInfoActivity.actionActivity(getContext(), requestorUid);
                }
            } else if (viewId == R.id.notice_apply_btn_refuse) {
                handleApply(false);
            } else if (viewId == R.id.notice_apply_btn_agree) {
                handleApply(true);
            }

        }
    };

    /**
     * Both branches send the same group id and requestor uid; only the command type and the
     * request id differ, and the id is what later picks the button to reset and the status to
     * record.
     */
    private void handleApply(boolean agree) {
        if (agree) {
            ApproveAdminRoleCommand command = new ApproveAdminRoleCommand();
            command.setGroupId(groupId);
            command.setUserId(requestorUid);
            RestRequestBase request = new ApproveAdminRoleRequest(getActivity(), command);
            // Id 1 means approve in onRestComplete, onRestError and onRestStateChanged; id 2 below
            // means reject.
            request.setId(1);
            request.setRestCallback(this);
            executeRequest(request.call());
        } else {
            RejectAdminRoleCommand command = new RejectAdminRoleCommand();
            command.setGroupId(groupId);
            command.setUserId(requestorUid);
            RestRequestBase request = new RejectAdminRoleRequest(getActivity(), command);
            request.setId(2);
            request.setRestCallback(this);
            executeRequest(request.call());
        }
    }

    /**
     * Renders the status field: REQUESTING shows the buttons, ACCEPTED and REJECTED show the
     * banner with their own text, colour and icon, and every other code hides buttons and banner
     * alike.
     */
    private void updateStatusViews() {

        if (status == GroupOpRequestStatus.REQUESTING.getCode()) {
            agreeButton.setVisibility(View.VISIBLE);
            refuseButton.setVisibility(View.VISIBLE);
            statusSignLayout.setVisibility(View.GONE);
            return;
        } else if (status == GroupOpRequestStatus.ACCEPTED.getCode()) {
            approveStatusView.setText(getString(R.string.notice_apply_agree_done));
            statusSignLayout.setVisibility(View.VISIBLE);
            agreeButton.setVisibility(View.GONE);
            refuseButton.setVisibility(View.GONE);
            statusSignLayout.setBackgroundColor(getResources().getColor(R.color.sdk_color_014));
            statusImageView.setBackgroundResource(R.drawable.task_management_details_completed_icon);
            return;
        } else if (status == GroupOpRequestStatus.REJECTED.getCode()) {
            approveStatusView.setText(getString(R.string.notice_apply_refuse_done));
            statusSignLayout.setVisibility(View.VISIBLE);
            agreeButton.setVisibility(View.GONE);
            refuseButton.setVisibility(View.GONE);
            statusSignLayout.setBackgroundColor(getResources().getColor(R.color.sdk_color_106));
            statusImageView.setBackgroundResource(R.drawable.task_management_details_cancel_icon);
            return;
        } else {
            agreeButton.setVisibility(View.GONE);
            refuseButton.setVisibility(View.GONE);
            statusSignLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Called by the change notifier; it returns at once when no cached request with an id is held,
     * as on the metaObject path.
     */
    @Override
    public void onContentDirty(Uri uri) {
        if (requestDto == null || requestDto.getId() == null) {
            return;
        }
        // Reloads the request by its id and redraws the status views from the status field.
        requestDto = GroupAdminRequestCacheSupport.getByRequestId(getActivity(), requestDto.getId() == null ? 0 : requestDto.getId());
        updateStatusViews();
    }

    @Override
    public void onDestroy() {
        if (notifier != null) {
            notifier.unregister();
        }
        super.onDestroy();
    }

    /**
     * Fills the name, content and avatar views, then applies the current status; the name and
     * group name feed the default content text.
     */
    private void bindApplyView(String userName, String avatarUrl, String groupName, String content, String phone) {
        userNameView.setText(userName);
        // An empty comment is replaced by a formatted default built from the requestor name and
        // group name, for example "" with a name and group substituted into the
        // ng_manager_apply_content template.
        if (Utils.isNullString(content)) {
            content = getActivity().getString(R.string.ng_manager_apply_content, userName, groupName);
        }
        contentView.setText(content);

        statusNoteView.setText("");
        // The avatar loads as a circular thumbnail, with the default person drawable shown until
        // it arrives or when the URL gives no image.
        ZLImageLoader.get().load(avatarUrl).placeholder(R.drawable.default_avatar_person).circleCrop().requestImageSize(RequestImageSize.THUMBNAIL).into(portraitView);

        updateStatusViews();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

        switch (request.getId()) {
            case 1:
                agreeButton.updateState(1);
                break;
            case 2:
                refuseButton.updateState(1);
                break;
            // The cast assumes id 3 always comes from GetRequestInfoRequest, whose response type
            // is GetRequestInfoRestResponse.
            case 3:
                GetRequestInfoResponse getRequestInfoResponse = ((GetRequestInfoRestResponse)(response)).getResponse();
                // A missing response or status leaves the views as they were; for the metaObject
                // path that means buttons and banner stay hidden from the NONE status.
                if (getRequestInfoResponse != null && getRequestInfoResponse.getStatus() != null) {
                    GroupMemberStatus groupMemberStatus = GroupMemberStatus.fromCode(getRequestInfoResponse.getStatus().byteValue());
                    if (groupMemberStatus != null) {
                        switch (groupMemberStatus) {
                            case WAITING_FOR_APPROVAL:
                            case WAITING_FOR_ACCEPTANCE:
                                statusSignLayout.setVisibility(View.GONE);
                                agreeButton.setVisibility(View.VISIBLE);
                                refuseButton.setVisibility(View.VISIBLE);
                                return true;
                            case ACTIVE:
                                approveStatusView.setText(getString(R.string.notice_apply_agree_done));
                                statusSignLayout.setVisibility(View.VISIBLE);
                                agreeButton.setVisibility(View.GONE);
                                refuseButton.setVisibility(View.GONE);
                                statusSignLayout.setBackgroundColor(getResources().getColor(R.color.sdk_color_014));
                                statusImageView.setBackgroundResource(R.drawable.task_management_details_completed_icon);
                                return true;
                            case REJECT:
                                approveStatusView.setText(getString(R.string.notice_apply_refuse_done));
                                statusSignLayout.setVisibility(View.VISIBLE);
                                agreeButton.setVisibility(View.GONE);
                                refuseButton.setVisibility(View.GONE);
                                statusSignLayout.setBackgroundColor(getResources().getColor(R.color.sdk_color_106));
                                statusImageView.setBackgroundResource(R.drawable.task_management_details_cancel_icon);
                                return true;
                            default:
                                break;
                        }
                    }
                    // Reached when the code maps to no GroupMemberStatus or to one not handled
                    // above, and everything is hidden so no action can be taken.
                    statusSignLayout.setVisibility(View.GONE);
                    agreeButton.setVisibility(View.GONE);
                    refuseButton.setVisibility(View.GONE);
                }
                return true;
            default:
                return true;
        }

        // Success path for approve or reject: the toast, the local status change and the cache
        // write all happen before the page closes.
        ToastManager.showToastShort(getActivity(), R.string.toast_do_success);
        switch (request.getId()) {
            case 1:
                status = GroupOpRequestStatus.ACCEPTED.getCode();
                if (requestDto != null) {
                    requestDto.setStatus(GroupOpRequestStatus.ACCEPTED.getCode());
                }
                break;
            case 2:
                status = GroupOpRequestStatus.REJECTED.getCode();
                if (requestDto != null) {
                    requestDto.setStatus(GroupOpRequestStatus.REJECTED.getCode());
                }
                break;

        }
        updateStatusViews();
        // Only the APPLY_LIST channel writes the changed request back to the cache, which in turn
        // fires cache-change listeners on that URI.
        if (applyChannel == ApplyChannel.APPLY_LIST) {
            GroupAdminRequestCacheSupport.update(getActivity(), requestDto);
        }
        // The page closes right after a successful approve or reject, so the redraw above is only
        // briefly visible.
        getActivity().finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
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
        // Any error code other than 10013 shows a failure toast and returns true; 10013 falls
        // through and returns false.
        if (errorCode != 10013) {
            ToastManager.showToastShort(getActivity(), R.string.toast_do_failure);
            return true;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING:
                if (request.getId() == 1) {
                    agreeButton.updateState(2);
                }
                if (request.getId() == 2) {
                    refuseButton.updateState(2);
                }
                if (request.getId() == 3) {
                    showProgressFromRes(7);
                }
                break;
            case DONE:
            case QUIT:
                if (request.getId() == 1) {
                    agreeButton.updateState(1);
                }
                if (request.getId() == 2) {
                    refuseButton.updateState(1);
                }
                if (request.getId() == 3) {
                    hideProgress();
                }
                break;

        }
    }
}
