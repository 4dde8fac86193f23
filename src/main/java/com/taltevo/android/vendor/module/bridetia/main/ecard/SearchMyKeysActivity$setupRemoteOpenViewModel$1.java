package com.taltevo.android.vendor.module.bridetia.main.ecard;

import com.taltevo.android.vendor.module.bridetia.R;

import app.util.misc.ResultValues;
import errors.ErrorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows the outcome of a remote open started from the search list. */
public final class SearchMyKeysActivity$setupRemoteOpenViewModel$1 implements Function1<Object, Unit> {

    public final SearchMyKeysActivity activity;

    public SearchMyKeysActivity$setupRemoteOpenViewModel$1(SearchMyKeysActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object result) {
        // The buttons are reset before the result is checked, so every outcome leaves them in
        // state 1.
        activity.updateButton();
        Throwable throwable = ResultValues.exceptionOf(result);
        // No exception means success; an exception that is not ErrorInfo shows no tip at all.
        if (throwable == null) {
            activity.showTopTip(R.string.bridetia_remote_open_success);
        } else if (throwable instanceof ErrorInfo) {
            ErrorInfo errorInfo = (ErrorInfo) throwable;
            // For codes -1 and -3 the message is shown as given; other codes fall back to
            // load_data_error_2 when they have none.
            if (errorInfo.errorCode == -3 || errorInfo.errorCode == -1) {
                activity.showWarningTopTip(errorInfo.getMessage());
            } else {
                String message = errorInfo.getMessage();
                activity.showWarningTopTip(message != null ? message : activity.getString(R.string.load_data_error_2));
            }
        }
        return Unit.INSTANCE;
    }
}
