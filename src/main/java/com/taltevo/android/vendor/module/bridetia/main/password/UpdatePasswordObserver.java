/*
 * One LiveData observer class serves two result streams on the password update screen, chosen by
 * the type given at construction. Type 0 takes verification-code check results and drives the OTP
 * view: it either marks a complete 6-character entry as a success or highlights the rejected span.
 * Every other type takes the password update result. That path re-enables submit, then shows an
 * error tip on a false status, or opens the success screen and finishes on a true status.
 */
package com.taltevo.android.vendor.module.bridetia.main.password;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.yunding.CheckCodeResponse;
import com.taltevo.bridetia.rest.bridetia.yunding.YunDingUpdateCodeResponse;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.rest.common.TrueOrFalseFlag;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class UpdatePasswordObserver implements Observer {

    public final int type;
    public final @NonNull UpdatePasswordActivity activity;

    public UpdatePasswordObserver(@NonNull UpdatePasswordActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // The type fixes the expected payload class; the cast in each branch throws
        // ClassCastException if the observer is attached to the other stream.
        switch (this.type) {
            case 0: {
                final UpdatePasswordActivity activity = this.activity;
                final CheckCodeResponse response = (CheckCodeResponse) it;

                if (response == null)
                    return;

                // Only a code of 0 together with a non-blank back code counts as a rejection;
                // every other response, including a null code, takes the no-error path.
                if (response.getCode() == null || response.getCode() != (byte) 0 || response.getBackCode() == null || StringsKt.isBlank(response.getBackCode())) {
                    // Success is shown only when the trimmed OTP is exactly 6 characters, e.g.
                    // "123 " trims to 3 characters and just resets the view.
                    if (StringsKt.trim(String.valueOf(activity.binding.otpView.getOtp())).toString().length() == 6) {
                        activity.binding.btnSubmit.updateState(1);
                        activity.binding.tvTips.setVisibility(View.GONE);
                        activity.binding.otpView.showSuccess();
                    } else {
                        activity.binding.tvTips.setVisibility(View.GONE);
                        activity.binding.otpView.resetState();
                    }

                } else {
                    activity.binding.tvTips.setVisibility(View.VISIBLE);
                    String value = activity.binding.otpView.getOtp();
                    if (value == null) {
                        value = "";
                    }
                    // Case-sensitive search from index 0 for the back code inside the entered OTP,
                    // e.g. OTP "123456" and back code "34" give position 2.
                    int position = StringsKt.indexOf(value, response.getBackCode(), 0, false);
                    if (position != -1) {
                        // The end is exclusive: with position 2 and a back code of length 2, the
                        // end is 4, and until(2, 4) covers indices 2 and 3.
                        int endPosition = position + response.getBackCode().length();
                        Timber.Forest.i(position + ", " + endPosition);
                        activity.binding.otpView.showError(RangesKt.until(position, endPosition));
                    } else {
                        // When the back code does not occur in the entry there is no span to mark,
                        // so the view is only reset while the tip stays visible.
                        activity.binding.otpView.resetState();
                    }

                }
                return;
            }
            default: {
                final UpdatePasswordActivity activity = this.activity;
                final YunDingUpdateCodeResponse response = (YunDingUpdateCodeResponse) it;
                // The submit button returns to state 1 as soon as any update result arrives,
                // including a null response or an unknown status.
                activity.binding.btnSubmit.updateState(1);
                if (response != null && response.getStatus() != null) {
                    Byte status = response.getStatus();
                    // Both bytes are widened to Integer and compared with areEqual, so the match
                    // is by value rather than by reference.
                    Integer statusValue = status == null ? null : status.intValue();
                    Byte flagCode = TrueOrFalseFlag.FALSE.getCode();
                    if (Intrinsics.areEqual(statusValue, flagCode == null ? null : flagCode.intValue())) {
                        // The tip appears only for a non-empty message; a false status with an
                        // empty message leaves only the button reset as feedback.
                        if (response.getErrorMsg() != null && response.getErrorMsg().length() > 0) {
                            Timber.Forest.i(response.getErrorMsg());
                            TopTip.Param param = new TopTip.Param();
                            param.style = 1;
                            param.message = response.getErrorMsg();
                            TopTip.show(activity, param);
                        }
                    } else {
                        status = response.getStatus();
                        statusValue = status == null ? null : status.intValue();
                        flagCode = TrueOrFalseFlag.TRUE.getCode();
                        // A status matching neither flag code falls through with no action beyond
                        // the button reset.
                        if (Intrinsics.areEqual(statusValue, flagCode == null ? null : flagCode.intValue())) {
                            // The password is taken from the view model before the screen
                            // finishes, so the success screen receives it after this activity is
                            // gone.
                            UpdatePasswordSuccessActivity.Companion.actionActivity(activity, activity.getViewModel().getPassword());
                            activity.finish();
                        }
                    }
                }
            }
        }
    }
}
