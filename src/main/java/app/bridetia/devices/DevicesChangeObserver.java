/*
 * Feeds device-list updates into the devices screen's adapter, refresh footer and progress view.
 * In mode 0 the value is a page of devices. A non-empty page is appended on load-more or replaces
 * the list otherwise, and the footer stays open only while the view model still holds a next-page
 * anchor. Any other mode treats the value as a Kotlin Result and, for a failure carrying an
 * ErrorInfo, picks a network, error or footer state from its code.
 */
package app.bridetia.devices;

import kotlin.Result;
import app.util.misc.ResultValues;
import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.DevicesActivity;

import java.util.List;

import errors.ErrorInfo;

import timber.log.Timber;

public final class DevicesChangeObserver implements Observer {

  // 0 表示设备列表数据，其他表示加载结果
  public final int mode;
  public final DevicesActivity activity;

  /**
   * One activity can register two instances, one per mode, since mode fixes how every later value
   * is cast.
   */
  public DevicesChangeObserver(DevicesActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override public void onChanged(Object data) {
    switch (mode) {
      case 0: {
        // A null or empty load-more page over a listed list closes the footer with no more data;
        // any other null or empty page shows the empty state and leaves the adapter untouched.
        List result = (List) data;
        if (result == null || result.isEmpty()) {
          if (activity.getViewModel().isLoadMore() && activity.adapter.getItemCount() > 0) {
            activity.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
          } else {
            activity.progress.loadingSuccessButEmpty();
          }
        } else {
          if (activity.getViewModel().isLoadMore()) {
            activity.adapter.addData(result);
          } else {
            activity.adapter.setNewInstance(result);
          }

          // Read after the adapter is updated, so a last page with no anchor is still shown before
          // the footer reports no more data.
          if (activity.getViewModel().getNextPageAnchor() != null) {
            activity.binding.smartRefreshLayout.finishLoadMore();
          } else {
            activity.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
          }
          activity.progress.loadingSuccess();
        }
        return;
      }
      default: {
        // 加载失败时根据错误码显示对应状态
        Result loadResult = (Result) data;
        Object value = ResultValues.rawValue(loadResult);
        // Only a failed Result is handled; a successful one leaves the screen as it is.
        if (value instanceof Result.Failure) {
          Throwable error = ResultValues.exceptionOf(loadResult);
          Timber.Forest.i("%s, %s",
              error == null ? null : error.getMessage(),
              error == null || error.getCause() == null ? null : error.getCause().getMessage());
          // A failure that is not an ErrorInfo is only logged.
          if (error instanceof ErrorInfo) {
            int code = ((ErrorInfo) error).code;
            // Codes -3 and -1 get their own network states. Any other code shows a full error page
            // only when nothing is listed; otherwise the load-more footer fails so the listed
            // devices stay visible.
            if (code == -3) {
              activity.progress.networkblocked();
            } else if (code == -1) {
              activity.progress.networkNo();
            } else if (activity.adapter.getItemCount() == 0) {
              activity.progress.error(activity.getString(R.string.load_data_error_2));
            } else {
              activity.binding.smartRefreshLayout.finishLoadMore(false);
            }
          }
        }
      }
    }
  }
}
