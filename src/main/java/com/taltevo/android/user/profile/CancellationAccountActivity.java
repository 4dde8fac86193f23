package com.taltevo.android.user.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.databinding.ActivityCancellationAccountBinding;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.user.account.rest.SendVerificationCodeRequest;
import com.taltevo.android.utils.LoginUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.region.RegionCodeDTO;
import com.taltevo.rest.user.user.SendVerificationCodeCommand;

import java.util.ArrayList;

/**
 * Cancels the user's account: a verification code is sent to the account phone, and after the
 * user confirms in a bottom dialog the account is cancelled and the user logged out.
 */
public class CancellationAccountActivity extends BaseFragmentActivity implements RestCallback {

    public ActivityCancellationAccountBinding binding;
    public SubmitMaterialButton submitButton;
    public EditText vcodeEdit;
    public String identifierToken;
    public RegionCodeDTO region;

    public static void actionActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CancellationAccountActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCancellationAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        submitButton = binding.smbCommit;
        vcodeEdit = binding.etVcode;
        // The cached account is both shown and used as the phone the code goes to.
        identifierToken = UserInfoCache.getAccount();
        region = new RegionCodeDTO();
        // The cached region code, mapped through LoginUtils when the code is sent.
        region.setCode(UserInfoCache.getPhoneRegion());
        binding.tvPhone.setText(identifierToken);
        binding.tvVcodeTriggle.setText(R.string.vcode_get);
        binding.tvVcodeTriggle.setOnClickListener(v -> sendVerificationCode());
        submitButton.setOnClickListener(v -> {
            // An empty code does nothing, and no message is shown.
            if (TextUtils.isEmpty(vcodeEdit.getText())) {
                return;
            }
            ArrayList<BottomDialogItem> items = new ArrayList<>();
            // The dialog's only item, id 1, is the confirm choice.
            items.add(new BottomDialogItem(1, R.string.button_confirm));
            new BottomDialog(this, items, new BottomDialogClickHandler(this)).show();
        });
    }

    private void sendVerificationCode() {
        SendVerificationCodeCommand cmd = new SendVerificationCodeCommand();
        cmd.setPhone(identifierToken);
        cmd.setRegionCode(LoginUtils.getRegionCode(region.getCode()));
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        SendVerificationCodeRequest request = new SendVerificationCodeRequest(this, cmd);
        // Id 1 marks the code send in the callbacks; id 2 is the request that ends in logout.
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Id 1 only shows a toast, and the get-code link stays tappable.
        if (request.getId() == 1) {
            ToastManager.showToastShort(this, R.string.vcode_has_sended);
        } else if (request.getId() == 2) {
            // The account is gone: log out here and go back to the logon page.
            submitButton.updateState(1);
            LogonHelper.offLine(this);
            LogonActivity.actionActivity(this);
            finish();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Only id 2 touches the button; a failed code send leaves it as it is.
        if (request.getId() == 2) {
            submitButton.updateState(1);
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
