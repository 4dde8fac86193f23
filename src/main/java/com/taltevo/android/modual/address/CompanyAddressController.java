/*
 * Shows an organization's certification detail: icon, name, a subtitle, pending or verified state,
 * a manager badge, and a QR code that opens full screen on tap. For a property-management company
 * the subtitle is its community count; otherwise it is the first community's name. Leaving takes
 * two requests: leave() first asks for the user's role, tagged id 2. onRestComplete then picks a
 * confirmation dialog from that role, and confirming sends the leave-enterprise request, tagged id
 * 1. When that request completes, it shows a toast and calls callback.finish(). Request states
 * toggle the host's progress display through the same callback.
 */
package com.taltevo.android.modual.address;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.modual.QrCodeLandscapeActivity;
import com.taltevo.android.modual.address.rest.GetUserOrganizationRoleRequest;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.rest.contact.LeaveEnterpriseRequest;
import com.taltevo.android.router.Route;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.dialog.ActionPanelDialog;
import com.taltevo.android.sdk.widget.panel.dialog.OnActionPanelItemClickListener;
import com.taltevo.android.support.qrcode.ZlEncoder;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.community.CommunityInfoDTO;
import com.taltevo.rest.community.OrganizationExtraInfo;
import com.taltevo.rest.enterprise.LeaveEnterpriseCommand;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.organization.GetUserOrganizationRoleRestResponse;
import com.taltevo.rest.organization.GetUserOrganizationRolesCommand;
import com.taltevo.rest.organization.OrganizationType;
import com.taltevo.rest.organization.UserOrganizationRoleDTO;
import com.taltevo.rest.user.AddressUserDTO;
import com.taltevo.rest.user.UserEnterpriseRole;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 公司认证
 */
public class CompanyAddressController extends AddressController {
    private ImageView icon;
    private ImageView qrCodeView;
    private TextView nameText;
    private TextView subNameText;
    private View verifiedView;
    private View verifyingView;
    private View managerView;

    public CompanyAddressController(Context context, ViewGroup parent, AddressModel addressModel, Callback callback) {
        super(context, parent, addressModel, callback);
        // Kept only to build the join route in bindData; the field is declared further down.
        context2 = context;
    }

    /**
     * 检查当前用户是否有权限取消认证
     */
    private void requestUserRole() {
        if (addressModel == null) {
            return;
        }

        GetUserOrganizationRolesCommand cmd = new GetUserOrganizationRolesCommand();
        cmd.setOrganizationId(addressModel.getId());
        RestRequestBase request = new GetUserOrganizationRoleRequest(context, cmd);
        // Id 2 is how onRestComplete tells this role lookup apart from the leave request (id 1).
        // Renumbering either needs the matching case changed.
        request.setId(2);
        request.setRestCallback(this);
        // With no callback the request is built but never executed, so leave() then does nothing.
        if (callback != null) {
            callback.executeRequest(request.call());
        }
    }

    /**
     * Reached only from the confirmation dialogs built in onRestComplete case 2.
     */
    private void leaveEnterprise() {
        if (addressModel == null) {
            return;
        }
        LeaveEnterpriseCommand cmd = new LeaveEnterpriseCommand();
        cmd.setEnterpriseId(addressModel.getId());
        RestRequestBase request = new LeaveEnterpriseRequest(context, cmd);
        request.setId(1);
        request.setRestCallback(this);
        if (callback != null) {
            callback.executeRequest(request.call());
        }
    }

    @Override
    int getLayoutId() {
        return R.layout.layout_company_detail_content;
    }

    @Override
    void bindData() {
        if (addressModel == null) {
            return;
        }

        icon.setImageResource(R.drawable.certification_details_company_icon);
        nameText.setText(addressModel.getDisplayName());
        // If parsing yields null, the display name set above stays and subNameText keeps whatever
        // visibility it had.
        AddressUserDTO addressUserDTO = GsonHelper.fromJson(addressModel.getAddressJson(), AddressUserDTO.class);

        if (addressUserDTO != null) {
            nameText.setText(addressUserDTO.getName());
            subNameText.setVisibility(View.VISIBLE);
            OrganizationExtraInfo extraInfo = addressUserDTO.getOrganizationExtraInfo();
            // A property-management organization gets its own icon and a subtitle with its
            // community count; a null count is shown as 0.
            if (extraInfo != null && OrganizationType.fromCode(extraInfo.getOrganizationType()) == OrganizationType.PM) {
                icon.setImageResource(R.drawable.certification_details_management_corporation_icon);
                subNameText.setText(this.context.getString(R.string.address_pm_manager_company, extraInfo.getCommunityCount() == null ? 0 : extraInfo.getCommunityCount()));
            } else {
                // For other types only the first community is named; an empty list or a null first
                // entry hides the subtitle.
                List<CommunityInfoDTO> communityInfoDTOs = addressUserDTO.getCommunityInfoDtos();
                if (CollectionUtils.isNotEmpty(communityInfoDTOs)) {
                    CommunityInfoDTO communityInfoDTO = communityInfoDTOs.get(0);
                    if (communityInfoDTO != null) {
                        subNameText.setText(communityInfoDTO.getName());
                    } else {
                        subNameText.setVisibility(View.GONE);
                    }
                } else {
                    subNameText.setVisibility(View.GONE);
                }
            }
        }

        // Only WAITING_FOR_APPROVAL shows the verifying layout. Any other fromCode result shows
        // verified.
        if (GroupMemberStatus.fromCode((byte) addressModel.getStatus()) == GroupMemberStatus.WAITING_FOR_APPROVAL) {
            verifiedView.setVisibility(View.GONE);
            verifyingView.setVisibility(View.VISIBLE);
        } else {
            verifiedView.setVisibility(View.VISIBLE);
            verifyingView.setVisibility(View.GONE);
        }

        // The manager badge shows only when the flag equals TRUE's code.
        if (addressModel.getManagerFlag() == TrueOrFalseFlag.TRUE.getCode()) {
            managerView.setVisibility(View.VISIBLE);
        } else {
            managerView.setVisibility(View.GONE);
        }

        // Declared final so the click listener can capture it. The same URL is encoded in the QR
        // bitmap and handed to the landscape activity.
        final String joinUrl = new Route.Builder(context2).path("zl://address/join-organization")
                .withParam("organizationId", addressModel.getId())
                .build().url;
        qrCodeView.setImageBitmap(ZlEncoder.createQRCodeBitmap(context, joinUrl, false, true));
        qrCodeView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                QrCodeLandscapeActivity.actionActivity(context, joinUrl, false);
            }
        });

    }

    @Override
    public void leave() {
        // Nothing is left here directly. The role lookup's result decides which dialog, if any,
        // can lead to leaveEnterprise.
        requestUserRole();
    }

    private Context context2;

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescriptionp) {
        // Returns false for every failed request, with no handling of its own.
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 1:
                String message;
                // Status is read at completion. ACTIVE members get the exit-success text; any
                // other status gets the cancellation text instead.
                if (GroupMemberStatus.fromCode((byte) addressModel.getStatus()) == GroupMemberStatus.ACTIVE) {
                    message = this.context.getString(R.string.address_exit_success);
                } else {
                    message = this.context.getString(R.string.meeting_main_cancel_success);
                }
                ToastManager.show(this.context, message);
                // Closing is delegated to the host after the toast; without a callback the screen
                // stays open.
                if (callback != null) {
                    callback.finish();
                }
                break;
            case 2:
                // The cast holds because only the role request is tagged id 2.
                GetUserOrganizationRoleRestResponse response1 = (GetUserOrganizationRoleRestResponse) response;
                UserOrganizationRoleDTO userOrganizationRoleDTO = response1.getResponse();
                // A null role DTO shows no dialog, so the leave flow stops silently.
                if (userOrganizationRoleDTO != null) {
                    if (UserEnterpriseRole.APPLICATION_MANAGER.getRole().equals(userOrganizationRoleDTO.getRole())
                            || UserEnterpriseRole.SYSTEM_MANAGER.getRole().equals(userOrganizationRoleDTO.getRole())) {
                        // Casts context to Activity, so this controller must be built with an
                        // Activity context for any dialog here to show.
                        new ActionPanelDialog.Builder((Activity) this.context)
                                .setConfirmTypeItem(ActionPanelDialog.createConfirmTypeItem(this.context.getString(R.string.address_exit), ActionPanelDialog.Item.OperationStyle.WARN))
                                .setTitle(this.context.getString(R.string.address_exit_tip))
                                .setDismissAfterClick(true)
                                .setItemClickListener(new OnActionPanelItemClickListener() {
                                    @Override
                                    public void onItemClick(ActionPanelDialog.Item item) {
                                        leaveEnterprise();
                                    }
                                })
                                .show();
                    } else if (UserEnterpriseRole.SUPER_MANAGER.getRole().equals(userOrganizationRoleDTO.getRole())) {
                        // A super manager only sees an information dialog with a single
                        // acknowledge button. No leave request can follow from it.
                        new AlertDialog.Builder(this.context)
                                .setTitle(R.string.address_super_user_exit_title)
                                .setMessage(R.string.address_super_user_exit_tip)
                                .setPositiveButton(R.string.contacts_i_know, null)
                                .create()
                                .show();
                    } else if (UserEnterpriseRole.ORDINARY_ROLE.getRole().equals(userOrganizationRoleDTO.getRole())) {
                        // Ordinary members get the same exit confirmation as application and
                        // system managers.
                        new ActionPanelDialog.Builder((Activity) this.context)
                                .setConfirmTypeItem(ActionPanelDialog.createConfirmTypeItem(this.context.getString(R.string.address_exit), ActionPanelDialog.Item.OperationStyle.WARN))
                                .setTitle(this.context.getString(R.string.address_exit_tip))
                                .setDismissAfterClick(true)
                                .setItemClickListener(new OnActionPanelItemClickListener() {
                                    @Override
                                    public void onItemClick(ActionPanelDialog.Item item) {
                                        leaveEnterprise();
                                    }
                                })
                                .show();
                    } else {
                        // Any other role value, including a null role, gets the
                        // cancel-certification prompt, which also ends in leaveEnterprise.
                        new ActionPanelDialog.Builder((Activity) this.context)
                                .setConfirmTypeItem(ActionPanelDialog.createConfirmTypeItem(this.context.getString(R.string.confirm), ActionPanelDialog.Item.OperationStyle.WARN))
                                .setTitle(this.context.getString(R.string.address_cancel_auth_tip))
                                .setDismissAfterClick(true)
                                .setItemClickListener(new OnActionPanelItemClickListener() {
                                    @Override
                                    public void onItemClick(ActionPanelDialog.Item item) {
                                        leaveEnterprise();
                                    }
                                })
                                .show();
                    }
                }
                break;
        }
        // Returns true for every id, including ids neither case handles.
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // RUNNING shows progress, and QUIT or DONE hide it; any other state changes nothing.
        switch (restState) {
            case RUNNING:
                if (callback != null) {
                    callback.showProgress();
                }
                break;
            case QUIT:
            case DONE:
                if (callback != null) {
                    callback.hideProgress();
                }
                break;
        }
    }

    @Override
    void initViews() {
        // bindData dereferences these views without null checks, so they must all resolve in the
        // company layout before bindData runs.
        icon = (ImageView) findViewById(R.id.iv_icon);
        nameText = (TextView) findViewById(R.id.tv_name);
        subNameText = (TextView) findViewById(R.id.tv_sub_name);
        verifiedView = findViewById(R.id.layout_verified);
        verifyingView = findViewById(R.id.layout_verifying);
        qrCodeView = (ImageView) findViewById(R.id.iv_qr_code);
        managerView = findViewById(R.id.iv_manager);
    }
}
