package com.taltevo.android.user.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;

import com.taltevo.aggregation.rest.VerifyAndLogonCommand;
import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.databinding.ActivitySignUpBinding;
import com.taltevo.android.push.PushPreferences;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.user.account.rest.ResendVerificationCodeNewRequest;
import com.taltevo.android.user.account.rest.SignUpNewRequest;
import com.taltevo.android.user.account.rest.VerifyAndLogonRequest;
import com.taltevo.android.user.account.widget.LinkCheckBox;
import com.taltevo.android.utils.EncryptUtils;
import com.taltevo.android.utils.LoginUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.region.RegionCodeDTO;
import com.taltevo.rest.user.SignupCommand;
import com.taltevo.rest.user.DeviceIdentifierType;
import com.taltevo.rest.user.user.ResendVerificationCodeCommand;

import java.util.regex.Pattern;

/**
 * Sign-up by phone: the phone is registered first (the server sends a code), then the code and the
 * initial password finish the sign-up and log the user on. Ids 1 (sign up), 2 (verify and log on)
 * and 3 (resend code) tell the replies apart.
 */
public class SignUpActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * Request code of the region picker; onActivityResult handles it and returns before calling
     * super.
     */
    private static final int REQUEST_REGION = 101;

    public ActivitySignUpBinding binding;
    public EditText phoneText;
    public EditText verificationCodeText;
    public EditText passwordText;
    public RegionCodeDTO regionCodeDto;
    /**
     * The region code sent with the sign-up; set only in signUp.
     */
    public Integer regionCode;
    /**
     * Non-null once the phone has been sent for sign-up, so the code button resends instead of
     * registering again. onRestError clears it when the sign-up fails.
     */
    public String signupToken;
    public String passwordRegex;
    public String passwordNoticeMsg;
    public String logonRouter;

    /**
     * logonRouter is handed to MainActivity once the new user is logged on.
     */
    public static void actionActivity(Context context, String passwordRegex, String passwordNoticeMsg, String logonRouter) {
        Intent intent = new Intent(context, SignUpActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("passwordRegex", passwordRegex);
        intent.putExtra("passwordNoticeMsg", passwordNoticeMsg);
        intent.putExtra(LogonFragment.KEY_LOGON_ROUTER, logonRouter);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        passwordRegex = getIntent().getStringExtra("passwordRegex");
        passwordNoticeMsg = getIntent().getStringExtra("passwordNoticeMsg");
        logonRouter = getIntent().getStringExtra(LogonFragment.KEY_LOGON_ROUTER);

        phoneText = binding.etPhone;
        verificationCodeText = binding.etVcode;
        passwordText = binding.etPassword;
        binding.seePasswordToggleView.setEditText(binding.etPassword);

        regionCodeDto = new RegionCodeDTO();
        regionCodeDto.setCode(UserInfoCache.getPhoneRegion());
        binding.tvRegionCode.setText(LoginUtils.getRegionCodeDisplay(regionCodeDto.getRegionCode(), regionCodeDto.getCode()));
        LoginUtils.configRegionPickerVisible(binding.layoutRegionCode, binding.ivPhone, TaltevoApp.getBaseConfig().isSupportForeignPhone());

        binding.layoutPasswordNoticeMsg.setVisibility(Utils.isNullString(passwordNoticeMsg) ? View.GONE : View.VISIBLE);
        binding.tvPasswordNoticeMsg.setText(passwordNoticeMsg);
        // Html.fromHtml turns the agreement links into spans; the custom movement method opens
        // them without toggling the box.
        binding.tvProtocol.setText(Html.fromHtml(getString(R.string.sign_up_checkbox_contract)));
        binding.tvProtocol.setMovementMethod(LinkCheckBox.CustomLinkMovementMethod.getInstance());

        binding.imagebuttonBack.setOnClickListener(v -> finish());
        binding.layoutRegionCode.setOnClickListener(v -> ChoiceCountryAndRegionActivity.actionActivityForResult(this, REQUEST_REGION));
        binding.btnVcodeTriggle.setOnClickListener(v -> {
            if (!LoginUtils.checkPhone(phoneText, this)) {
                return;
            }
            // The first tap registers the phone; later taps ask for the code again.
            if (signupToken == null) {
                signUp();
            } else {
                resendVerificationCode();
            }
        });
        // Sign-up and logon start only after every input check passes.
        binding.btnSignUp.setOnClickListener(v -> {
            if (checkInput()) {
                verifyAndLogon();
            }
        });
    }

    /**
     * Checks run in order: phone, code, password, agreement. The first failure shows its tip and
     * stops the rest.
     */
    private boolean checkInput() {
        if (!LoginUtils.checkPhone(phoneText, this)) {
            return false;
        }
        if (Utils.isNullString(verificationCodeText.getText().toString())) {
            showWarningTopTip(R.string.sign_up_no_vcode);
            return false;
        }
        // With a regex, the password must match it in full; without one, LoginUtils checks a
        // length of 6 to 20.
        if (!Utils.isNullString(passwordRegex)) {
            if (!Pattern.compile(passwordRegex).matcher(passwordText.getText().toString()).matches()) {
                showWarningTopTip(R.string.password_modify_password_format_error);
                return false;
            }
        } else if (!LoginUtils.checkPassword(passwordText, this, 6, 20)) {
            return false;
        }
        // The agreement box must be checked before signing up.
        if (!binding.tvProtocol.isChecked()) {
            showWarningTopTip(R.string.sign_up_read_service_agreement_and_privacy_statement);
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_REGION) {
            if (data != null && resultCode == Activity.RESULT_OK) {
                regionCodeDto = GsonHelper.fromJson(data.getStringExtra(ChoiceCountryAndRegionActivity.KEY_REGION_JSON), RegionCodeDTO.class);
                binding.tvRegionCode.setText(regionCodeDto.getRegionCode());
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * signupToken is set before the reply arrives, so a tap during the request already resends. A
     * failed sign-up clears it again.
     */
    public void signUp() {
        String phone = phoneText.getText().toString();
        regionCode = LoginUtils.getRegionCode(regionCodeDto == null ? null : regionCodeDto.getCode());
        signupToken = phone;

        SignupCommand command = new SignupCommand();
        command.setToken(phone);
        command.setRegionCode(regionCode);
        SignUpNewRequest request = new SignUpNewRequest(this, command);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Asks for the code again for a phone already sent for sign-up (id 3).
     */
    public void resendVerificationCode() {
        ResendVerificationCodeCommand command = new ResendVerificationCodeCommand();
        command.setSignupToken(UserInfoCache.getToken());
        command.setRegionCode(LoginUtils.getRegionCode(regionCodeDto == null ? null : regionCodeDto.getCode()));
        ResendVerificationCodeNewRequest request = new ResendVerificationCodeNewRequest(this, command);
        request.setId(3);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * The password goes out only as its SHA-256 digest. The phone is passed to the request apart
     * from the command and used on logon success.
     */
    public void verifyAndLogon() {
        VerifyAndLogonCommand command = new VerifyAndLogonCommand();
        command.setSignupToken(UserInfoCache.getToken());
        command.setVerificationCode(verificationCodeText.getText().toString());
        command.setInitialPassword(EncryptUtils.digestSHA256(passwordText.getText().toString()));
        command.setDeviceIdentifier(StaticUtils.getDeviceId());
        command.setPusherIdentify(PushPreferences.getPushIdentify());
        command.setRegionCode(LoginUtils.getRegionCode(regionCodeDto == null ? null : regionCodeDto.getCode()));
        command.setDeviceIdentifierType(DeviceIdentifierType.DEVICE_LOGIN.name());
        VerifyAndLogonRequest request = new VerifyAndLogonRequest(this, command, phoneText.getText().toString());
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            // Sign-up and resend both end in a code sent to the phone, so both show the same
            // toast.
            case 1:
            case 3:
                ToastManager.showToastLong(this, getString(R.string.vcode_has_send_to, LoginUtils.getPhoneWithRegionCode(
                        regionCodeDto == null ? null : regionCodeDto.getRegionCode(), regionCodeDto == null ? null : regionCodeDto.getCode(),
                        phoneText.getText().toString(), TaltevoApp.getBaseConfig().isSupportForeignPhone())));
                break;
            case 2:
                // Opens the main screen with the router given at start, then closes sign-up.
                MainActivity.actionByLogon(this, logonRouter);
                finish();
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        if (request.getId() == 1) {
            // the phone is registered again on the next tap
            signupToken = null;
        }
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
