/*
 * Lets a car owner change the plate number on an existing parking card after entering a
 * verification code sent to the owner's phone. onCreate unpacks a PlateChangeParameter from the
 * Intent JSON, then masks the phone, formats the validity date and plate text, and shows an empty
 * page when no phone is on file. onCodeFinishComplete enables the submit button once enough plate
 * characters are entered. Submitting opens a code dialog and calls requestVerifyCode, which sends
 * the request through parkHandler and starts a 60-second retry countdown. parkHandler's callbacks
 * for request id 2038 move the submit button between states 0, 1 and 2, close the dialog, and
 * finish the screen on success.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.DispatchTouchListener;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.form.NumberCombiner;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.pay.OnBackListener;
import com.taltevo.android.pay.dialog.PayInputNumberCodeDialog;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.countdownview.CustomCountDownTimer;
import com.taltevo.android.sdk.widget.keyboard.NumberKeyboardView;
import com.taltevo.android.sdk.widget.keyboard.VerificationCodeView;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.oa.salary.utils.SpanUtils;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.bean.PlateChangeParameter;
import com.taltevo.android.vendor.modual.park.event.MyChargeCardEvent;
import com.taltevo.android.vendor.modual.park.util.KeyboardNumberUtil;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingCarVerificationDTO;
import com.taltevo.parking.rest.parking.ParkingPlateColor;
import com.taltevo.parking.rest.parking.parking.ParkingChangePlateNumberRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlateChangeActivity extends BaseFragmentActivity implements KeyboardNumberUtil.OnCodeFinishListener, UiProgress.Callback {
    public static final int DEFAULT_CODE = 0;
    public KeyboardNumberUtil keyboardNumberUtil;
    public FrameLayout containerFrame;
    public RelativeLayout containerLayout;
    public VerificationCodeView verificationCodeView;
    public NumberKeyboardView keyboardView;
    public AppCompatCheckBox yellowPlateCheckBox;
    public SubmitMaterialButton submitButton;
    public TextView phoneView, plateNumberView, cardTypeView, parkNameView, validityView;
    public List<ParkingCarVerificationDTO> verificationList = new ArrayList<>();
    /**
     * Stays "" unless the owner phone has at least 11 characters; it is shown as the tip inside
     * the code dialog.
     */
    public String verifyTip= "";
    public String ownerPhone;//车主手机号
    /**
     * Remains "" for a missing or short phone, so the tip lines and phone label then show no
     * number.
     */
    public String maskedPhoneValue = ""; //130****0000 手机号中隐藏
    /**
     * Captured at submit time and sent with each verification-code request, including retries.
     */
    public String inputCode;
    public long parkingLotId;// 停车场id
    public String plateNumber;// 车牌号
    public String parkingLotName;// 停车场名称
    public String cardType;// 卡类型
    public String validityText = ""; //有效期对应的文本
    /**
     * Used only when positive; it is formatted as epoch milliseconds.
     */
    public Long endTime;// 有效期
    public PlateChangeParameter parameter;
    public PayInputNumberCodeDialog codeDialog;
    public CustomCountDownTimer countDownTimer;
    /**
     * Plain text built in onCreate from five tip lines; the string conversion drops any span
     * styling.
     */
    public String unreceiveCodeTip;
    /**
     * Initialized at construction, before onCreate, so ModuleApplication.getContext() must already
     * be usable. Its pattern comes from a string resource and uses Locale.CHINA.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat(ModuleApplication.getContext().getString(R.string.park_date_format_1), Locale.CHINA);
    /**
     * Starts from CommunityHelper, but onCreate overwrites it with the parameter's owner id
     * whenever the extra is present, even if that id is null.
     */
    public Long communityId = CommunityHelper.getCommunityId();

    /**
     * The extra key, spelled "plateChangePrameter", must match the one onCreate reads.
     */
    public static void actionActivity(Activity context, PlateChangeParameter parameter) {
        Intent intent = new Intent(context, PlateChangeActivity.class);
        intent.putExtra("plateChangePrameter", GsonHelper.toJson(parameter));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plate_change);
        Intent intent = getIntent();
        String prameter = intent.getStringExtra("plateChangePrameter");
        // Without the extra, every field keeps its default: lot id 0, null strings, null endTime,
        // and a blue plate color.
        if (!TextUtils.isEmpty(prameter)) {
            parameter = GsonHelper.fromJson(prameter, PlateChangeParameter.class);
            parkingLotId = parameter.getParkingLotId();
            parkingLotName = parameter.getParkingLotName();
            plateNumber = parameter.getPlateNumber();
            // plateColor is declared further down but is initialized in the constructor, so BLUE
            // is already set when a null color skips this assignment.
            if (parameter.getPlateColor() != null) {
                plateColor = parameter.getPlateColor();
            }
            ownerPhone = parameter.getPlateOwnerPhone();
            cardType = parameter.getCardType();
            communityId=parameter.getOwnerId();
            endTime = parameter.getEndTime();
        }

        if (endTime != null && endTime > 0) {
            // DateFormat.format accepts a Number as milliseconds, so the Long endTime is formatted
            // directly into the "valid until" text.
            validityText = getString(R.string.park_will_be_valid_until_format, dateFormat.format(endTime));
        }
        // Masks the middle four digits. For "13000000000", substring(0,3) gives "130" and
        // substring(7) gives "0000", producing "130****0000". A longer input keeps everything from
        // index 7 on.
        if (ownerPhone != null && ownerPhone.length() >= 11) {
            maskedPhoneValue = String.format("%1$s****%2$s", ownerPhone.substring(0, 3), ownerPhone.substring(7));
            verifyTip = getString(R.string.park_messages_will_sent_format, maskedPhoneValue);
        }

        // Builds the help text for the "cannot receive code" dialog; only the first line includes
        // the masked phone.
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.appendLine(getString(R.string.park_plate_change_tip_1, maskedPhoneValue));
        spanUtils.appendLine(getString(R.string.park_plate_change_tip_2));
        spanUtils.appendLine(getString(R.string.park_plate_change_tip_3));
        spanUtils.appendLine(getString(R.string.park_plate_change_tip_4));
        spanUtils.appendLine(getString(R.string.park_plate_change_tip_5));
        unreceiveCodeTip = spanUtils.create().toString();
        containerFrame = (FrameLayout) findViewById(R.id.fl_container);
        containerLayout = (RelativeLayout) findViewById(R.id.rl_container);
        verificationCodeView = (VerificationCodeView) findViewById(R.id.verification_code_view);
        yellowPlateCheckBox = (AppCompatCheckBox) findViewById(R.id.cb_yellow_plate_car);
        submitButton = (SubmitMaterialButton) findViewById(R.id.tv_submit);
        // State 0 means not submittable; the submit listener acts only in state 1.
        submitButton.updateState(0);
        keyboardView = (NumberKeyboardView) findViewById(R.id.keyboard_number_view);

        plateNumberView = (TextView) findViewById(R.id.tv_plate_number);
        cardTypeView = (TextView) findViewById(R.id.tv_card_type);
        parkNameView = (TextView) findViewById(R.id.tv_park_name);
        validityView = (TextView) findViewById(R.id.tv_validity_period);
        phoneView = (TextView) findViewById(R.id.tv_phone);
        int statusBarColor = getResources().getColor(R.color.activity_bg);
        ImmersionBar.with(this)
                .statusBarColorInt(statusBarColor)
                .statusBarDarkFont(true)
                .init();
        if (null != getNavigationBar()) {
            getNavigationBar().setBackgroundColor(statusBarColor);
        }

        UiProgress uiProgress = new UiProgress(this, this);
        uiProgress.attach(containerFrame, containerLayout);
        uiProgress.setThemeColor(R.color.white);
        if (TextUtils.isEmpty(ownerPhone)) {
            uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.park_reserve_phone_number_tip), getString(R.string.known));
        }
        // The second argument marks this listener as the one on the code view (1); the dialog's
        // listener created at submit uses 0.
        verificationCodeView.setOnEtLoadEndListener(new PlateChangeListener(this, 1));
        submitButton.setOnClickListener(submitClickListener);
        containerFrame.setOnTouchListener(new DispatchTouchListener(this));


        // Shows the masked phone, or just the format text with "" when the phone is missing or
        // short.
        phoneView.setText(String.format(getString(R.string.park_reserve_phone_format), maskedPhoneValue));
        if (!TextUtils.isEmpty(plateNumber)) {
            // Only plates longer than two characters are shown. The first two characters and a
            // middle dot go into the builder, and the rest from index 2 is handed to
            // NumberCombiner.appendSubstring. A plate of two characters or fewer leaves the view
            // unset.
            if (plateNumber.length() > 2) {
                StringBuilder builder = new StringBuilder();
                builder.append(plateNumber.substring(0, 2)).append("·");
                String plateNumberText = NumberCombiner.appendSubstring(plateNumber, 2, builder);
                // plateColor here is the value from the parameter, not the checkbox state read
                // later by getPlateColor.
                if (plateColor == ParkingPlateColor.YELLOW.getCode()) {
                    plateNumberView.setText(getString(R.string.park_yellow_car_plate_number, plateNumberText));
                } else {
                    plateNumberView.setText(plateNumberText);
                }

            }
        }

        parkNameView.setText(parkingLotName);
        cardTypeView.setText(cardType);
        validityView.setText(validityText);
    }

    /**
     * Defaults to BLUE when the parameter has no color; it is sent as the original color in
     * requestVerifyCode.
     */
    public byte plateColor = ParkingPlateColor.BLUE.getCode();

    public MildClickListener submitClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_submit) {
                // Ignores clicks in state 0 (plate incomplete) and state 2 (request running).
                if (submitButton.getState() != 1) {
                    return;
                }
                // keyboardNumberUtil is never assigned in this class. Until something sets it, this line
                // dereferences null.
                if (keyboardNumberUtil.isShow()) {
                    keyboardNumberUtil.hideKeyboard();
                }
                // Reads the entered plate text from the keyboard helper before the dialog opens.
                inputCode = keyboardNumberUtil.toString();

                codeDialog = new PayInputNumberCodeDialog(PlateChangeActivity.this);
                codeDialog.setTitle(getString(R.string.park_input_verify_code_tip));
                codeDialog.setSubTitle("");
                codeDialog.showRetryBtn(true);
                codeDialog.showTip(true);
                codeDialog.setTip(verifyTip);
                codeDialog.setPlaintext(true);
                codeDialog.setShowUnreceiveCode(true);
                codeDialog.setOnClickRetryListener(new PayInputNumberCodeDialog.OnClickRetryListener() {
                    @Override
                    public void onClickRetry() {
                        // Re-requesting also replaces the running countdown inside
                        // requestVerifyCode.
                        requestVerifyCode(PlateChangeActivity.this);
                    }

                    @Override
                    public void onUnreceiveCode() {

                        // Shows the five-line help text built in onCreate, with a single dismiss
                        // button.
                        AlertDialog.Builder builder = new AlertDialog.Builder(PlateChangeActivity.this);
                        builder.setTitle(R.string.park_cannot_receive_verification_code);
                        builder.setMessage(unreceiveCodeTip);
                        builder.setCancelable(true);
                        builder.setNegativeButton(R.string.known, null);
                        builder.show();
                    }
                });
                // Completion of the dialog's code input is handled by a PlateChangeListener tagged
                // 0.
                codeDialog.setOnPasswordCompleteListener(new PlateChangeListener(PlateChangeActivity.this, 0));
                codeDialog.setOnBackListener(new OnBackListener() {
                    @Override
                    public void onBack() {
                        codeDialog.dismiss();
                    }

                    @Override
                    public void onClose() {
                        codeDialog.dismiss();
                    }
                });
                codeDialog.show();
                // Must run after codeDialog is assigned, because requestVerifyCode calls
                // setRetryEnabled on it without a null check.
                requestVerifyCode(PlateChangeActivity.this);
            }
        }
    };

    /**
     * Routes requests through this activity's executeRequest and executeCancel. The progress hooks
     * stay empty because the submit button's state shows progress instead.
     */
    public ParkHandler parkHandler = new ParkHandler(this) {
        @Override
        public void call(Request request) {
            PlateChangeActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            PlateChangeActivity.this.executeCancel(request);
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }

        @Override
        public void progressShow() {
        }

        @Override
        public void progressHide() {
        }

        @Override
        public void onComplete(RestRequestBase restRequest, RestResponseBase response) {
            // A status of 1 counts as success. A null or any other value re-enables submit and
            // shows a system-error toast. On success, submit goes to 0, a MyChargeCardEvent is
            // posted so subscribers can refresh, and the dialog and activity close.
            if (response instanceof ParkingChangePlateNumberRestResponse) {
                Byte status = ((ParkingChangePlateNumberRestResponse) response).getResponse().getStatus();
                if (status == null || status != 1) {
                    submitButton.updateState(1);
                    ToastManager.show(PlateChangeActivity.this, getString(R.string.park_system_error_tip));
                } else {
                    submitButton.updateState(0);
                    ToastManager.show(PlateChangeActivity.this, getString(R.string.park_change_of_success));
                    EventBus.getDefault().post(new MyChargeCardEvent());
                    dismissDialog(PlateChangeActivity.this);
                    finish();
                }
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {

            // Only errors from request id 2038 are consumed here (returning true); all others
            // return false.
            if (request.getId() == 2038) {
                ToastManager.show(PlateChangeActivity.this, errorDescription);
                submitButton.updateState(1);
                // For error code 10045 the dialog stays open with its input cleared so the code
                // can be retyped; any other error closes the dialog.
                if (errorCode == 10045) {
                    if (codeDialog != null && codeDialog.isShowing()) {
                        codeDialog.clearPassword();
                    }
                } else {
                    dismissDialog(PlateChangeActivity.this);
                }
                return true;
            }
            return false;
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
            // For request 2038, RUNNING sets submit to 2 (busy) and DONE sets it back to 1. QUIT
            // shows a network toast, sets 1 and closes the dialog.
            switch (restState) {
                case RUNNING:
                    if (request.getId() == 2038) {
                        submitButton.updateState(2);
                    }
                    break;
                case DONE:
                    if (request.getId() == 2038) {
                        submitButton.updateState(1);
                    }
                    break;
                case QUIT:
                    if (request.getId() == 2038) {
                        ToastManager.show(PlateChangeActivity.this, R.string.net_error_wait_retry);
                        submitButton.updateState(1);
                        dismissDialog(PlateChangeActivity.this);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Static, so it takes the activity explicitly. It sends the stored plate color and the
     * currently selected color from getPlateColor, then disables retry. Any earlier timer is
     * stopped and dropped so only one countdown runs. The new timer counts 60,000 ms in 1,000 ms
     * ticks; with 42,000 ms left, the label reads the retry text plus "42s". onFinish restores the
     * plain label and re-enables retry. No timer is started once the activity is finishing.
     */
    public static void requestVerifyCode(PlateChangeActivity activity) {
        activity.parkHandler.sendCodeForChangePlateRequest(activity.plateNumber, activity.plateColor,activity.inputCode, activity.getPlateColor(), activity.ownerPhone, activity.parkingLotId,activity.communityId);
        activity.codeDialog.setRetryEnabled(false);
        if (!activity.isFinishing()) {
            if (activity.countDownTimer != null) {
                activity.countDownTimer.stop();
                activity.countDownTimer = null;
            }
            (activity.countDownTimer = new CustomCountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (activity.codeDialog != null) {
                        activity.codeDialog.setRetryBtnText(activity.getString(com.taltevo.android.sdk.pay.R.string.verify_code_retry) + (millisUntilFinished / 1000) + "s");
                        activity.codeDialog.setRetryEnabled(false);
                    }
                }

                @Override
                public void onFinish() {
                    if (activity.codeDialog != null) {
                        activity.codeDialog.setRetryBtnText(activity.getString(com.taltevo.android.sdk.pay.R.string.verify_code_retry));
                        activity.codeDialog.setRetryEnabled(true);
                    }
                }
            }).start();
        }
    }

    /**
     * Null check covers a dismiss before any submit has created the dialog.
     */
    public static void dismissDialog(PlateChangeActivity activity) {
        if (activity.codeDialog != null) {
            activity.codeDialog.dismiss();
        }
    }

    /**
     * Later checks override earlier ones: blue by default, green for new-energy input, and yellow
     * when the checkbox is ticked. A new-energy plate with the yellow box ticked yields YELLOW.
     */
    public final Byte getPlateColor() {
        Byte color = ParkingPlateColor.BLUE.getCode();
        if (verificationCodeView.isNewEnergyResources()) {
            color = ParkingPlateColor.GREEN.getCode();
        }
        if (yellowPlateCheckBox.isChecked()) {
            color = ParkingPlateColor.YELLOW.getCode();
        }
        return color;
    }

    @Override
    public void onBackPressed() {
        // The first back press only hides a visible keyboard; a second one leaves the screen.
        if (keyboardNumberUtil != null && keyboardNumberUtil.isShow()) {
            keyboardNumberUtil.hideKeyboard();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCodeFinishComplete(String result) {
        // A 6-character result keeps submit at state 0; 7 or more characters enable it with state
        // 1.
        if (result.length() < 7) {
            submitButton.updateState(0);
            return;
        }
        submitButton.updateState(1);
    }


    /**
     * Closes the screen from the empty page shown when no owner phone is available.
     */
    @Override
    public void todoAfterEmpty() {
        finish();
    }

    /**
     * The network-blocked and error callbacks from UiProgress take no action on this screen.
     */
    @Override
    public void todoAfterNetworkBlocked() {

    }

    @Override
    public void todoAfterError() {

    }
}
