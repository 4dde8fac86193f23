/*
 * Reacts to LiveData results on the capture screen, and the type given at construction fixes which
 * branch runs. Type 0 takes a result whose success opens QRActiveSuccessActivity; any other type
 * takes one whose success carries a config string for ConfigCodeActivity. Each branch logs the
 * result through Timber. On a usable success it then starts the next screen and finishes the
 * capture activity; on failure it keeps the activity open and shows an alert with the error
 * message.
 */
package app.bridetia.activation;

import kotlin.Result;
import app.util.misc.ResultValues;
import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.ThirdPartActivingCommand;
import com.taltevo.bridetia.rest.bridetia.ThirdPartCustomConfigRestResponse;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.ConfigCodeActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.MoredianCaptureActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.QRActiveSuccessActivity;


import timber.log.Timber;

public final class CaptureResultObserver implements Observer {
    // Selects which of the two callbacks this observer runs.
    public final int type;
    public final MoredianCaptureActivity activity;

    public CaptureResultObserver(MoredianCaptureActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                MoredianCaptureActivity activity = this.activity;
                // obj must be a Result, or the cast throws ClassCastException.
                Result result = (Result) obj;
                /**
                 * @desc 处理申请三方激活/更新三方的结果
                 */
                Timber.Forest forest = Timber.Forest;
                Object value = ResultValues.rawValue(result);
                forest.i(ResultValues.describe(result));
                if (!(value instanceof Result.Failure)) {
                    // The success value itself is not read here. The name passed on comes from
                    // activity.activingCommand, and a null command or a null name becomes an empty
                    // string.
                    ThirdPartActivingCommand activingCommand = activity.activingCommand;
                    String name = activingCommand != null ? activingCommand.getName() : null;
                    QRActiveSuccessActivity.Companion.actionActivity(activity, name != null ? name : "");
                    activity.finish();
                } else {
                    Throwable error = ResultValues.exceptionOf(result);
                    Throwable cause;
                    // Logs the error's message and its cause's message; either may be null and is
                    // then printed as null.
                    forest.i("%s, %s", error != null ? error.getMessage() : null, (error == null || (cause = error.getCause()) == null) ? null : cause.getMessage());
                    // The positive button has a null listener, so tapping it just dismisses the
                    // alert; a null message is passed on as it is.
                    Dialog create = new AlertDialog.Builder(activity).setMessage(error != null ? error.getMessage() : null).setPositiveButton(R.string.bridetia_known, null).create();
                    create.show();
                }
                return;
            }
            default: {
                Activity activity = this.activity;
                Result result = (Result) obj;

                /**
                 * @desc 处理获取自定义配置结果
                 */

                Timber.Forest forest = Timber.Forest;
                Object value = ResultValues.rawValue(result);
                forest.i(ResultValues.describe(result));
                boolean failed = value instanceof Result.Failure;
                if (!failed) {
                    // A non-failure value of any other type throws ClassCastException here, while
                    // a null value passes the cast.
                    ThirdPartCustomConfigRestResponse response = (ThirdPartCustomConfigRestResponse) value;
                    // This needs a non-null response, a non-null inner response and a non-empty
                    // result string. Otherwise nothing is started, and the capture screen stays
                    // open without any message.
                    if (response != null && response.getResponse() != null && !TextUtils.isEmpty(response.getResponse().getResult())) {

                        ConfigCodeActivity.Companion companion = ConfigCodeActivity.Companion;
                        String configResult = response.getResponse().getResult();
                        companion.actionActivity(activity, configResult);
                        activity.finish();
                    }
                } else {
                    Throwable error = ResultValues.exceptionOf(result);
                    Throwable cause;
                    forest.i("%s, %s", error != null ? error.getMessage() : null, (error == null || (cause = error.getCause()) == null) ? null : cause.getMessage());
                    String message = error == null ? null : error.getMessage();
                    // Unlike type 0, a null error or a null message is shown as an empty string.
                    Dialog create = new AlertDialog.Builder(activity).setMessage(message != null ? message : "").setPositiveButton(R.string.bridetia_known, null).create();
                    create.show();
                }
                return;
            }
        }
    }
}
