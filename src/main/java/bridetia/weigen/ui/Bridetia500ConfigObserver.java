/*
 * Drives the configuration screen from a door lookup and from a Result stream. A found door opens
 * the next configuration screen with the view model's sn and door number, and a missing one shows
 * a not-exist warning. A Result success sets the next button to state 1; a failure is logged, and
 * an ErrorInfo failure also shows a warning tip.
 */
package bridetia.weigen.ui;

import kotlin.Result;
import app.util.misc.ResultValues;
import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ConfigActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ConfigNextActivity;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityConfigBinding;

import errors.ErrorInfo;
import timber.log.Timber;

/**
 * Mode 0 expects a DoorAccessDTO payload, any other mode a Result; attaching the wrong stream
 * makes the cast fail.
 */
public final class Bridetia500ConfigObserver implements Observer {
    public final int mode;
    public final Bridetia500ConfigActivity activity;

    public Bridetia500ConfigObserver(Bridetia500ConfigActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                Bridetia500ConfigActivity activity = this.activity;
                DoorAccessDTO dto = (DoorAccessDTO) data;
                // The DTO is logged even when null, in which case String.valueOf writes the text
                // null.
                Timber.Forest.i(String.valueOf(dto));
                if (null != dto) {
                    // The (int) cast affects only this log line, so the door number prints as a
                    // number; the navigation call below passes the raw value and an empty last
                    // argument.
                    Timber.Forest.i(activity.getViewModel().getSn() + ", " + (int) activity.getViewModel().getDoorNo());
                    Bridetia500ConfigNextActivity.Companion.actionActivity(activity, activity.getViewModel().getSn(), activity.getViewModel().getDoorNo(), "");
                } else {
                    activity.showWarningTopTip(R.string.bridetia_500_not_exist);
                }
                return;
            }
            default: {
                Bridetia500ConfigActivity activity = this.activity;
                Result result = (Result) data;
                Timber.Forest.i(String.valueOf(result));
                Object value = ResultValues.rawValue(result);
                // rawValue returns the boxed payload; only a Result.Failure instance is treated as
                // failure, so a success carrying null still sets the button to state 1.
                if (!(value instanceof Result.Failure)) {
                    BridetiaAdmin500ActivityConfigBinding binding = activity.binding;
                    binding.btnNext.updateState(1);
                } else {
                    Throwable exception = ResultValues.exceptionOf(result);
                    // Both the exception message and its cause's message are logged; with no
                    // exception or no cause the slot stays null.
                    Object[] args = new Object[2];
                    args[0] = exception == null ? null : exception.getMessage();
                    String causeMessage;
                    Throwable cause;
                    if (exception != null && (cause = exception.getCause()) != null) {
                        causeMessage = cause.getMessage();
                    } else {
                        causeMessage = null;
                    }

                    args[1] = causeMessage;
                    Timber.Forest.i("%s, %s", args);
                    // Failures that are not ErrorInfo are only logged, with no tip and no change
                    // to the next button.
                    if (null != exception && exception instanceof ErrorInfo) {
                        ErrorInfo errorInfo = (ErrorInfo) exception;
                        activity.showWarningTopTip(errorInfo.getMessage());
                        BridetiaAdmin500ActivityConfigBinding binding = activity.binding;
                        binding.btnNext.updateState(1);
                    }
                }
                return;
            }
        }
    }
}
