/*
 * Shows one request to join an organization's contacts and lets the viewer approve or reject it.
 * The request arrives as a JSON string under the "metaObject" argument. parseArguments decodes it
 * once as a QuestionMetaObject to fill the header and keep the requestor, organization, phone,
 * region and gender. loadRequestInfo decodes the same string again as a GetRequestInfoCommand to
 * fetch the current status. The fragment is its own RestCallback, and request ids route each
 * event: the status fetch drives the banner, the buttons and the form row, while a successful
 * approve or reject shows a toast and fetches the status again.
 */
package com.taltevo.android.contacts.enterprisecontact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.oa.contacts.activity.ContactEditActivity;
import com.taltevo.android.contacts.bean.ContactEditParameter;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.form.ui.FormViewerFragment;
import com.taltevo.android.rest.contact.ApproveContactRequest;
import com.taltevo.android.rest.contact.RejectContactRequest;
import com.taltevo.android.rest.pm.GetRequestInfoRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.QuestionMetaObject;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.enterprise.ApproveContactCommand;
import com.taltevo.rest.enterprise.RejectContactCommand;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.organization.ManageType;
import com.taltevo.rest.organization.pm.GetRequestInfoCommand;
import com.taltevo.rest.organization.pm.GetRequestInfoResponse;
import com.taltevo.rest.organization.pm.GetRequestInfoRestResponse;

public class EnterpriseMemberApplyHandleFragment extends BaseFragment implements RestCallback {

    public static final String TAG = EnterpriseMemberApplyHandleFragment.class.getSimpleName();
    /**
     * Request code carried to ContactEditActivity inside ContactEditParameter; onActivityResult
     * fetches the status again only when this code comes back with RESULT_OK.
     */
    public static final int REQUEST_CODE_ADD = 1;

    /**
     * Stays 0 when the meta object has no requestor uid, and is sent as the user id in both the
     * approve and the reject command.
     */
    private long requestorUid;
    /**
     * Taken from the meta object's resource id, stays 0 when that is absent, and is sent as the
     * enterprise id in both commands.
     */
    private long organizationId;
    private String phoneNo;
    private String contactName;
    private TextView userNameView;
    private TextView userPhoneView;
    private CircleImageView portraitView;
    private TextView contentView;
    private TextView approveStatusView;
    private LinearLayout statusSignLayout;
    private ImageView statusImageView;
    private SubmitButton agreeButton;
    private SubmitButton refuseButton;
    private TextView statusNoteView;
    private View divider1;
    private View divider2;
    private TextView caseTitleView;
    private LinearLayout nameLayout;
    private TextView nameView;
    private LinearLayout departmentLayout;
    private TextView departmentView;
    private LinearLayout formValueLayout;
    /**
     * Raw argument string, parsed twice, once for display and once as the status command; when it
     * is null or empty no status request is ever made.
     */
    private String metaObjectJson;
    /**
     * Replaced on every status response that carries a status; null hides the form row and makes
     * clicks on it do nothing.
     */
    private Long formValueId;
    /**
     * Decides whether the agree button opens the contact editor or approves straight away.
     */
    private boolean isEnterprise;
    /**
     * Falls back to 86 when the meta object has no region code.
     */
    private int regionCode;
    /**
     * Falls back to 0 when the meta object has no gender.
     */
    private byte gender;

    /**
     * Opens this fragment inside FragmentLaunch, selected by its class name under "fragmentName",
     * with the id passed as a long extra under "msg_key".
     */
    public static void actionActivity(Context context, long formId) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra("fragmentName", EnterpriseMemberApplyHandleFragment.class.getName());
        intent.putExtra("msg_key", formId);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADD && resultCode == Activity.RESULT_OK) {
            loadRequestInfo();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_apply_handle, container, false);
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        switch (request.getId()) {
            case REST_ID_APPROVE:
                agreeButton.updateState(1);
                return false;
            case REST_ID_REJECT:
                refuseButton.updateState(1);
                return false;
            case GET_FORM_REST_ID:
                return false;
        }
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Only the three ids set in this class are used with this callback, so any id other than
        // the status fetch is an approve or reject that succeeded; the follow-up fetch updates the
        // banner.
        if (request.getId() != GET_FORM_REST_ID) {
            ToastManager.toast(getActivity(), R.string.toast_do_success);
            loadRequestInfo();
            return true;
        }
        GetRequestInfoResponse getRequestInfoResponse = ((GetRequestInfoRestResponse) response).getResponse();
        // A null response or a null status leaves every view, and formValueId, as they were.
        if (getRequestInfoResponse != null) {
            if (getRequestInfoResponse.getStatus() != null) {
                updateStatus(getRequestInfoResponse.getStatus().byteValue(), getRequestInfoResponse.getText());
                formValueId = getRequestInfoResponse.getFormValueId();
                if (formValueId != null) {
                    formValueLayout.setVisibility(View.VISIBLE);
                } else {
                    formValueLayout.setVisibility(View.GONE);
                }

            }
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING: {
                switch (request.getId()) {
                    case REST_ID_APPROVE:
                        agreeButton.updateState(2);
                        break;
                    case REST_ID_REJECT:
                        refuseButton.updateState(2);
                        break;
                    case GET_FORM_REST_ID:
                        showProgress();
                        break;
                }
            }
            break;

            case DONE:
            case QUIT: {
                switch (request.getId()) {
                    case REST_ID_APPROVE:
                        agreeButton.updateState(1);
                        break;
                    case REST_ID_REJECT:
                        refuseButton.updateState(1);
                        break;
                    case GET_FORM_REST_ID:
                        hideProgress();
                        break;
                }
            }
            break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters here: the views must be bound before parseArguments, because fillViews
        // writes into them, and metaObjectJson must be set before loadRequestInfo reads it.
        setTitle(R.string.apply_for);
        initViews();
        parseArguments();
        loadRequestInfo();
    }

    public static final int REST_ID_APPROVE = 1;
    /**
     * Sends the organization and requestor ids; the button state follows onRestStateChanged, and
     * success is handled in onRestComplete.
     */
    private void approveContact() {
        ApproveContactCommand cmd = new ApproveContactCommand();
        cmd.setEnterpriseId(organizationId);
        cmd.setUserId(requestorUid);
        ApproveContactRequest request = new ApproveContactRequest(getActivity(), cmd);
        request.setId(REST_ID_APPROVE);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private static final int GET_FORM_REST_ID = 3;
    /**
     * Builds the command straight from the meta object JSON, so it only receives the fields whose
     * names match in both types. A parse or request-building failure is printed and swallowed,
     * which leaves the status views in their layout state.
     */
    private void loadRequestInfo() {
        if (Utils.isNullString(metaObjectJson)) {
            return;
        }
        try {
            GetRequestInfoCommand cmd = GsonHelper.fromJson(metaObjectJson, GetRequestInfoCommand.class);
            GetRequestInfoRequest request = new GetRequestInfoRequest(getActivity(), cmd);
            request.setId(GET_FORM_REST_ID);
            request.setRestCallback(this);
            executeRequest(request.call());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseArguments() {
        // A failed parse or a null result falls back to an empty QuestionMetaObject, so the
        // numeric fields keep their defaults and fillViews receives nulls.
        Bundle bundle = getArguments();
        metaObjectJson = bundle.getString("metaObject");
        QuestionMetaObject questionMetaObject;
        try {
            questionMetaObject = GsonHelper.fromJson(metaObjectJson, QuestionMetaObject.class);
        } catch (Exception e) {
            e.printStackTrace();
            questionMetaObject = null;
        }

        if (questionMetaObject == null) {
            questionMetaObject = new QuestionMetaObject();
        }
        if (questionMetaObject.getRequestorUid() != null) {
            requestorUid = questionMetaObject.getRequestorUid();
        }
        if (questionMetaObject.getResourceId() != null) {
            organizationId = questionMetaObject.getResourceId();
        }
        avatarUrl = questionMetaObject.getRequestorAvatarUrl();
        contactName = questionMetaObject.getContactName();
        phoneNo = questionMetaObject.getPhoneNo();
        regionCode = questionMetaObject.getRegionCode() != null ? questionMetaObject.getRegionCode().intValue() : 86;
        gender = questionMetaObject.getGender() == null ? (byte) 0 : questionMetaObject.getGender().byteValue();
        // True only when the flag's code maps to ManageType.ENTERPRISE; any other result,
        // including null, leaves it false.
        isEnterprise = ManageType.fromCode(questionMetaObject.getEnterpriseManageFlag()) == ManageType.ENTERPRISE;
        fillViews(
                questionMetaObject.getRequestorNickName()
                , questionMetaObject.getRequestorAvatarUrl()
                , questionMetaObject.getRequestInfo()
                , questionMetaObject.getPhoneNo()
                , questionMetaObject.getContactName()
                , questionMetaObject.getContactDescription()
        );

    }

    /**
     * Every id passed to bindClick must exist in fragment_apply_handle, because bindClick calls
     * setOnClickListener on the looked-up view without a null check.
     */
    private void initViews() {
        userNameView = (TextView) findViewById(R.id.apply_item_user_name);
        userPhoneView = (TextView) findViewById(R.id.apply_item_user_phone);
        portraitView = (CircleImageView) findViewById(R.id.apply_item_portrait);
        contentView = (TextView) findViewById(R.id.apply_item_content);
        approveStatusView = (TextView) findViewById(R.id.apply_item_approve_status);
        statusSignLayout = (LinearLayout) findViewById(R.id.layout_status_sign);
        statusImageView = (ImageView) findViewById(R.id.img_status);
        agreeButton = (SubmitButton) findViewById(R.id.notice_apply_btn_agree);
        refuseButton = (SubmitButton) findViewById(R.id.notice_apply_btn_refuse);
        statusNoteView = (TextView) findViewById(R.id.tv_status_note);
        divider1 = findViewById(R.id.divider1);
        divider2 = findViewById(R.id.divider2);
        caseTitleView = (TextView) findViewById(R.id.case_title);
        nameLayout = (LinearLayout) findViewById(R.id.linear_name);
        nameView = (TextView) findViewById(R.id.tv_name);
        departmentLayout = (LinearLayout) findViewById(R.id.linear_department);
        departmentView = (TextView) findViewById(R.id.tv_department);
        formValueLayout = (LinearLayout) findViewById(R.id.layout_form_value);

        bindClick(R.id.notice_apply_btn_agree);
        bindClick(R.id.notice_apply_btn_refuse);
        bindClick(R.id.apply_item_portrait);
        bindClick(R.id.layout_form_value);
    }

    /**
     * All four clickable views share the one MildClickListener, which tells them apart by view id.
     */
    private void bindClick(int id) {
        View view = findViewById(id);
        view.setOnClickListener(mClickListener);
    }

    /**
     * Set in parseArguments; a portrait click previews it, passing an empty string when it is null
     * or empty.
     */
    private String avatarUrl;

    private MildClickListener mClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.apply_item_portrait) {
                AlbumPreviewActivity.activeActivity(getActivity(), Utils.isNullString(avatarUrl) ? "" : avatarUrl);
            } else if (v.getId() == R.id.notice_apply_btn_agree) {
                // For an enterprise-managed organization, approving means adding the person
                // through the contact editor, prefilled from the request; its OK result triggers a
                // fresh status fetch. Other organizations approve directly.
                if (isEnterprise) {
                    ContactEditParameter contactEditParameter = new ContactEditParameter();
                    contactEditParameter.setUserName(contactName);
                    contactEditParameter.setUserPhone(phoneNo);
                    contactEditParameter.setOrganizationId(organizationId);
                    contactEditParameter.setRegionCode(regionCode);
                    contactEditParameter.setRequestCode(REQUEST_CODE_ADD);
                    contactEditParameter.setGender(gender);
                    ContactEditActivity.actionActivityForResult(EnterpriseMemberApplyHandleFragment.this, contactEditParameter);
                } else {
                    approveContact();
                }
            } else if (v.getId() == R.id.notice_apply_btn_refuse) {
                // The positive button passes the text typed into the dialog as the reject reason;
                // the cancel button has no listener.
                ZlInputDialog zlInputDialog = new ZlInputDialog(getContext(), getString(R.string.club_reject_excuse), getString(R.string.club_reject_excuse_requrie)
                        , null, true, 50);
                zlInputDialog.setNegativeButton(R.string.cancel, null);
                zlInputDialog.setPositiveButton(R.string.confirm, (dialog, which) -> {
                    rejectContact(dialog.getContent());
                });
                zlInputDialog.show();
            } else if (v.getId() == R.id.layout_form_value) {
                // Tapping the form row only navigates when a form value id was returned; the row
                // is hidden otherwise.
                if (formValueId != null) {
                    FormViewerFragment.actionActivity(getContext(), formValueId, false);
                    return;
                }
            }
        }
    };

    /**
     * Each optional section is shown only when its string is non-empty, and divider2 only when
     * both the name and the department are present. Example: name "A" with an empty department
     * shows divider1, the title and the name row, while divider2 keeps its layout state.
     */
    private void fillViews(String usernameText, String avatarUrl,
                           String message, String userPhoneText, String contactName, String department) {
        // 头像
        RequestManager.applyPortrait(portraitView, R.color.bg_transparent, R.drawable.default_avatar_person, avatarUrl);
        userNameView.setText(usernameText);
        contentView.setText(message);
        // With a null phone the phone view keeps its layout text instead of the formatted label.
        if (userPhoneText != null) {
            userPhoneView.setText(getString(R.string.club_phone, userPhoneText));
        }
        // Clears any old note before the status fetch decides whether to show one.
        statusNoteView.setText("");
        if (!Utils.isNullString(contactName)) {
            divider1.setVisibility(View.VISIBLE);
            caseTitleView.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.VISIBLE);
            nameView.setText(contactName);
        }
        if (!Utils.isNullString(department)) {
            divider1.setVisibility(View.VISIBLE);
            if (!Utils.isNullString(contactName)) {
                divider2.setVisibility(View.VISIBLE);
            }
            caseTitleView.setVisibility(View.VISIBLE);
            departmentLayout.setVisibility(View.VISIBLE);
            departmentView.setText(department);
        }
    }

    @Router(value = "enterprise/member-apply", stringParams = "metaObject")
    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtras(bundle);
        intent.putExtra("fragmentName", EnterpriseMemberApplyHandleFragment.class.getName());
        context.startActivity(intent);
    }

    private void updateStatus(byte status, String note) {
        // Runs from an async REST callback, so it exits when the fragment is detached or its
        // activity is finishing, which keeps getString and getColor from running without a live
        // context.
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || !isAdded()) {
            return;
        }
        // ACTIVE and REJECT show a finished banner with its own text, color and icon and hide both
        // buttons; the two waiting states show the buttons and hide the banner.
        GroupMemberStatus memberStatus = GroupMemberStatus.fromCode(status);
        if (memberStatus != null) {
            switch (memberStatus) {
                case ACTIVE:
                    approveStatusView.setText(getString(R.string.notice_apply_agree_done));
                    statusSignLayout.setVisibility(View.VISIBLE);
                    agreeButton.setVisibility(View.GONE);
                    refuseButton.setVisibility(View.GONE);
                    statusSignLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.sdk_color_014));
                    statusImageView.setBackgroundResource(R.drawable.task_management_details_completed_icon);

                    // The server note appears under the banner only when it is non-empty; an empty
                    // note hides the view instead of showing a blank line.
                    if (Utils.isNullString(note)) {
                        statusNoteView.setVisibility(View.GONE);
                    } else {
                        statusNoteView.setVisibility(View.VISIBLE);
                        statusNoteView.setText(note);
                    }
                    return;
                case REJECT:
                    approveStatusView.setText(getString(R.string.notice_apply_refuse_done));
                    statusSignLayout.setVisibility(View.VISIBLE);
                    agreeButton.setVisibility(View.GONE);
                    refuseButton.setVisibility(View.GONE);
                    statusSignLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.sdk_color_106));
                    statusImageView.setBackgroundResource(R.drawable.task_management_details_cancel_icon);

                    if (Utils.isNullString(note)) {
                        statusNoteView.setVisibility(View.GONE);
                    } else {
                        statusNoteView.setVisibility(View.VISIBLE);
                        statusNoteView.setText(note);
                    }
                    return;
                case WAITING_FOR_APPROVAL:
                case WAITING_FOR_ACCEPTANCE:
                    statusSignLayout.setVisibility(View.GONE);
                    agreeButton.setVisibility(View.VISIBLE);
                    refuseButton.setVisibility(View.VISIBLE);
                    statusNoteView.setVisibility(View.GONE);
                    return;
                default:
                    break;
            }
        }
        // Reached for a status code that GroupMemberStatus.fromCode does not map, or for any
        // status not handled above: neither a banner nor buttons are shown.
        statusSignLayout.setVisibility(View.GONE);
        agreeButton.setVisibility(View.GONE);
        refuseButton.setVisibility(View.GONE);
    }

    public static final int REST_ID_REJECT = 2;
    /**
     * Sends the dialog text as the reject text together with the same enterprise and user ids as
     * the approve command; success and failure go through the same callbacks under REST_ID_REJECT.
     */
    private void rejectContact(String reason) {
        RejectContactCommand cmd = new RejectContactCommand();
        cmd.setEnterpriseId(organizationId);
        cmd.setUserId(requestorUid);
        cmd.setRejectText(reason);
        RejectContactRequest request = new RejectContactRequest(getActivity(), cmd);
        request.setId(REST_ID_REJECT);
        request.setRestCallback(this);
        executeRequest(request.call());
    }
}
