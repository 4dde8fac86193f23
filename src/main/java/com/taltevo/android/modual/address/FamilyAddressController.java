/*
 * Shows a family's certification detail: name, the first address site as subtitle, pending or
 * verified state, a manager badge, and a QR invitation. Unlike the company version, leave() picks
 * its confirmation dialog from the stored member status alone, with no role lookup. Confirming
 * sends one leave-family request tagged id 1. When it completes, onRestComplete shows a
 * status-dependent toast and calls callback.finish(). Request states drive the host's progress
 * display through the same callback.
 */
package com.taltevo.android.modual.address;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.modual.QrCodeLandscapeActivity;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.rest.family.LeaveFamilyRequest;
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
import com.taltevo.rest.family.LeaveFamilyCommand;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.user.AddressSiteDTO;
import com.taltevo.rest.user.AddressUserDTO;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 家庭认证
 */
public class FamilyAddressController extends AddressController {
    private TextView nameText;
    private TextView subNameText;
    private View verifiedView;
    private View verifyingView;
    private ImageView qrCodeView;
    private View managerView;

    public FamilyAddressController(Context context, ViewGroup parent, AddressModel addressModel, Callback callback) {
        super(context, parent, addressModel, callback);
        // Kept only for building the invitation route in bindData; the field is declared further
        // down.
        this.context3 = context;
    }

    private void leaveFamily() {
        if (addressModel == null) {
            return;
        }
        LeaveFamilyCommand cmd = new LeaveFamilyCommand();
        cmd.setId(addressModel.getId());
        RestRequestBase request = new LeaveFamilyRequest(context, cmd);
        // Id 1 matches the only case onRestComplete handles; other ids are ignored there.
        request.setId(1);
        request.setRestCallback(this);
        // Without a callback the request is never executed, so confirming the dialog has no
        // effect.
        if (callback != null) {
            callback.executeRequest(request.call());
        }
    }

    @Override
    int getLayoutId() {
        return R.layout.layout_family_detail_content;
    }

    @Override
    void bindData() {
        if (addressModel == null) {
            return;
        }

        nameText.setText(addressModel.getName());
        AddressUserDTO addressUserDTO = GsonHelper.fromJson(addressModel.getAddressJson(), AddressUserDTO.class);

        // Only the first address site is shown as the subtitle; a null or empty site list hides
        // it.
        if (addressUserDTO.getAddressSiteDtos() != null && CollectionUtils.isNotEmpty(addressUserDTO.getAddressSiteDtos())) {
            List<AddressSiteDTO> addressSiteDTOS = addressUserDTO.getAddressSiteDtos();
            subNameText.setText(addressSiteDTOS.get(0).getName());
            subNameText.setVisibility(View.VISIBLE);
        } else {
            subNameText.setVisibility(View.GONE);
        }

        // Only WAITING_FOR_APPROVAL shows the verifying layout. Any other status shows verified.
        if (GroupMemberStatus.fromCode((byte) addressModel.getStatus()) == GroupMemberStatus.WAITING_FOR_APPROVAL) {
            verifiedView.setVisibility(View.GONE);
            verifyingView.setVisibility(View.VISIBLE);
        } else {
            verifiedView.setVisibility(View.VISIBLE);
            verifyingView.setVisibility(View.GONE);
        }

        if (addressModel.getManagerFlag() == TrueOrFalseFlag.TRUE.getCode()) {
            managerView.setVisibility(View.VISIBLE);
        } else {
            managerView.setVisibility(View.GONE);
        }

        // The route carries the family id and, as inviterId, the current user's id from
        // UserInfoCache. A scanned code therefore identifies both the family and who shared it.
        final String familyUrl = new Route.Builder(context3).path("zl://family/d")
                .withParam("familyId", addressModel.getId())
                .withParam("inviterId", UserInfoCache.getUid())
                .build().url;

        // The same URL is both drawn as the QR bitmap and opened full screen on tap.
        qrCodeView.setImageBitmap(ZlEncoder.createQRCodeBitmap(context, familyUrl, false, true));
        qrCodeView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                QrCodeLandscapeActivity.actionActivity(context, familyUrl, false);
            }
        });
    }

    @Override
    public void leave() {
        if (addressModel == null) {
            return;
        }

        // ACTIVE members get the exit confirmation. Every other status, including pending
        // approval, gets the cancel-certification prompt. Both paths call leaveFamily once
        // confirmed.
        switch (GroupMemberStatus.fromCode((byte) addressModel.getStatus())) {
            case ACTIVE:
                // Casts context to Activity, so the controller must be created with an Activity
                // context for either dialog to show.
                new ActionPanelDialog.Builder((Activity) context)
                        .setConfirmTypeItem(ActionPanelDialog.createConfirmTypeItem(context.getString(R.string.address_exit), ActionPanelDialog.Item.OperationStyle.WARN))
                        .setTitle(context.getString(R.string.address_exit_tip))
                        .setDismissAfterClick(true)
                        .setItemClickListener(new OnActionPanelItemClickListener() {
                            @Override
                            public void onItemClick(ActionPanelDialog.Item item) {
                                leaveFamily();
                            }
                        })
                        .show();
                break;
            default:
                new ActionPanelDialog.Builder((Activity) context)
                        .setConfirmTypeItem(ActionPanelDialog.createConfirmTypeItem(context.getString(R.string.confirm), ActionPanelDialog.Item.OperationStyle.WARN))
                        .setTitle(context.getString(R.string.address_cancel_auth_tip))
                        .setDismissAfterClick(true)
                        .setItemClickListener(new OnActionPanelItemClickListener() {
                            @Override
                            public void onItemClick(ActionPanelDialog.Item item) {
                                leaveFamily();
                            }
                        })
                        .show();
                break;
        }

    }

    private Context context3;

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
                // Status is re-read here, so the toast matches the dialog leave() showed: exit
                // text for ACTIVE, cancellation text otherwise.
                if (GroupMemberStatus.fromCode((byte) addressModel.getStatus()) == GroupMemberStatus.ACTIVE) {
                    message = this.context.getString(R.string.address_exit_success);
                } else {
                    message = this.context.getString(R.string.meeting_main_cancel_success);
                }
                ToastManager.show(this.context, message);

                if (callback != null) {
                    callback.finish();
                }
                break;
        }
        // Returns true for every id, including ones the switch does not handle.
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // RUNNING shows progress, and QUIT or DONE hide it; other states change nothing.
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
        // bindData uses these views without null checks, so each id must exist in the family
        // layout before bindData runs.
        nameText = (TextView) findViewById(R.id.tv_name);
        subNameText = (TextView) findViewById(R.id.tv_sub_name);
        verifiedView = findViewById(R.id.layout_verified);
        verifyingView = findViewById(R.id.layout_verifying);
        qrCodeView = (ImageView) findViewById(R.id.iv_qr_code);
        managerView = findViewById(R.id.iv_manager);
    }
}
