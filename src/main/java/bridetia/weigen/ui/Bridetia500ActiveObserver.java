/*
 * Drives the activation screen from three kinds of update, chosen by the mode given at
 * construction. Mode 0 receives the lookup of an existing door record: when one exists it shows
 * the already-activated tips and a confirmation dialog whose buttons either set the next button to
 * state 1 or call submitActivation, and when none exists it submits straight away. Mode 1 and the
 * default mode receive a Kotlin Result, log any failure and show ErrorInfo messages as a tip; only
 * the default mode also sets the next button to state 1 on success.
 */
package bridetia.weigen.ui;

import kotlin.Result;
import app.util.misc.ResultValues;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ActiveActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ActiveActivity$onCreate$6$1;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityActiveBinding;

import errors.ErrorInfo;
import timber.log.Timber;

public final class Bridetia500ActiveObserver implements Observer {
    public final int mode;
    public final Bridetia500ActiveActivity activity;

    public Bridetia500ActiveObserver(Bridetia500ActiveActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                Bridetia500ActiveActivity activity = this.activity;
                DoorAccessDTO doorAccessDTO = (DoorAccessDTO) data;
                if (null != doorAccessDTO) {
                    // the door is already activated: show the tips and ask before going on
                    activity.binding.activatedTipsContainer.setVisibility(View.VISIBLE);
                    activity.binding.tvTips.setVisibility(View.VISIBLE);
                    activity.binding.tvTips.setText(activity.getString(R.string.bridetia_500_actived_tips));
                    activity.binding.tvActivatedTips.setVisibility(View.VISIBLE);
                    // Tapping the activated tips line hands the existing record to the click
                    // listener built from the activity and this DTO.
                    activity.binding.tvActivatedTips.setOnClickListener(new Bridetia500ActiveActivity$onCreate$6$1(activity, doorAccessDTO));
                    // The dialog is built once and kept on the activity, so repeated lookups that
                    // find a record show the same instance instead of stacking new ones.
                    if (null == activity.dialog) {
                        activity.dialog = new AlertDialog.Builder(activity)
                                .setMessage(R.string.bridetia_500_actived_dialog_tips)
                                .setNegativeButton(R.string.bridetia_cancel, new Bridetia500ActiveDialogListener(activity, 0))
                                .setPositiveButton(R.string.bridetia_ok, new Bridetia500ActiveDialogListener(activity, 1))
                                .create();
                    }

                    Dialog dialog = activity.dialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                    return;
                }

                // With no record, the tips container is hidden before submitting so tips from an
                // earlier lookup do not stay visible.
                BridetiaAdmin500ActivityActiveBinding binding = activity.binding;
                binding.activatedTipsContainer.setVisibility(View.GONE);
                activity.submitActivation();
                return;
            }
            case 1: {
                Bridetia500ActiveActivity activity = this.activity;
                Result result = (Result) data;
                // Mode 1 ignores successes entirely; rawValue exposes the boxed Result payload,
                // and only a Result.Failure instance marks a failed call.
                Object value = ResultValues.rawValue(result);
                if (!(value instanceof Result.Failure)) {
                    return;
                }

                Throwable cause = ResultValues.exceptionOf(result);
                // Logs the exception message and its cause's message; either slot may be null, so
                // an exception with message msg and no cause logs as "msg, null".
                Object[] args = new Object[2];
                args[0] = cause == null ? null : cause.getMessage();
                String causeMessage;
                Throwable innerCause;
                if (cause != null && (innerCause = cause.getCause()) != null) {
                    causeMessage = innerCause.getMessage();
                } else {
                    causeMessage = null;
                }

                args[1] = causeMessage;
                Timber.Forest.i("%s, %s", args);
                // Only ErrorInfo failures reach the user, as a warning tip, and they set the next
                // button to state 1; other exceptions are only logged and leave the button as it
                // was.
                if (null != cause && cause instanceof ErrorInfo) {
                    ErrorInfo errorInfo = (ErrorInfo) cause;
                    activity.showWarningTopTip(errorInfo.getMessage());
                    BridetiaAdmin500ActivityActiveBinding binding = activity.binding;
                    binding.btnNext.updateState(1);
                }

                return;
            }
            default: {
                Bridetia500ActiveActivity activity = this.activity;
                Result it = (Result) data;
                Object value = ResultValues.rawValue(it);
                // Unlike mode 1, a success here also sets the next button to state 1.
                if (!(value instanceof Result.Failure)) {
                    BridetiaAdmin500ActivityActiveBinding binding = activity.binding;
                    binding.btnNext.updateState(1);
                    return;
                }

                Throwable exception = ResultValues.exceptionOf(it);
                Object[] args = new Object[2];
                args[0] = exception == null ? null : exception.getMessage();
                String causeMessage;
                Throwable innerCause;
                if (exception != null && (innerCause = exception.getCause()) != null) {
                    causeMessage = innerCause.getMessage();
                } else {
                    causeMessage = null;
                }

                args[1] = causeMessage;
                Timber.Forest.i("%s, %s", args);
                // Failure handling matches mode 1: log both messages, then show the tip and set
                // the button only for ErrorInfo.
                if (null != exception && exception instanceof ErrorInfo) {
                    activity.showWarningTopTip(((ErrorInfo) exception).getMessage());
                    BridetiaAdmin500ActivityActiveBinding binding = activity.binding;
                    binding.btnNext.updateState(1);
                }

                return;
            }
        }

    }
}
