/*
 * Shows one request to join a group and lets the viewer approve it or reject it with a reason. The
 * routed "metaObject" JSON string is parsed once for the requestor header, the optional guild
 * details and the group and user ids. The same JSON is parsed again as the command for a status
 * query. All three REST calls report to this fragment's single callback and are told apart by
 * request id: 1 approves, 2 rejects and 3 fetches the status. The memberStatus field holds the
 * current status code, and updateStatusViews turns it into which of the agree panel, reject panel
 * and button row is visible.
 */
package com.taltevo.android.group.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.group.ApproveJoinRequest;
import com.taltevo.android.rest.group.RejectJoinRequest;
import com.taltevo.android.rest.pm.GetRequestInfoRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.android.services.DataSync;
import com.taltevo.android.user.profile.MyProfileEditorActivity;
import com.taltevo.android.user.profile.UserInfoActivity;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.DetailType;
import com.taltevo.message.rest.messaging.QuestionMetaObject;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.ApproveJoinGroupRequestCommand;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.group.GuildApplyDTO;
import com.taltevo.rest.group.RejectJoinGroupRequestCommand;
import com.taltevo.rest.organization.pm.GetRequestInfoCommand;
import com.taltevo.rest.organization.pm.GetRequestInfoResponse;
import com.taltevo.rest.organization.pm.GetRequestInfoRestResponse;

/**
 * 处理入群请求(同意、拒绝)
 */
public class GroupMemberApplyApproveFragment extends BaseFragment implements RestCallback {
    /**
     * Taken from the parsed request's resource id and sent with both the approve and the reject
     * command.
     */
    private long groupId;
    /**
     * Uid of the user asking to join; it is the target of approve and reject and is compared with
     * the logged-in uid on a portrait click.
     */
    private long requestorUid;
    /**
     * Filled only when the request detail type is GUILD; it stays null for ordinary group requests
     * or when its JSON yields nothing.
     */
    private GuildApplyDTO guildApplyInfo;

    private View rejectStatusLayout;
    private View agreeStatusLayout;
    private TextView rejectReasonText;
    private TextView phoneNumText;

    private View buttonLayout;          //按钮
    private SubmitTextView refuseButton;        //拒绝按钮
    private SubmitTextView agreeButton;         //同意按钮

    private NetworkImageView portraitImage;     //头像view
    private TextView userNameText;              //用户名view
    private TextView contentText;               //内容text
    /**
     * Parsed request metadata. isGuildApply and updateStatusViews dereference it, so it must be
     * set before either runs; both are only reached when metaObject is non-empty.
     */
    private QuestionMetaObject questionMeta;

    private FrameLayout rootLayout;
    private ScrollView scrollView;

    /**
     * Holds a GroupMemberStatus code as an int; updateStatusViews narrows it back to byte before
     * looking up the enum.
     */
    private int memberStatus = GroupMemberStatus.INACTIVE.getCode();
    private String metaObject;
    private static final int DEFAULT_FLAG = 0;

    @SuppressWarnings("unused")
    @Router(value = {"group/member-apply"}, stringParams = {"metaObject"})
    public static void actionActivity(Context context, Bundle bundle){
        // Hosts this fragment inside the generic FragmentLaunch activity, which receives the
        // fragment's class name under "fragmentName" next to the caller's extras, including the
        // routed "metaObject" string.
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtras(bundle);
        intent.putExtra("fragmentName", GroupMemberApplyApproveFragment.class.getName());
        context.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached to the container by the
        // fragment system.
        View view = inflater.inflate(R.layout.fragment_apply_approve_for_group, container, false);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Root and scroll view are kept only so that an error page can be attached over them when
        // no request data was passed.
        rootLayout = (FrameLayout) getViewById(R.id.root);
        scrollView = (ScrollView) getViewById(R.id.scrollView);

        agreeStatusLayout = getViewById(R.id.layout_agree_status);
        rejectStatusLayout = getViewById(R.id.layout_reject_status);
        rejectReasonText = (TextView) getViewById(R.id.tv_reject_reason);
        phoneNumText = (TextView) getViewById(R.id.tv_phone_num);
        buttonLayout = getViewById(R.id.layout_btn);
        agreeButton = (SubmitTextView) getViewById(R.id.notice_apply_btn_agree);
        refuseButton = (SubmitTextView) getViewById(R.id.notice_apply_btn_refuse);
        userNameText = (TextView) getViewById(R.id.apply_item_user_name);
        portraitImage = (NetworkImageView) getViewById(R.id.apply_item_portrait);
        contentText = (TextView) getViewById(R.id.apply_item_content);

        agreeButton.setText(R.string.agree);
        refuseButton.setText(R.string.refuse);

        agreeButton.setOnClickListener(clickListener);
        refuseButton.setOnClickListener(clickListener);
        portraitImage.setOnClickListener(clickListener);

        getActivity().setTitle(R.string.notice_apply_title);


        // Everything after this depends on the routed JSON string. When it is null or empty, only
        // the error page is shown and no request is sent.
        metaObject = getArguments().getString("metaObject");
        if (!Utils.isNullString(metaObject)) {
            questionMeta = GsonHelper.fromJson(metaObject, QuestionMetaObject.class);
            // Guild requests carry a second JSON document in jsonInfo, which holds the applicant's
            // contact and organization fields.
            if (isGuildApply()) {
                guildApplyInfo = GsonHelper.fromJson(questionMeta.getJsonInfo(), GuildApplyDTO.class);
            }

            groupId = questionMeta.getResourceId();
            requestorUid = questionMeta.getRequestorUid();
            String requestorNickName = questionMeta.getRequestorNickName();
            String requestorAvatarUrl = questionMeta.getRequestorAvatarUrl();

            RequestManager.applyPortrait(portraitImage, R.color.bg_transparent, R.drawable.user_avatar_icon, requestorAvatarUrl);
            userNameText.setText(requestorNickName);
            // Falls back to the "phone empty" text when the requestor has no phone, instead of
            // formatting the club_phone template with nothing.
            phoneNumText.setText(Utils.isNullString(questionMeta.getRequestorPhone()) ? getResources().getString(R.string.club_phone_empty) : getResources().getString(R.string.club_phone, questionMeta.getRequestorPhone()));

            if (isGuildApply()) {
                // The guild detail block sits in a ViewStub so it is only inflated for guild
                // requests.
                ViewStub stub = (ViewStub) getViewById(R.id.layout_guild_info);
                try {
                    // A failed inflate is only logged. The text views are still looked up
                    // afterwards, and they are filled only when guildApplyInfo was parsed.
                    stub.inflate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                TextView contactText = (TextView) getViewById(R.id.tv_contact);
                TextView phoneText = (TextView) getViewById(R.id.tv_phone);
                TextView emailText = (TextView) getViewById(R.id.tv_email);
                TextView organizationText = (TextView) getViewById(R.id.tv_organization);
                TextView capitalText = (TextView) getViewById(R.id.tv_capital);
                TextView industryText = (TextView) getViewById(R.id.tv_industry);
                TextView guildText = (TextView) getViewById(R.id.tv_guild);
                if (guildApplyInfo != null) {
                    contactText.setText(guildApplyInfo.getName());
                    phoneText.setText(guildApplyInfo.getPhone());
                    emailText.setText(guildApplyInfo.getEmail());
                    organizationText.setText(guildApplyInfo.getOrganizationName());
                    capitalText.setText(guildApplyInfo.getRegisteredCapital());
                    industryText.setText(guildApplyInfo.getIndustryType());
                    guildText.setText(guildApplyInfo.getGroupName());
                }
            }

            /**
             * 先按未激活状态刷新视图,请求详情返回后再按实际状态刷新
             */
            memberStatus = GroupMemberStatus.INACTIVE.getCode();
            // INACTIVE is not one of the statuses updateStatusViews handles by name, so it takes
            // the default branch. This hides both status panels and the buttons until the real
            // status arrives from request 3.
            updateStatusViews();
        } else {
            // Without request data the page shows an error state attached over the root and scroll
            // view.
            UiProgress uiProgress = new UiProgress(getContext(), null);
            uiProgress.attach(rootLayout, scrollView);
            uiProgress.error(getString(R.string.fragment_apply_handle_for_group_invite_text_0));
        }

        if (!Utils.isNullString(metaObject)) {
            try {
                // The same JSON that described the request is read as the status query command, so
                // the fields the query needs must already be present in metaObject.
                GetRequestInfoCommand cmd = GsonHelper.fromJson(metaObject, GetRequestInfoCommand.class);
                GetRequestInfoRequest request = new GetRequestInfoRequest(getActivity(), cmd);
                // Id 3 routes the answer to the status case in onRestComplete and onRestError.
                request.setId(3);
                request.setRestCallback(this);
                executeRequest(request.call());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles clicks on the portrait and both buttons; MildClickListener is the project's own
     * click wrapper.
     */
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            int id = v.getId();
            if (id == R.id.apply_item_portrait) {
                long uid = UserInfoCache.getUid();
                // Opening your own portrait goes to the profile editor; any other uid opens that
                // user's info page.
                if (uid != requestorUid) {
                    UserInfoActivity.actionActivity(getContext(), requestorUid);
                } else {
                    MyProfileEditorActivity.actionActivity(getContext());
                }
            } else if (id == R.id.notice_apply_btn_agree) {
                approveOrReject(true);
            } else if (id == R.id.notice_apply_btn_refuse) {
                approveOrReject(false);
            }
        }
    };

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The ids match those set on the requests. Cases 1 and 2 fall through to the shared
        // success toast and redraw below, while case 3 returns early.
        switch (request.getId()) {

            case 1:     //同意入会
                agreeButton.updateState(1);
                memberStatus = GroupMemberStatus.ACTIVE.getCode();
                break;

            case 2:     //拒绝入会
                refuseButton.updateState(1);
                memberStatus = GroupMemberStatus.REJECT.getCode();
                // The reject reason is read back from the request object, not from the response. A
                // blank reason hides the reason line.
                rejectReasonText.setVisibility(Utils.isNullString(((RejectJoinRequest)request).getRejectText()) ? View.GONE : View.VISIBLE);
                rejectReasonText.setText(((RejectJoinRequest)request).getRejectText());
                break;

            case 3:// 入会get请求
                // The status answer replaces the placeholder INACTIVE code. For example, a status
                // already on the server as REJECT shows the reject panel with its stored reason
                // instead of the buttons.
                GetRequestInfoResponse resp = ((GetRequestInfoRestResponse) response).getResponse();
                if(resp != null) {
                    // When the status is missing, the view keeps its INACTIVE look with no
                    // buttons.
                    if(resp.getStatus() != null) {
                        memberStatus = resp.getStatus().byteValue();
                        updateStatusViews();
                        rejectReasonText.setVisibility(Utils.isNullString(resp.getText()) ? View.GONE : View.VISIBLE);
                        rejectReasonText.setText(resp.getText());
                    }
                }
                // The status query shows no success toast and skips the redraw below.
                return true;

        }

        ToastManager.showToastShort(getActivity(), R.string.toast_do_success);
        // Only an approval triggers DataSync.startService with argument 1.
        if (request.getId() == 1) {
            DataSync.startService(getActivity(), 1);
        }
        // Redraws with the ACTIVE or REJECT code set in the switch above.
        updateStatusViews();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        switch (request.getId()) {
            case 1:
                // Puts the pressed button back into state 1, the same state used after success, so
                // the user can try again.
                agreeButton.updateState(1);
                break;

            case 2:
                refuseButton.updateState(1);
                break;
            case 3://get请求不处理错误
                // A failed status query is silent, and the page keeps its initial INACTIVE look.
                return false;

        }
        // Error code 10005 gets no failure toast and returns false; every other error shows the
        // toast and returns true.
        if (errorCode == 10005) {
            return false;
        }
        ToastManager.showToastShort(getActivity(), R.string.toast_do_failure);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING:

                // Only the approve and reject buttons change to state 2 while running; the status
                // query shows just the progress indicator.
                switch (request.getId()) {
                    case 1:
                        agreeButton.updateState(2);
                        break;

                    case 2:
                        refuseButton.updateState(2);
                        break;
                }
                showProgressFromRes(7);
                break;

            case DONE:
            // DONE and QUIT both reset the pressed button to state 1 and hide the progress shown
            // on RUNNING, so the button is restored whether or not onRestComplete or onRestError
            // ran.
            case QUIT:
                if (request.getId() == 1) {
                    agreeButton.updateState(1);
                }
                if (request.getId() == 2) {
                    refuseButton.updateState(1);
                }
                hideProgress();
                break;
        }
    }

    /**
     * Approval is sent at once. Rejection first asks for a reason and sends only when the dialog
     * is confirmed, so cancelling sends nothing.
     */
    private void approveOrReject(boolean isApprove) {
        if(isApprove) {//同意
            ApproveJoinGroupRequestCommand cmd = new ApproveJoinGroupRequestCommand();
            cmd.setGroupId(groupId);
            cmd.setUserId(requestorUid);

            ApproveJoinRequest request = new ApproveJoinRequest(this.getActivity(), cmd);
            request.setId(1);
            request.setRestCallback(this);
            executeRequest(request.call());
        } else {//拒绝,先输入拒绝理由
            // The dialog's content becomes the reason passed to rejectJoinRequest.
            ZlInputDialog inputDialog = new ZlInputDialog(getContext(), getString(R.string.club_reject_excuse), getString(R.string.club_reject_excuse_requrie), null, true, 50);
            // A null listener on cancel means the button only closes the dialog.
            inputDialog.setNegativeButton(R.string.cancel, null);
            inputDialog.setPositiveButton(R.string.confirm, (dialog, string) -> {
                rejectJoinRequest(dialog.getContent());
            });
            inputDialog.show();
        }
    }

    /**
     * 拒绝入会
     */
    public void rejectJoinRequest(String rejectText) {
        // Builds the reject command from the same group and user ids as approval, plus the reason
        // entered in the dialog.
        RejectJoinGroupRequestCommand cmd = new RejectJoinGroupRequestCommand();
        cmd.setGroupId(groupId);
        cmd.setUserId(requestorUid);
        cmd.setRejectText(rejectText);

        RejectJoinRequest request = new RejectJoinRequest(this.getActivity(), cmd);
        // Id 2 makes onRestComplete set the REJECT status and show the reason, and tells the state
        // callback to update the refuse button.
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * 是否是行会类型
     */
    private boolean isGuildApply() {
        // Compares the request's detail type code with GUILD; it needs questionMeta to be parsed
        // first.
        return DetailType.fromCode(questionMeta.getDetailType()) == DetailType.GUILD;
    }

    private void updateStatusViews() {
        // An unknown code gives null and is handled below by hiding both panels and the buttons.
        GroupMemberStatus status = GroupMemberStatus.fromCode((byte) memberStatus);
        if(status != null) {
            switch (status) {
                // ACTIVE and REJECT both hide the buttons and the request message and show exactly
                // one result panel.
                case ACTIVE:    //按钮替换成,已经同意
                    agreeStatusLayout.setVisibility(View.VISIBLE);
                    rejectStatusLayout.setVisibility(View.GONE);
                    buttonLayout.setVisibility(View.GONE);
                    contentText.setVisibility(View.GONE);
                    break;

                case REJECT:    //按钮替换成,已经拒绝
                    agreeStatusLayout.setVisibility(View.GONE);
                    rejectStatusLayout.setVisibility(View.VISIBLE);
                    buttonLayout.setVisibility(View.GONE);
                    contentText.setVisibility(View.GONE);
                    break;

                // Both waiting statuses show the agree and refuse buttons, plus the request
                // message when it is not blank.
                case WAITING_FOR_APPROVAL://显示接受拒绝
                case WAITING_FOR_ACCEPTANCE:
                    rejectStatusLayout.setVisibility(View.GONE);
                    agreeStatusLayout.setVisibility(View.GONE);
                    contentText.setText(questionMeta.getRequestInfo());
                    contentText.setVisibility(Utils.isNullString(questionMeta.getRequestInfo()) ? View.GONE : View.VISIBLE);
                    buttonLayout.setVisibility(View.VISIBLE);
                    break;

                // Unlike the waiting cases, this branch leaves contentText's visibility unchanged.
                default://不显示按钮
                    rejectStatusLayout.setVisibility(View.GONE);
                    agreeStatusLayout.setVisibility(View.GONE);
                    buttonLayout.setVisibility(View.GONE);
                    break;
            }
        } else {
            rejectStatusLayout.setVisibility(View.GONE);
            agreeStatusLayout.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.GONE);
        }
    }
}
