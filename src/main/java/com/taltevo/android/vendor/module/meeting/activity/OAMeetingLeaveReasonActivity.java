package com.taltevo.android.vendor.module.meeting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.meeting.databinding.ActivityOaMeetingLeaveReasonBinding;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.AskForLeaveCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.AskForLeaveRequest;
import com.taltevo.rest.RestResponseBase;

/**
 * Asks for leave from a meeting with a typed reason; on success the reason goes back to the caller
 * as "ask_for_leave_reason".
 */
public class OAMeetingLeaveReasonActivity extends BaseFragmentActivity implements RestCallback {
    public static final int MENU_DONE = 0;
    private static final int MAX_LENGTH = 200;

    private ActivityOaMeetingLeaveReasonBinding binding;
    private long meetingReservationId;
    private long organizationId;
    private String reason = "";

    /**
     * Starts this screen for a result. Only a successful request returns RESULT_OK, with the sent
     * reason under "ask_for_leave_reason".
     */
    public static void actionActivityForResult(int requestCode, Activity activity, long meetingReservationId, long organizationId) {
        Intent intent = new Intent(activity, OAMeetingLeaveReasonActivity.class);
        intent.putExtra("meetingReservationId", meetingReservationId);
        intent.putExtra("organizationId", organizationId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOaMeetingLeaveReasonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Missing extras read as 0, and that value is sent to the server as it is.
        meetingReservationId = getIntent().getLongExtra("meetingReservationId", 0);
        organizationId = getIntent().getLongExtra("organizationId", 0);
        binding.tvInputCount.setText("0/" + MAX_LENGTH);
        binding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts anything past 200 characters, so a paste of 250 keeps the first 200. The
                // delete fires this watcher again, which then finds 200 and only updates the
                // counter.
                if (s.length() > MAX_LENGTH) {
                    s.delete(MAX_LENGTH, s.length());
                }
                binding.tvInputCount.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        // MENU_DONE is the id that onMenuClick matches to send the request.
        navigationBar.addTextMenuView(MENU_DONE, R.string.button_done);
    }

    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == MENU_DONE) {
            // The trimmed text is kept in a field so that onRestComplete returns exactly what was
            // sent, not what the box holds later.
            reason = binding.editContent.getText().toString().trim();
            AskForLeaveCommand command = new AskForLeaveCommand();
            command.setOrganizationId(organizationId);
            command.setMeetingReservationId(meetingReservationId);
            command.setReason(reason);
            AskForLeaveRequest request = new AskForLeaveRequest(this, command);
            request.setRestCallback(this);
            executeRequest(request.call());
            return true;
        }
        return super.onMenuClick(menuId);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The response body is not read. The caller gets back only the reason that was sent.
        Intent intent = new Intent();
        intent.putExtra("ask_for_leave_reason", reason);
        setResult(RESULT_OK, intent);
        finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // A null description becomes an empty string before it reaches a dialog or toast.
        String message = errorDescription == null ? "" : errorDescription;
        // The mode picks what LeaveReasonDialogListener does when its button is pressed. 100010
        // and 100022 share mode 1. For 100011 and 100015 a local string replaces the server text.
        // Any other code only shows a toast and leaves the screen open.
        switch (errorCode) {
            case 100007:
                showFailureDialog(message, 0);
                return true;
            case 100010:
            case 100022:
                showFailureDialog(message, 1);
                return true;
            case 100011:
                showFailureDialog(getString(R.string.oa_meeting_has_end), 2);
                return true;
            case 100015:
                showFailureDialog(getString(R.string.oa_meeting_has_begun), 2);
                return true;
            default:
                ToastManager.show(this, message);
                return true;
        }
    }

    /**
     * The dialog cannot be cancelled, so back or an outside tap never closes it. It closes only
     * through the button, which always runs the listener for the chosen mode.
     */
    private void showFailureDialog(String message, int mode) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.oa_meeting_ask_for_failure)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(R.string.know_the, new LeaveReasonDialogListener(this, mode))
                .show();
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only QUIT is reported to the user. Other state changes are ignored.
        if (state == RestRequestBase.RestState.QUIT) {
            ToastManager.showToastShort(this, R.string.net_error_wait_retry);
        }
    }
}
