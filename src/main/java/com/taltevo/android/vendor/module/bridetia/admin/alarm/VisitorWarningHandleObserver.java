package com.taltevo.android.vendor.module.bridetia.admin.alarm;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminWarningVisitorFaceDetailActivityBinding;

import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Result;
import app.util.misc.ResultValues;

import errors.ErrorInfo;

import timber.log.Timber;

/**
 * <p>访客预警详情里处理告警的响应监听</p>
 */
public final class VisitorWarningHandleObserver implements Observer<Result<Object>> {

    private final VisitorFaceDetailActivity activity;
    // 0: result of the cancel-warning button, otherwise of the check button
    private final int type;

    public VisitorWarningHandleObserver(VisitorFaceDetailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onChanged(Result<Object> objectResult) {
        BridetiaAdminWarningVisitorFaceDetailActivityBinding binding = activity.binding;
        if (type == 0) {
            binding.cancelWarning.updateState(1);
        } else {
            binding.actionCheck.updateState(1);
        }

        Object objectResult2 = ResultValues.rawValue(objectResult);

        // On success the visitor list is told to refresh, and then this screen closes.
        if (!(objectResult2 instanceof Result.Failure)) {
            LiveEventBus.get("refresh_visitor").post(Boolean.TRUE);
            activity.finish();
        } else {
            Throwable throwable = ResultValues.exceptionOf(objectResult);
            Timber.i("%s", throwable == null ? null : throwable.getMessage());
            if (throwable instanceof ErrorInfo) {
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
