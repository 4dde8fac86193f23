/*
 * Handles the outcome of a warning action on ResidentDetailActivity. It first restores the button
 * that started the action, chosen by type, to state 1. On success it posts TRUE on the
 * refresh_resident LiveEventBus channel and closes the activity; on failure it keeps the screen
 * open and shows a top tip chosen from the ErrorInfo code.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminWarningResidentDetailActivityBinding;

import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Result;
import app.util.misc.ResultValues;

import errors.ErrorInfo;

import timber.log.Timber;

/**
 * <p>处理告警的响应监听</p>
 */
public final class WarningHandleObserver implements Observer<Result<Object>> {

    private final ResidentDetailActivity activity;
    // 0: result of the cancel-warning button, otherwise of the check button
    private final int type;

    public WarningHandleObserver(ResidentDetailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onChanged(Result<Object> objectResult) {
        // The button is reset before the result is inspected, so it is restored on both success
        // and failure.
        BridetiaAdminWarningResidentDetailActivityBinding binding = activity.binding;
        if (type == 0) {
            binding.cancelWarning.updateState(1);
        } else {
            binding.actionCheck.updateState(1);
        }

        Object objectResult2 = ResultValues.rawValue(objectResult);

        // The event is posted before finish so whoever listens on refresh_resident hears it while
        // this screen closes.
        if (!(objectResult2 instanceof Result.Failure)) {
            LiveEventBus.get("refresh_resident").post(Boolean.TRUE);
            activity.finish();
        } else {
            Throwable throwable = ResultValues.exceptionOf(objectResult);
            Timber.i("%s, %s", throwable == null ? null : throwable.getMessage(), throwable == null ? null : throwable.getCause() == null ? null : throwable.getCause().getMessage());
            // Code -3 maps to the overtime tip, -1 to the no-network tip, any other ErrorInfo code
            // to the generic load error; a failure that is not an ErrorInfo is only logged and
            // shows no tip.
            if (throwable != null && throwable instanceof ErrorInfo) {
                switch (((ErrorInfo) throwable).errorCode) {
                    case -3:
                        activity.showWarningTopTip(R.string.load_overtime_network);
                        break;
                    case -1:
                        activity.showWarningTopTip(R.string.load_no_network);
                        break;
                    default:
                        activity.showWarningTopTip(R.string.load_data_error_2);
                        break;
                }
            }
        }

    }
}
