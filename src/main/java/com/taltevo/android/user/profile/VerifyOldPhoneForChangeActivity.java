package com.taltevo.android.user.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.databinding.FragmentVerifyOldPhoneForChangeBinding;
import com.taltevo.android.databinding.LayoutVerifyOldPhoneForChangeBinding;
import com.taltevo.android.rest.user.CheckVerifyCodeRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.user.account.rest.SendVerificationCodeRequest;
import com.taltevo.android.editor.EditTextBlankUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.CheckVerifyCodeCommand;
import com.taltevo.rest.user.user.SendVerificationCodeCommand;
import com.taltevo.rest.user.user.VerificationCodeOperationType;

/**
 * 验证原手机，校验短信后进入输入新手机号
 * Shows the current phone; "change" opens the code form, and a checked SMS code on the old phone
 * leads on to VerifyNewPhoneForChangeActivity. Request id 1 sends the code, 2 checks it.
 */
public class VerifyOldPhoneForChangeActivity extends BaseFragmentActivity implements RestCallback {

    private FragmentVerifyOldPhoneForChangeBinding binding;
    private LayoutVerifyOldPhoneForChangeBinding changeBinding;
    private String oldPhone;

    private long lastSendTime;
    private long countdownRemaining;
    private final Handler handler = new Handler();
    /**
     * A single Runnable instance, so removeCallbacks in onDestroy can cancel the pending tick.
     */
    private final Runnable countdownRunnable = this::refreshCountdown;

    public static void actionActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VerifyOldPhoneForChangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentVerifyOldPhoneForChangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.change_phone_page_title_verify_old);

        oldPhone = UserInfoCache.getAccount();
        binding.tvCurrentPhone.setText(oldPhone);
        binding.btnChange.setOnClickListener(clickListener);
    }

    private void showChangeForm() {
        // The ViewStub can inflate only once and a second inflate would throw, so later taps are
        // ignored.
        if (changeBinding != null) {
            return;
        }
        binding.layoutCurrentPhone.setVisibility(View.GONE);
        binding.btnChange.setVisibility(View.GONE);
        changeBinding = LayoutVerifyOldPhoneForChangeBinding.bind(binding.viewStubChangePhone.inflate());
        changeBinding.tvPhone.setText(oldPhone);
        changeBinding.tvVcodeTriggle.setOnClickListener(clickListener);
        changeBinding.smbCommit.setOnClickListener(clickListener);
        // 0 while the code field is empty, 1 once it has text; the watcher below keeps this in
        // step.
        changeBinding.smbCommit.updateState(0);
        changeBinding.etVcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                changeBinding.smbCommit.updateState(Utils.isNullString(s.toString()) ? 0 : 1);
            }
        });
    }

    private void refreshCountdown() {
        // A tick can still arrive after the screen closes; it then stops without rescheduling.
        if (isFinishing() || changeBinding == null) {
            return;
        }
        // Remaining milliseconds of the 60 s lock after the last successful send. A send 15.2 s
        // ago gives 44800 ms, shown as "44".
        countdownRemaining = lastSendTime + 60 * 1000 - System.currentTimeMillis();
        if (countdownRemaining > 0) {
            changeBinding.tvVcodeTriggle.setEnabled(false);
            changeBinding.tvVcodeTriggle.setText(getString(R.string.vcode_sended_countdown, String.valueOf(countdownRemaining / 1000)));
            // Polling every 500 ms keeps the whole-second label at most half a second late.
            handler.postDelayed(countdownRunnable, 500);
        } else {
            // Clamped so that a late tick never leaves a negative value.
            countdownRemaining = 0;
            changeBinding.tvVcodeTriggle.setEnabled(true);
            changeBinding.tvVcodeTriggle.setText(R.string.reacquire);
        }
    }

    private final MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // One listener serves the change button and the two views inside the inflated form;
            // the ids tell them apart.
            if (v.getId() == R.id.btn_change) {
                showChangeForm();
            } else if (v.getId() == R.id.tv_vcode_triggle) {
                // The link is not disabled at the tap; the countdown starts only when the send
                // succeeds.
                showProgress();
                SendVerificationCodeCommand cmd = new SendVerificationCodeCommand();
                cmd.setPhone(oldPhone);
                cmd.setRegionCode(UserInfoCache.getPhoneRegion());
                cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
                // Marks the code as one meant for replacing the phone.
                cmd.setOperationType(VerificationCodeOperationType.REPLACE_PHONE.getText());
                SendVerificationCodeRequest req = new SendVerificationCodeRequest(VerifyOldPhoneForChangeActivity.this, cmd);
                req.setId(1);
                req.setRestCallback(VerifyOldPhoneForChangeActivity.this);
                executeRequest(req.call());
            } else if (v.getId() == R.id.smb_commit) {
                // The code is checked again here before any request is made.
                if (EditTextBlankUtils.isBlank(changeBinding.etVcode)) {
                    ToastManager.show(VerifyOldPhoneForChangeActivity.this, R.string.sign_up_no_vcode);
                    return;
                }
                showProgress();
                // State 2 while the check runs. Every outcome of id 2 sets 1 again, so the user
                // can retry.
                changeBinding.smbCommit.updateState(2);
                CheckVerifyCodeCommand cmd = new CheckVerifyCodeCommand();
                cmd.setIdentifierToken(oldPhone);
                cmd.setVerifyCode(changeBinding.etVcode.getText().toString());
                CheckVerifyCodeRequest req = new CheckVerifyCodeRequest(VerifyOldPhoneForChangeActivity.this, cmd);
                req.setId(2);
                req.setRestCallback(VerifyOldPhoneForChangeActivity.this);
                executeRequest(req.call());
            }
        }
    };

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        hideProgress();
        if (request.getId() == 1) {
            ToastManager.show(this, R.string.vcode_has_sended);
            // Reached only after a send from the form, so changeBinding is set.
            changeBinding.etVcode.requestFocus();
            // The countdown is measured from this success, not from the tap.
            lastSendTime = System.currentTimeMillis();
            refreshCountdown();
        } else if (request.getId() == 2) {
            changeBinding.smbCommit.updateState(1);
            VerifyNewPhoneForChangeActivity.actionActivity(this);
            // This screen is closed, so pressing back in the new-phone step does not return to it.
            finish();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        hideProgress();
        TopTip.showTopTip(this, errorDescription);
        if (request.getId() == 2) {
            changeBinding.smbCommit.updateState(1);
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // A request that gave up is handled like an error: progress is hidden, a tip is shown and
        // the commit button is restored.
        if (state == RestRequestBase.RestState.QUIT) {
            hideProgress();
            TopTip.showTopTip(this, getString(R.string.net_error_wait_retry));
            if (request.getId() == 2) {
                changeBinding.smbCommit.updateState(1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending tick before the activity goes away.
        handler.removeCallbacks(countdownRunnable);
        super.onDestroy();
    }
}
