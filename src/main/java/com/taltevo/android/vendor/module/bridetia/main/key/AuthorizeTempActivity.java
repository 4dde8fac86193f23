package com.taltevo.android.vendor.module.bridetia.main.key;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.oa.salary.utils.SpanUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.countdownview.CustomCountDownTimer;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityEcardTempAuthBinding;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.OnBackListener;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog;
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.VerifyCodeViewModel;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.CreateDoorVisitorCommand;
import com.taltevo.bridetia.rest.bridetia.CreateDoorVisitorRequest;
import com.taltevo.bridetia.rest.bridetia.CreateDoorVistorRestResponse;
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;
import com.taltevo.rest.RestResponseBase;
import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Temporary authorization of a door key to a phone number, by end time or by number of uses,
 * confirmed with a verify code sent to the user's own phone.
 */
public class AuthorizeTempActivity extends BaseFragmentActivity implements RestCallback {

    public static final String EXTRA_DOOR_ID = "door_id";

    public BridetiaActivityEcardTempAuthBinding binding;
    public VerifyCodeViewModel viewModel;
    public VerifyCodeViewModel verificationCodeRequest;
    public VerifyCodeInputNumberDialog verifyCodeDialog;
    public CustomCountDownTimer countDownTimer;
    public TimePickerDialog timePickerDialog;
    public PickerView pickerView;
    public final ArrayList<String> countList = new ArrayList<>();
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public SubmitMaterialButton submitButton;
    public TextView endTimeTextView;
    public TextView authCountText;

    public int authType;
    public String hardwareId;
    public long doorId;
    public String doorName;
    public byte groupType;
    public boolean authByCount;
    public int maxCount;
    public int maxDuration;
    public String customFields;
    public int authCount;
    public String phone;
    public String unreceivedCodeTip;

    public static void actionActivity(Context context, String hardwareId, long doorId, String doorName,
                                      boolean authByCount, int maxCount, int maxDuration, String customFields) {
        actionActivity(context, AuthorizeresultActivity.AUTHORIZE_TYPE_APP, hardwareId, doorId, doorName, (byte) 0,
                authByCount, maxCount, maxDuration, customFields);
    }

    public static void actionActivity(Context context, int authType, String hardwareId, long doorId, String doorName,
                                      boolean authByCount, int maxCount, int maxDuration, String customFields) {
        actionActivity(context, authType, hardwareId, doorId, doorName, (byte) 0, authByCount, maxCount, maxDuration,
                customFields);
    }

    public static void actionActivity(Context context, int authType, String hardwareId, long doorId, String doorName,
                                      Byte groupType, boolean authByCount, int maxCount, int maxDuration,
                                      String customFields) {
        Intent intent = new Intent(context, AuthorizeTempActivity.class);
        intent.putExtra("auth_type", authType);
        intent.putExtra("hardware_id", hardwareId);
        intent.putExtra(EXTRA_DOOR_ID, doorId);
        intent.putExtra("door_name", doorName);
        intent.putExtra("group_type", groupType == null ? (byte) 0 : groupType.byteValue());
        intent.putExtra("auth_by_count", authByCount);
        intent.putExtra("max_count", maxCount);
        intent.putExtra("max_duration", maxDuration);
        intent.putExtra("custom_fields", customFields);
        context.startActivity(intent);
    }

    /**
     * Sends one visitor authorization per door (the screen's own door when none are given). The
     * key and token have no field in the visitor command and are not sent.
     */
    public static void requestTempAuth(AuthorizeTempActivity activity, String key, int authType, long startTime,
                                       long endTime, String phone, String userName, String token, List doorIds) {
        List ids = doorIds == null || doorIds.isEmpty() ? Collections.singletonList(activity.doorId) : doorIds;
        for (Object id : ids) {
            CreateDoorVisitorCommand cmd = new CreateDoorVisitorCommand();
            cmd.setPhone(phone);
            cmd.setDoorId(((Number) id).longValue());
            cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
            cmd.setUserName(userName);
            if (activity.authByCount) {
                cmd.setAuthRuleType((byte) 1);
                cmd.setTotalAuthAmount(activity.authCount);
            } else {
                cmd.setAuthRuleType((byte) 0);
                cmd.setValidFromMs(startTime);
                cmd.setValidEndMs(endTime);
            }
            cmd.setDescription(activity.binding.etNote.getText().toString());
            CreateDoorVisitorRequest request = new CreateDoorVisitorRequest(activity, cmd);
            request.setRestCallback(activity);
            activity.executeRequest(request.call());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityEcardTempAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        authType = intent.getIntExtra("auth_type", AuthorizeresultActivity.AUTHORIZE_TYPE_APP);
        hardwareId = intent.getStringExtra("hardware_id");
        doorId = intent.getLongExtra(EXTRA_DOOR_ID, 0);
        doorName = intent.getStringExtra("door_name");
        groupType = intent.getByteExtra("group_type", (byte) 0);
        authByCount = intent.getBooleanExtra("auth_by_count", false);
        maxCount = intent.getIntExtra("max_count", 0);
        maxDuration = intent.getIntExtra("max_duration", 168);
        customFields = intent.getStringExtra("custom_fields");

        submitButton = binding.btnConfirm;
        endTimeTextView = binding.showEndTime;
        authCountText = binding.tvTimes;
        binding.tvDoorName.setText(doorName);
        binding.showStartTime.setText(dateFormat.format(System.currentTimeMillis()));
        // By count the uses are picked, otherwise the end time.
        binding.layoutTimes.setVisibility(authByCount ? View.VISIBLE : View.GONE);
        binding.lineTimes.setVisibility(authByCount ? View.VISIBLE : View.GONE);
        binding.endtimeLinear.setVisibility(authByCount ? View.GONE : View.VISIBLE);

        viewModel = new ViewModelProvider(this).get(VerifyCodeViewModel.class);
        verificationCodeRequest = viewModel;
        VerifyCodeCallback callback = new VerifyCodeCallback(this);
        verificationCodeRequest.getResult().observe(this, new SendCodeOrShareUrlObserver(callback));

        binding.endtimeLinear.setOnClickListener(new EndTimeClickListener(this));
        binding.layoutTimes.setOnClickListener(new TimesClickListener(this));
        binding.addContact.setOnClickListener(new AddContactClickListener(this));
        submitButton.setOnClickListener(v -> submit(callback));
    }

    private void submit(VerifyCodeCallback callback) {
        phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showWarningTopTip(R.string.bridetia_phone_hint);
            return;
        }
        long startTime = System.currentTimeMillis();
        long endTime = startTime;
        if (!authByCount) {
            try {
                endTime = dateFormat.parse(endTimeTextView.getText().toString()).getTime();
            } catch (ParseException e) {
                return;
            }
        }
        String userName = binding.etName.getText().toString();
        MMKV mmkv = MMKV.mmkvWithID("bridetia");
        if (mmkv != null && mmkv.decodeBool("verified", false)) {
            requestTempAuth(this, hardwareId, authType, startTime, endTime, phone, userName, null, null);
            return;
        }
        submitButton.updateState(2);
        if (verifyCodeDialog == null) {
            verifyCodeDialog = new VerifyCodeInputNumberDialog(this);
            verifyCodeDialog.setTitle(R.string.bridetia_password_verification_code_hint);
            verifyCodeDialog.setRetryBtnText(R.string.bridetia_password_get_verification_code);
            verifyCodeDialog.setShowUnreceivedCode(true);
            verifyCodeDialog.setOnClickRetryListener(new VerifyCodeRetryListener(this));
            verifyCodeDialog.setOnConfirmListener(new AuthorizeTempConfirmListener(this, 0));
            verifyCodeDialog.setOnBackListener(new VerifyCodeBackListener(this));
        }
        viewModel.getCheckResult().removeObservers(this);
        viewModel.getCheckResult().observe(this, new AuthorizeTempCheckCodeObserver(callback, mmkv, hardwareId,
                startTime, endTime, phone, null, null));
        verifyCodeDialog.updateState(0);
        verifyCodeDialog.show();
        new VerifyCodeRetryListener(this).onClickRetry();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3: a phone contact was picked.
        if (requestCode == 3 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (Cursor cursor = getContentResolver().query(data.getData(),
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    binding.etPhone.setText(cursor.getString(0).replace(" ", ""));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        submitButton.updateState(1);
        DoorAuthDTO dto = ((CreateDoorVistorRestResponse) response).getResponse();
        long authId = dto == null || dto.getId() == null ? 0 : dto.getId();
        AuthorizeresultActivity.actionActivity(this, authId, doorName == null ? "" : doorName,
                AuthorizeresultActivity.TYPE_SUCCESS, authType);
        finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        submitButton.updateState(1);
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }

    /**
     * Holds the activity for the observers of one verify-code round (send result and check result).
     */
    static class VerifyCodeCallback {
        public final AuthorizeTempActivity activity;

        public VerifyCodeCallback(AuthorizeTempActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * 倒计时
     */
    static class RetryCountDownTimer extends CustomCountDownTimer {
        public final AuthorizeTempActivity activity;

        public RetryCountDownTimer(AuthorizeTempActivity activity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.activity = activity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The dialog may not exist, so it is checked before each update.
            if (null != activity.verifyCodeDialog) {

                // Whole seconds left are shown, e.g. 42,500 ms shows (42)s. The button stays disabled
                // while ticking.
                activity.verifyCodeDialog.setRetryBtnText(activity.getString(R.string.verify_code_retry) + "(" + millisUntilFinished / 1000 + ")s");
                activity.verifyCodeDialog.setRetryEnabled(false);
            }
        }


        @Override
        public void onFinish() {
            if (null != activity.verifyCodeDialog) {
                // When the countdown ends the plain label comes back and retry is enabled.
                activity.verifyCodeDialog.setRetryBtnText(activity.getString(R.string.verify_code_retry));
                activity.verifyCodeDialog.setRetryEnabled(true);
            }
        }
    }

    static class EndTimeClickListener extends MildClickListener {
        public final AuthorizeTempActivity activity;

        public EndTimeClickListener(AuthorizeTempActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onMildClick(View v) {
            // The dialog is built once and reused, so its callback is attached only here; later clicks
            // only reset the start time.
            if (activity.timePickerDialog == null) {
                activity.timePickerDialog = new TimePickerDialog(activity, TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
                activity.timePickerDialog.setTimePickerDialogCallback(new EndTimePickerCallback(activity));
            }

            // Every open starts the picker at now plus one day, e.g. opened at 10:00 on the 5th it
            // shows 10:00 on the 6th.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            activity.timePickerDialog.setInitialPickerTime(calendar.getTimeInMillis());
            activity.timePickerDialog.show(activity);
        }
    }

    static class TimesClickListener extends MildClickListener {
        public final AuthorizeTempActivity activity;

        public TimesClickListener(AuthorizeTempActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onMildClick(View v) {
            // A zero maximum means no count can be offered, so the click does nothing.
            if (activity.maxCount == 0)
                return;

            // The picker view is created once and added to the content view; adding it again would put
            // a second copy on screen.
            if (activity.pickerView == null) {
                activity.pickerView = new PickerView(activity);
                View view = activity.pickerView.getView();
                ((ViewGroup)activity.getWindow().getDecorView().findViewById(android.R.id.content)).addView(view);

                activity.pickerView.setCancelButtonVisibility(true);
                activity.pickerView.setPositiveTextColor(activity.getResources().getColor(R.color.sdk_color_099));
            }

            // The list is rebuilt on each click so it follows the current maxCount. Index 0 is always
            // the unlimited entry, and index i holds the count i, e.g. maxCount 3 gives four entries.
            activity.countList.clear();
            activity.countList.add(activity.getString(R.string.bridetia_unlimited));
            for (int i = 1; i < activity.maxCount + 1; i++) {
                activity.countList.add(activity.getString(R.string.bridetia_count, i));
            }
            activity.pickerView.setDataList(activity.countList);
            activity.pickerView.setOnPositiveClickListener(new AuthorizeTempConfirmListener(activity, 1));
            activity.pickerView.show();
        }
    }

    static class AddContactClickListener extends MildClickListener {
        public final AuthorizeTempActivity activity;

        public AddContactClickListener(AuthorizeTempActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onMildClick(View v) {
            // Without contacts permission the picker is not opened; request code 5 lets the permission
            // result be matched to this request.
            if (!PermissionUtils.hasPermissionForContacts(activity)) {
                PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSION_CONTACTS, 5);
                return;
            }

            // Request code 3 identifies the picked phone contact in the result; a failure to start the
            // picker is only logged.
            try {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                activity.startActivityForResult(intent, 3);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    static class VerifyCodeRetryListener implements VerifyCodeInputNumberDialog.OnClickRetryListener {
        public final AuthorizeTempActivity activity;

        public VerifyCodeRetryListener(AuthorizeTempActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClickRetry() {
            // The retry button is disabled before the new countdown starts, so it can't be tapped
            // again while the code is being resent.
            activity.verificationCodeRequest.refresh(true);
            activity.verifyCodeDialog.setRetryEnabled(false);
            // Any running timer is stopped first so two countdowns never update the same button. No
            // timer is started once the activity is finishing.
            if (!activity.isFinishing()) {
                if (null != activity.countDownTimer) {
                    activity.countDownTimer.stop();
                    activity.countDownTimer = null;
                }
                // The countdown lasts 60 seconds and ticks every second.
                activity.countDownTimer = new AuthorizeTempActivity.RetryCountDownTimer(activity, 60 * 1000L, 1000L);
                activity.countDownTimer.start();
            }
        }

        @Override
        public void onUnreceivedCode() {
            // The tip is built from five lines, the first with the phone number filled in, and kept on
            // the activity before it is shown.
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.appendLine(activity.getString(R.string.bridetia_password_verification_code_unreceived_tip1, activity.phone));
            spanUtils.appendLine(activity.getString(R.string.bridetia_password_verification_code_unreceived_tip2));
            spanUtils.appendLine(activity.getString(R.string.bridetia_password_verification_code_unreceived_tip3));
            spanUtils.appendLine(activity.getString(R.string.bridetia_password_verification_code_unreceived_tip4));
            spanUtils.appendLine(activity.getString(R.string.bridetia_password_verification_code_unreceived_tip5));
            activity.unreceivedCodeTip = spanUtils.create().toString();
            // The dialog only informs the user; the single button just closes it.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.bridetia_password_verification_code_unreceived_hint)
                    .setMessage(activity.unreceivedCodeTip)
                    .setCancelable(true)
                    .setNegativeButton(R.string.bridetia_known, null);
            builder.show();
        }
    }

    /**
     * 验证码弹窗返回或关闭时，恢复按钮状态并关闭弹窗
     */
    static class VerifyCodeBackListener implements OnBackListener {
        public final AuthorizeTempActivity activity;

        public VerifyCodeBackListener(AuthorizeTempActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onBack() {
            // Both back and close put the submit button back to state 1 so another submit is possible.
            activity.submitButton.updateState(1);
            activity.verifyCodeDialog.dismiss();
        }

        @Override
        public void onClose() {
            activity.submitButton.updateState(1);
            activity.verifyCodeDialog.dismiss();
        }
    }

    static class EndTimePickerCallback implements TimePickerDialogCallback {
        public final AuthorizeTempActivity activity;

        public EndTimePickerCallback(AuthorizeTempActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onConfirm(String title, long pickTime) {
            // The picked time is formatted with the activity's date format and shown as the end time.
            String unlockTime = androidx.camera.core.impl.utils.TimestampFormatter.format(pickTime, activity.dateFormat);
            activity.endTimeTextView.setText(unlockTime);
            // Returning true accepts the chosen time.
            return true;
        }

        @Override
        public void onClear() {

        }
    }
}
