/*
 * Screen where the user enters a new phone number, gets an SMS code for it and rebinds the account
 * to it. Sending a code first passes a picture-code check; its success sends request 1 and starts
 * a 60-second countdown on the resend trigger. Submitting sends request 2 to check whether the new
 * phone is already bound; if it is not, onRestComplete chains request 3 to replace the binding.
 * After request 3 succeeds, the account, phone list and region codes in UserInfoCache are updated,
 * an event is posted, the result screen opens and this screen closes. Errors and QUIT states undo
 * the busy state by request id: id 1 ends the countdown and ids 2 and 3 re-enable the submit
 * button.
 */
package com.taltevo.android.user.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.editor.EditTextBlankUtils;
import com.taltevo.android.events.user.UserPhoneChangedEvent;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.user.account.ChoiceCountryAndRegionActivity;
import com.taltevo.android.utils.LoginUtils;
import com.taltevo.android.user.account.PictureCodeVerifyHelper;
import com.taltevo.android.user.account.rest.CheckPhoneBindRequest;
import com.taltevo.android.user.account.rest.ReplaceBindPhoneRequest;
import com.taltevo.android.user.account.rest.SendVerificationCodeRequest;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.region.RegionCodeDTO;
import com.taltevo.rest.user.user.CheckPhoneBindCommand;
import com.taltevo.rest.user.user.ReplaceBindPhoneCommand;
import com.taltevo.rest.user.user.SendVerificationCodeCommand;
import com.taltevo.rest.user.user.UserInfo;
import com.taltevo.rest.user.user.VerificationCodeOperationType;
import com.taltevo.user.rest.user.CheckPhoneBindRestResponse;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入新手机，校验短信换绑换绶
 */
public class VerifyNewPhoneForChangeActivity extends BaseFragmentActivity implements RestCallback {
    private TextView regionCodeView;
    private EditText phoneEdit;
    private TextView vcodeTriggerView;
    private EditText vcodeEdit;
    /**
     * Set to 0 while either field is empty and 1 when both are filled, to 2 while a submit is in
     * flight, and back to 1 by the error paths.
     */
    private SubmitMaterialButton commitButton;

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; it asks for confirmation first.
        showLeaveDialog();
    }

    @Override
    public boolean onHomeBackClick() {
        showLeaveDialog();
        return true;
    }

    private void showLeaveDialog() {
        // The negative button has no listener, so it only dismisses the dialog; only the positive
        // button calls finish().
        new AlertDialog.Builder(this)
                .setMessage(R.string.change_phone_dialog_message_leave)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * Starts the screen without extras; it takes the current account and user info from
     * UserInfoCache in onCreate.
     */
    public static void actionActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VerifyNewPhoneForChangeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Account cached when the screen opened; after a successful rebind it identifies which entry
     * to drop from the phone list.
     */
    private String oldAccount;
    private RegionCodeDTO region;//当前选择的地区
    private String newPhone;//新手机号，用于保存新手机

    private PictureCodeVerifyHelper pictureCodeHelper;//图片验证码

    /**
     * Time in milliseconds of the last successful code send; the error paths set it to 0 so the
     * next refresh ends the countdown at once.
     */
    private long lastSendTime;
    /**
     * Milliseconds left before a resend is allowed; it starts at 0 and is recomputed on every
     * refresh.
     */
    private long countdownRemaining;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * countdown ticks run on that thread.
     */
    private Handler handler = new Handler();
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            refreshCountdown();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_verify_new_phone_for_change);

        setTitle(R.string.change_phone_page_title_input_new);

        regionCodeView = findViewById(R.id.tv_regioncode);
        phoneEdit = findViewById(R.id.et_phone);
        vcodeTriggerView = findViewById(R.id.tv_vcode_triggle);
        vcodeEdit = findViewById(R.id.et_vcode);
        commitButton = findViewById(R.id.smb_commit);

        // The region picker is shown or hidden according to whether the config supports foreign
        // phone numbers.
        LoginUtils.configRegionPickerVisible(findViewById(R.id.layout_region_code), findViewById(R.id.iv_phone), TaltevoApp.getBaseConfig().isSupportForeignPhone());

        regionCodeView.setOnClickListener(clickListener);
        vcodeTriggerView.setOnClickListener(clickListener);
        commitButton.setOnClickListener(clickListener);

        phoneEdit.addTextChangedListener(inputWatcher);
        vcodeEdit.addTextChangedListener(inputWatcher);

        // Both values are snapshots taken once here; the rebind branch edits and saves this same
        // userInfo object.
        oldAccount = UserInfoCache.getAccount();
        userInfo = UserInfoCache.getUserInfo();
    }

    private static final int ZERO = 0;
    /**
     * Example: a code sent at T and refreshed at T+12,300 ms gives 47,700 ms remaining, shows 47
     * through integer division and schedules another tick 500 ms later. At or past T+60,000 the
     * result is zero or negative, so the trigger is re-enabled with the reacquire label and no
     * further tick is posted.
     */
    private void refreshCountdown() {
        // Once the activity is finishing, the pending tick returns without reposting, which ends
        // the loop.
        if (isFinishing()) {
            return;
        }

        // The resend window is 60 * 1000 = 60,000 ms after lastSendTime.
        countdownRemaining = (lastSendTime + 60 * 1000 - System.currentTimeMillis());

        if (countdownRemaining > ZERO) {
            //正在倒计时
            vcodeTriggerView.setEnabled(false);
            vcodeTriggerView.setText(getString(R.string.vcode_sended_countdown, String.valueOf(countdownRemaining/1000)));
            handler.postDelayed(countdownRunnable, 500);
        } else {
            vcodeTriggerView.setEnabled(true);
            vcodeTriggerView.setText(R.string.reacquire);
        }
    }

    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            final String phone = phoneEdit.getText().toString();
            final String vcode = vcodeEdit.getText().toString();
            // Only when countdownRemaining is exactly 0 does this follow the phone field;
            // otherwise refreshCountdown alone sets the trigger's enabled state.
            if (countdownRemaining == 0L) {//如果未正在倒计时中
                vcodeTriggerView.setEnabled(!Utils.isNullString(phone));
            }
            // Submit is enabled only when both the phone and the code are non-empty; each
            // keystroke in either field recomputes this.
            commitButton.updateState(Utils.isNullString(phone) || Utils.isNullString(vcode) ? 0 : 1);
        }
    };

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_regioncode) {
                //选择国家和地区
                ChoiceCountryAndRegionActivity.actionActivityForResult(VerifyNewPhoneForChangeActivity.this, ONLY_SELECT_PHONE_REGION_REQUEST);
            } else if (v.getId() == R.id.tv_vcode_triggle) {
                // The typed phone is compared with the account as currently cached, not with
                // oldAccount; a match shows a warning tip and sends nothing.
                if (phoneEdit.getText().toString().equals(UserInfoCache.getAccount())) {
                    TopTip.Param param = new TopTip.Param();
                    param.message = getString(R.string.change_phone_new_phone_equal_to_old);
                    param.style = 1;
                    TopTip.show(VerifyNewPhoneForChangeActivity.this, param);
                    return;
                }
                //发短信，图形校验码
                if (pictureCodeHelper == null) {
                    pictureCodeHelper = new PictureCodeVerifyHelper(VerifyNewPhoneForChangeActivity.this, new PictureCodeVerifyHelper.Callback() {

                        @Override
                        public void verifiedSuccess() {
                            showProgress();
                            SendVerificationCodeCommand cmd = new SendVerificationCodeCommand();
                            cmd.setPhone(phoneEdit.getText().toString());
                            // With no region picked, LoginUtils.getRegionCode receives null and
                            // supplies the code that is sent.
                            cmd.setRegionCode(LoginUtils.getRegionCode(region == null ? null : region.getCode()));
                            cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
                            cmd.setOperationType(VerificationCodeOperationType.REPLACE_PHONE.getText());
                            SendVerificationCodeRequest req = new SendVerificationCodeRequest(VerifyNewPhoneForChangeActivity.this, cmd);
                            // Id 1 routes the reply to the send-code branches of onRestComplete,
                            // onRestError and onRestStateChanged.
                            req.setId(1);
                            req.setRestCallback(VerifyNewPhoneForChangeActivity.this);
                            executeRequest(req.call());
                        }

                        @Override
                        public void showProgress() {
                            VerifyNewPhoneForChangeActivity.this.showProgress();
                        }

                        @Override
                        public void hideProgress() {
                            VerifyNewPhoneForChangeActivity.this.hideProgress();
                        }

                        @Override
                        public void executeRequest(Request request) {
                            VerifyNewPhoneForChangeActivity.this.executeRequest(request);
                        }
                    });
                }
                // Each trigger click runs the picture-code check again; the SMS goes out only from
                // verifiedSuccess.
                pictureCodeHelper.verify(LoginUtils.getRegionCode(region == null ? null : region.getCode()), phoneEdit.getText().toString());
            } else if (v.getId() == R.id.smb_commit) {
                //提交
                newPhone = phoneEdit.getText().toString();
                // The phone check runs first; the code field is checked only if it passes, so at
                // most one message is shown per click.
                boolean result = LoginUtils.checkPhone(phoneEdit, VerifyNewPhoneForChangeActivity.this);

                if (result) {
                    if (EditTextBlankUtils.isBlank(vcodeEdit)) {
                        ToastManager.show(VerifyNewPhoneForChangeActivity.this, R.string.sign_up_no_vcode);
                        result = false;
                    }
                }
                if (result) {
                    showProgress();
                    // The progress indicator and busy state stay on through request 2 and the
                    // chained request 3 until success, an error or a QUIT state clears them.
                    commitButton.updateState(2);
                    checkPhoneRequest();
                }
            }
        }
    };

    /**
     * Sends the typed phone, region, namespace and code as request 2; its result decides in
     * onRestComplete whether the replacement is sent.
     */
    private void checkPhoneRequest() {
        CheckPhoneBindCommand cmd = new CheckPhoneBindCommand();
        cmd.setIdentifierToken(phoneEdit.getText().toString());

        cmd.setRegionCode(LoginUtils.getRegionCode(region == null ? null : region.getCode()));
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setVerificationCode(vcodeEdit.getText().toString());
        CheckPhoneBindRequest req = new CheckPhoneBindRequest(this, cmd);
        req.setId(2);
        req.setRestCallback(this);
        executeRequest(req.call());
    }

    private static final int ONLY_SELECT_PHONE_REGION_REQUEST = 1;//意向选择地区
    /**
     * Request code for the bind-result screen; an OK result from it closes this screen.
     */
    private static final int REQUEST_REGIESTER_DONE = 1001;//换绑结果页
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ONLY_SELECT_PHONE_REGION_REQUEST) {
            //选择地区
            if (data != null && resultCode == RESULT_OK) {
                String regionJson = data.getStringExtra("region_json");
                // The picked region arrives as JSON under the "region_json" extra and replaces
                // region, which every later request reads.
                region = GsonHelper.fromJson(regionJson, RegionCodeDTO.class);
                regionCodeView.setText(region.getRegionCode());
            }
        } else if (requestCode == REQUEST_REGIESTER_DONE) {
            //修改完成，退出
            if (resultCode == RESULT_OK) {
                finish();
            }
        } else {
            // Request codes this screen does not own are passed on to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        TopTip.showTopTip(this, errorDescription);

        hideProgress();
        int requestId = request.getId();
        if (requestId == 1) {
            lastSendTime = 0;
            refreshCountdown();
        } else if (requestId == 2 || requestId == 3) {
            commitButton.updateState(1);
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            // QUIT gets the same recovery by request id as onRestError, but with a generic network
            // message; other states are ignored.
            case QUIT:
                hideProgress();
                String error = getString(R.string.net_error_wait_retry);
                TopTip.showTopTip(this, error);
                int requestId = request.getId();
                if (requestId == 1) {
                    lastSendTime = 0;
                    refreshCountdown();
                } else if (requestId == 2 || requestId == 3) {
                    commitButton.updateState(1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Filled from UserInfoCache in onCreate; after a successful rebind it is edited in place and
     * saved back.
     */
    private UserInfo userInfo;//当前用户信息
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        int requestId = request.getId();
        if (requestId == 1) {
            hideProgress();
            ToastManager.show(this, R.string.vcode_has_sended);
            //发送验证码成功,退到倒计时
            vcodeEdit.requestFocus();
            // Clears any code typed for an earlier send so the new SMS code is entered fresh.
            vcodeEdit.setText("");

            // Starting the countdown from now disables the trigger for the next 60 seconds.
            lastSendTime = System.currentTimeMillis();
            refreshCountdown();
        } else if (requestId == 2) {
            if (response instanceof CheckPhoneBindRestResponse) {
                Byte phoneBindStatus = ((CheckPhoneBindRestResponse) response).getResponse().getPhoneBindStatus();
                // Status 1 means the new phone is already registered, so the flow stops here and
                // the button returns to state 1. A null or any other status goes on to the
                // replacement request, which reuses the same phone, region and code and keeps the
                // progress indicator showing.
                if (phoneBindStatus != null && phoneBindStatus == 1) {
                    hideProgress();
                    commitButton.updateState(1);
                    TopTip.Param param = new TopTip.Param();
                    param.message = getString(R.string.change_phone_already_registered);
                    param.style = 1;
                    TopTip.show(this, param);
                    return true;
                }
                ReplaceBindPhoneCommand cmd = new ReplaceBindPhoneCommand();
                cmd.setIdentifierToken(phoneEdit.getText().toString());
                cmd.setRegionCode(LoginUtils.getRegionCode(region != null ? region.getCode() : null));
                cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
                cmd.setVerificationCode(vcodeEdit.getText().toString());
                ReplaceBindPhoneRequest req = new ReplaceBindPhoneRequest(VerifyNewPhoneForChangeActivity.this, cmd);
                req.setId(3);
                req.setRestCallback(VerifyNewPhoneForChangeActivity.this);
                executeRequest(req.call());
            }
        } else if (requestId == 3) {
            hideProgress();
            BindResultActivity.actionActivityForResult(this, true, null, null, REQUEST_REGIESTER_DONE);
            // The cache is updated only when a phone was captured at submit time; the event and
            // finish() below run either way.
            if (!Utils.isNullString(newPhone)) {
                UserInfoCache.saveAccount(newPhone);
                if (userInfo != null && userInfo.getPhones() != null) {
                    List<String> phones = userInfo.getPhones();
                    for (String phone : phones) {
                        if (!Utils.isNullString(phone) && phone.equals(oldAccount)) {
                            // Removing inside a for-each is followed at once by break, because
                            // continuing the loop after remove would throw
                            // ConcurrentModificationException.
                            phones.remove(phone);
                            break;
                        }
                    }
                    // Example: [old, x] becomes [new, x]; if oldAccount is not in the list, [a, b]
                    // becomes [new, a, b].
                    phones.add(0, newPhone);
                    userInfo.setPhones(phones);

                    List<Integer> regionCodes = userInfo.getRegionCodes();
                    if (regionCodes == null) {
                        regionCodes = new ArrayList<>();
                    }
                    //补足regionCode
                    if (regionCodes.size() > 0)
                        regionCodes.remove(0);
                    regionCodes.add(0, LoginUtils.getRegionCode(region == null ? null : region.getCode()));
                    userInfo.setRegionCodes(regionCodes);

                    UserInfoCache.saveUserInfo(userInfo);

                    //更新regionCode
                    UserInfoCache.savePhoneRegion(LoginUtils.getRegionCode(region == null ? null : region.getCode()));
                }
            }
            // The change event is posted only after the cache writes above, and then the screen
            // closes.
            EventBus.getDefault().post(new UserPhoneChangedEvent());
            finish();
        }
        // True is returned for every request id, including responses that match no branch.
        return true;
    }

}
