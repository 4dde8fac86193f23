package com.taltevo.android.user.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.databinding.ActivityBindPhoneBinding;
import com.taltevo.android.events.user.LogonEvent;
import com.taltevo.android.user.account.rest.BindPhoneRequest;
import com.taltevo.android.user.account.rest.SendCodeForBindPhoneRequest;
import com.taltevo.android.user.account.widget.LinkCheckBox;
import com.taltevo.android.utils.LoginUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.region.RegionCodeDTO;
import com.taltevo.rest.ui.user.BindPhoneCommand;
import com.taltevo.rest.user.user.VerificationCodeForBindPhoneCommand;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * After a WeChat logon whose account has no phone yet: binds a phone with its verification code,
 * which logs the user on. Ids 1 (send code) and 2 (bind) tell the replies apart.
 */
public class BindPhoneActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * Request code for the region picker; onActivityResult matches it and passes every other code
     * to super.
     */
    private static final int REQUEST_REGION = 101;
    private static final String KEY_UID = "uid";

    private ActivityBindPhoneBinding binding;
    private RegionCodeDTO region;
    /**
     * Kept boxed because it arrives as a Serializable extra: if the extra is missing, uid stays
     * null and setUid gets null.
     */
    private Long uid;
    private boolean fromTourist;

    /**
     * uid is the account that still lacks a phone. fromTourist decides how the app restarts once
     * the bind succeeds.
     */
    public static void actionActivity(Context context, Long uid, boolean fromTourist) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra(KEY_UID, uid);
        intent.putExtra(LogonFragment.KEY_FROM_TOURIST, fromTourist);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        uid = (Long) getIntent().getSerializableExtra(KEY_UID);
        fromTourist = getIntent().getBooleanExtra(LogonFragment.KEY_FROM_TOURIST, false);

        // Starts from the cached phone region. Only the code is set here; the region name is
        // filled in only after a region is picked.
        region = new RegionCodeDTO();
        region.setCode(UserInfoCache.getPhoneRegion());
        binding.tvRegionCode.setText(LoginUtils.getRegionCodeDisplay(region.getRegionCode(), region.getCode()));
        // The region picker shows only when the base config supports foreign phones.
        LoginUtils.configRegionPickerVisible(binding.layoutRegionCode, binding.ivPhone, TaltevoApp.getBaseConfig().isSupportForeignPhone());
        binding.tvProtocol.setText(Html.fromHtml(getString(R.string.sign_up_checkbox_contract)));
        binding.tvProtocol.setMovementMethod(LinkCheckBox.CustomLinkMovementMethod.getInstance());

        binding.imagebuttonBack.setOnClickListener(v -> finish());
        binding.layoutRegionCode.setOnClickListener(v -> ChoiceCountryAndRegionActivity.actionActivityForResult(this, REQUEST_REGION));
        binding.btnVcodeTriggle.setOnClickListener(v -> {
            if (LoginUtils.checkPhone(binding.etPhone, this)) {
                sendCode();
            }
        });
        // The checks run in order and stop at the first failure: valid phone, non-empty code,
        // agreement ticked.
        binding.btnConfirm.setOnClickListener(v -> {
            if (!LoginUtils.checkPhone(binding.etPhone, this)) {
                return;
            }
            if (Utils.isNullString(binding.etVcode.getText().toString())) {
                showWarningTopTip(R.string.sign_up_no_vcode);
                return;
            }
            if (!binding.tvProtocol.isChecked()) {
                showWarningTopTip(R.string.sign_up_read_service_agreement_and_privacy_statement);
                return;
            }
            bindPhone();
        });
    }

    /** Logged on meanwhile (state 3): binding is no longer needed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogonEvent(LogonEvent event) {
        if (event != null && event.state == 3 && !isFinishing()) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_REGION) {
            if (data != null && resultCode == Activity.RESULT_OK) {
                region = GsonHelper.fromJson(data.getStringExtra(ChoiceCountryAndRegionActivity.KEY_REGION_JSON), RegionCodeDTO.class);
                binding.tvRegionCode.setText(region.getRegionCode());
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void sendCode() {
        VerificationCodeForBindPhoneCommand command = new VerificationCodeForBindPhoneCommand();
        command.setPhone(binding.etPhone.getText().toString());
        // A null region passes null on to LoginUtils.getRegionCode instead of throwing.
        command.setRegionCode(LoginUtils.getRegionCode(region == null ? null : region.getCode()));
        SendCodeForBindPhoneRequest request = new SendCodeForBindPhoneRequest(this, command);
        // Id 1 sends the reply to the send-code branch of onRestComplete.
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void bindPhone() {
        BindPhoneCommand command = new BindPhoneCommand();
        command.setUid(uid);
        command.setPhone(binding.etPhone.getText().toString());
        command.setRegionCode(LoginUtils.getRegionCode(region == null ? null : region.getCode()));
        command.setVerificationCode(binding.etVcode.getText().toString());
        BindPhoneRequest request = new BindPhoneRequest(this, command);
        // Id 2 sends the reply to the bind branch, which leaves this page.
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 1:
                // Confirms which number the code went to, with the region shown as the base config
                // allows.
                ToastManager.showToastLong(this, getString(R.string.vcode_has_send_to, LoginUtils.getPhoneWithRegionCode(
                        region == null ? null : region.getRegionCode(), region == null ? null : region.getCode(),
                        binding.etPhone.getText().toString(), TaltevoApp.getBaseConfig().isSupportForeignPhone())));
                break;
            case 2:
                // BindPhoneRequest has stored the logon; as after any logon, the app starts afresh.
                if (fromTourist) {
                    // The launcher intent with CLEAR_TASK drops the whole tourist task and starts
                    // fresh. If there is no launch intent, only this page closes.
                    Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    if (intent != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                } else {
                    MainActivity.actionByLogon(this, null);
                }
                // Both branches close this page, so Back cannot return to a finished bind.
                finish();
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // The spinner shows only while running and hides on every other state, failures included.
        if (state == RestRequestBase.RestState.RUNNING) {
            showProgress();
        } else {
            hideProgress();
        }
    }
}
