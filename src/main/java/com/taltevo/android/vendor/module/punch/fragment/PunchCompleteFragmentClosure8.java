package com.taltevo.android.vendor.module.punch.fragment;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.rest.techpark.punch.PunchClockRestResponse;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.GetPunchDayStatusRequest;
import com.taltevo.officeauto.rest.techpark.punch.ClockCode;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusCommand;
import com.taltevo.rest.RestResponseBase;

import java.util.TimeZone;

/**
 * Callback for the punch-clock request; on success reloads the day's status, otherwise shows the
 * error dialog.
 */
class PunchCompleteFragmentClosure8 implements RestCallback {
    public final PunchCompleteFragment fragment;
    
    public PunchCompleteFragmentClosure8(PunchCompleteFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase restResponse) {
        request.setRestCallback(null);
        PunchClockRestResponse response = (PunchClockRestResponse) restResponse;
        // Success needs both an HTTP-style 200 and a punch code equal to ClockCode.SUCESS; any
        // other code falls through to the error dialog.
        if(response.getErrorCode().intValue() == 200 && response.getResponse().getPunchCode() == ClockCode.SUCESS.getCode()) {
            // Reload the punch status of the day
            GetPunchDayStatusCommand command = new GetPunchDayStatusCommand();
            command.setTimeZone(TimeZone.getDefault().getID());
            command.setEnterpriseId(this.fragment.organizationId);
            RestRequestBase dayStatusRequest = new GetPunchDayStatusRequest(ModuleApplication.getContext(), command);
            // The reload result is handled by PunchCompleteFragmentClosure9, which refreshes the
            // intervals and redraws the view.
            dayStatusRequest.setRestCallback(new PunchCompleteFragmentClosure9(this.fragment));
            this.fragment.executeRequest(dayStatusRequest.call());
            // One second (1000 ms) later the phone vibrates and the success toast shows,
            // independent of when the day-status reload returns.
            final PunchCompleteFragment fragment = this.fragment;
            fragment.rootContainer.postDelayed(() -> {
                fragment.vibrator();
                ToastManager.show(fragment.activity, R.string.fragment_punch_out_text_0);
            }, 1000);
            return true;
        }

        this.fragment.showErrorDialog();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        request.setRestCallback(null);
        this.fragment.showErrorDialog();
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch(state) {
            // A quit request counts as a failed punch, so the error dialog is shown here too.
            case QUIT: {
                request.setRestCallback(null);
                this.fragment.showErrorDialog();
                break;
            }
            default:
                break;
        }
    }
}
