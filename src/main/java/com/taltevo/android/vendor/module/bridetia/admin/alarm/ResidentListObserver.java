/*
 * Drives the resident alarm list in ResidentFragment. With type 0 it ignores the value and asks
 * the fragment's AlarmViewModel for a fresh list; otherwise it reads a kotlin Result and fills the
 * adapter, updates the refresh layout footer and switches the progress view between content, empty
 * and error states. The view model's isFirstPage and isLoadMore decide whether rows replace or
 * extend the list and whether more pages are offered.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.alarm.viewmodel.AlarmViewModel;
import com.taltevo.rest.common.TrueOrFalseFlag;

import java.util.List;

import kotlin.Result;
import app.util.misc.ResultValues;

import errors.ErrorInfo;

import timber.log.Timber;

/**
 * Reloads the resident alarm list, or shows a loaded list in the fragment.
 */
public final class ResidentListObserver implements Observer<Object> {

    private final ResidentFragment fragment;
    // 0: reload the list, otherwise show the loaded result
    private final int type;

    public ResidentListObserver(ResidentFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onChanged(Object o) {
        // This path returns early, so finishRefresh at the end is not called for a reload trigger.
        if (type == 0) {
            AlarmViewModel viewModel = fragment.getViewModel();
            // The two flags are passed as byte codes taken from TrueOrFalseFlag, TRUE first then
            // FALSE.
            viewModel.listAlarm(TrueOrFalseFlag.TRUE.getCode().byteValue(), TrueOrFalseFlag.FALSE.getCode().byteValue());
            return;
        }
        // For any type other than 0 the value must be a kotlin Result, or this cast throws.
        Result<?> listResult2 = (Result<?>) o;
        Object objectResult = ResultValues.rawValue(listResult2);
        if (!(objectResult instanceof Result.Failure)) {
            boolean isEmpty = true;
            List data = (List) (objectResult instanceof Result.Failure ? null : objectResult);
            if (data != null && !data.isEmpty()) {
                isEmpty = false;
            }
            if (!isEmpty) {
                Timber.i(String.valueOf(objectResult instanceof Result.Failure ? null : objectResult));
                // A later page is appended: 20 shown rows plus a 10-row page gives 30; the first
                // page replaces everything.
                if (!fragment.getViewModel().isFirstPage()) {
                    fragment.adapter.addData(data);
                } else {
                    fragment.adapter.setNewInstance((List) (objectResult instanceof Result.Failure ? null : objectResult));
                }
                // When the view model reports no further pages, the footer is closed with
                // no-more-data so load-more stops being offered.
                if (fragment.getViewModel().isLoadMore()) {
                    fragment.binding.smartRefreshLayout.finishLoadMore();
                } else {
                    fragment.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                // After setNewInstance or addData the count is read back to pick between the empty
                // message and the content view.
                if (fragment.adapter.getItemCount() == 0) {
                    fragment.uiProgress.loadingSuccessButEmpty("暂无住户预警");
                } else {
                    fragment.uiProgress.loadingSuccess();
                }
            } else if (!fragment.getViewModel().isFirstPage() && fragment.adapter.getItemCount() > 0) {
                // An empty later page keeps the shown rows and closes the load-more footer.
                fragment.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                fragment.uiProgress.loadingSuccessButEmpty("暂无住户预警");
            }
        } else {
            Throwable throwable = ResultValues.exceptionOf(listResult2);
            Timber.i("%s, %s", throwable == null ? null : throwable.getMessage(), throwable == null ? null : throwable.getCause() == null ? null : throwable.getCause().getMessage());
            // Only ErrorInfo failures change the UI; any other throwable, or none, is only logged
            // before the refresh ends.
            if (throwable != null && throwable instanceof ErrorInfo) {
                switch (((ErrorInfo) throwable).errorCode) {
                    case -3:
                        fragment.uiProgress.networkblocked();
                        break;
                    case -1:
                        fragment.uiProgress.networkNo();
                        break;
                    default:
                        // With rows already shown, a failed page keeps them and marks the
                        // load-more as failed instead of replacing the list with an error page.
                        if (fragment.adapter.getItemCount() == 0) {
                            fragment.uiProgress.error(fragment.getString(R.string.load_data_error_2));
                        } else {
                            fragment.binding.smartRefreshLayout.finishLoadMore(false);
                        }
                        break;
                }
            }
        }
        // Reached for every non-zero type, success or failure, so the pull-to-refresh indicator
        // always stops.
        fragment.binding.smartRefreshLayout.finishRefresh();
    }
}
