package com.taltevo.android.user.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.databinding.ActivityPasswordForgottenBinding;
import com.taltevo.android.rest.user.CheckVerifyCodeRequest;
import com.taltevo.android.user.account.rest.SendVerificationCodeRequest;
import com.taltevo.android.user.account.rest.VerifyResetIdentifierCodeNewRequest;
import com.taltevo.android.utils.EncryptUtils;
import com.taltevo.android.utils.LoginUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.region.RegionCodeDTO;
import com.taltevo.rest.user.CheckVerifyCodeCommand;
import com.taltevo.rest.user.user.SendVerificationCodeCommand;
import com.taltevo.rest.user.user.VerificationCodeOperationType;
import com.taltevo.rest.user.user.VerifyResetIdentifierCodeCommand;

import java.util.regex.Pattern;

/**
 * Password reset in two steps: the phone and its verification code first, then the new password.
 * Ids 1 (send code), 2 (reset) and 3 (check code) tell the replies apart.
 */
public class PasswordForgottenActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * Request code of the region picker; onActivityResult handles it and returns before calling
     * super.
     */
    private static final int REQUEST_REGION = 101;

    public ActivityPasswordForgottenBinding binding;
    public EditText phoneText;
    public EditText verificationCodeText;
    public EditText passwordText;
    public RegionCodeDTO regionCode;
    public String passwordRegex;
    public String passwordNoticeMsg;

    /**
     * An empty or null passwordRegex makes the new password go through the LoginUtils 6 to 20
     * check instead of a pattern. FLAG_ACTIVITY_SINGLE_TOP reuses the screen when it is already on
     * top.
     */
    public static void actionActivity(Context context, String passwordRegex, String passwordNoticeMsg) {
        Intent intent = new Intent(context, PasswordForgottenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("passwordRegex", passwordRegex);
        intent.putExtra("passwordNoticeMsg", passwordNoticeMsg);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordForgottenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        passwordRegex = getIntent().getStringExtra("passwordRegex");
        passwordNoticeMsg = getIntent().getStringExtra("passwordNoticeMsg");

        phoneText = binding.etPhone;
        verificationCodeText = binding.etVcode;
        passwordText = binding.etPassword;
        binding.seePasswordToggleView.setEditText(binding.etPassword);
        binding.seePasswordToggleViewConfirm.setEditText(binding.etPasswordCfm);

        // The region starts from the cached phone region; a pick in the region screen replaces the
        // whole object.
        regionCode = new RegionCodeDTO();
        regionCode.setCode(UserInfoCache.getPhoneRegion());
        binding.tvRegionCode.setText(LoginUtils.getRegionCodeDisplay(regionCode.getRegionCode(), regionCode.getCode()));
        LoginUtils.configRegionPickerVisible(binding.layoutRegionCode, binding.ivPhone, TaltevoApp.getBaseConfig().isSupportForeignPhone());

        // The notice row is hidden when there is no message.
        binding.layoutPasswordNoticeMsg.setVisibility(Utils.isNullString(passwordNoticeMsg) ? View.GONE : View.VISIBLE);
        binding.tvPasswordNoticeMsg.setText(passwordNoticeMsg);
        showStep(1);

        // The back arrow and system back behave alike: from the second step they return to the
        // first, and the phone and code stay in their fields.
        binding.imagebuttonBack.setOnClickListener(v -> {
            if (binding.layoutSecondStep.getVisibility() == View.VISIBLE) {
                showStep(1);
            } else {
                finish();
            }
        });
        binding.layoutRegionCode.setOnClickListener(v -> ChoiceCountryAndRegionActivity.actionActivityForResult(this, REQUEST_REGION));
        binding.btnVcodeTriggle.setOnClickListener(v -> {
            if (LoginUtils.checkPhone(phoneText, this)) {
                sendVerificationCode();
            }
        });
        // Only an empty code is caught here; the code itself is checked by the server (id 3), and
        // only its reply opens the second step.
        binding.btnNextStep.setOnClickListener(v -> {
            if (!LoginUtils.checkPhone(phoneText, this)) {
                return;
            }
            if (Utils.isNullString(verificationCodeText.getText().toString())) {
                showWarningTopTip(R.string.sign_up_no_vcode);
                return;
            }
            checkVerifyCode();
        });
        // With a regex, the password must match it in full and equal the confirmation. Without
        // one, LoginUtils checks the 6 to 20 length and the confirmation.
        binding.btnDone.setOnClickListener(v -> {
            if (!Utils.isNullString(passwordRegex)) {
                if (!Pattern.compile(passwordRegex).matcher(passwordText.getText().toString()).matches()) {
                    showWarningTopTip(R.string.password_modify_password_format_error);
                    return;
                }
                if (!passwordText.getText().toString().equals(binding.etPasswordCfm.getText().toString())) {
                    showWarningTopTip(R.string.password_modify_two_new_password_error);
                    return;
                }
            } else if (!LoginUtils.checkForgotPasswd(this, passwordText, binding.etPasswordCfm, 6, 20)) {
                return;
            }
            resetPassword();
        });
    }

    /**
     * Only 1 and 2 are steps; any other value hides both layouts.
     */
    private void showStep(int step) {
        binding.layoutFirstStep.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        binding.layoutSecondStep.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (binding.layoutSecondStep.getVisibility() == View.VISIBLE) {
            showStep(1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_REGION) {
            // A cancelled pick, or one with no data, keeps the current region.
            if (data != null && resultCode == Activity.RESULT_OK) {
                regionCode = GsonHelper.fromJson(data.getStringExtra(ChoiceCountryAndRegionActivity.KEY_REGION_JSON), RegionCodeDTO.class);
                binding.tvRegionCode.setText(regionCode.getRegionCode());
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void sendVerificationCode() {
        SendVerificationCodeCommand command = new SendVerificationCodeCommand();
        command.setPhone(phoneText.getText().toString());
        // The null check keeps a null region from throwing; LoginUtils then gets null as the code.
        command.setRegionCode(LoginUtils.getRegionCode(regionCode == null ? null : regionCode.getCode()));
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        command.setOperationType(VerificationCodeOperationType.CHANGE_PASSWORD.getText());
        SendVerificationCodeRequest request = new SendVerificationCodeRequest(this, command);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public void checkVerifyCode() {
        CheckVerifyCodeCommand command = new CheckVerifyCodeCommand();
        // The phone number serves as the identifier token.
        command.setIdentifierToken(phoneText.getText().toString());
        command.setVerifyCode(verificationCodeText.getText().toString());
        CheckVerifyCodeRequest request = new CheckVerifyCodeRequest(this, command);
        request.setId(3);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * The reset sends the step 1 phone and code again with the new password, so both fields must
     * still hold what the server checked.
     */
    public void resetPassword() {
        VerifyResetIdentifierCodeCommand command = new VerifyResetIdentifierCodeCommand();
        command.setIdentifierToken(phoneText.getText().toString());
        command.setVerificationCode(verificationCodeText.getText().toString());
        // Only the SHA-256 digest of the new password is sent.
        command.setNewPassword(EncryptUtils.digestSHA256(passwordText.getText().toString()));
        VerifyResetIdentifierCodeNewRequest request = new VerifyResetIdentifierCodeNewRequest(this, command);
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Ids set in the request methods pick the reply: 1 shows the sent toast, 3 opens step 2, 2
        // ends the screen.
        switch (request.getId()) {
            case 1:
                ToastManager.showToastLong(this, getString(R.string.vcode_has_send_to, LoginUtils.getPhoneWithRegionCode(
                        regionCode == null ? null : regionCode.getRegionCode(), regionCode == null ? null : regionCode.getCode(),
                        phoneText.getText().toString(), TaltevoApp.getBaseConfig().isSupportForeignPhone())));
                break;
            case 3:
                showStep(2);
                break;
            case 2:
                ToastManager.showToastLong(this, R.string.modify_password_success);
                finish();
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // Errors get no handling of their own here; the screen stays on its current step.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Every state other than RUNNING hides the progress, after success and errors alike.
        if (state == RestRequestBase.RestState.RUNNING) {
            showProgress();
        } else {
            hideProgress();
        }
    }
}
