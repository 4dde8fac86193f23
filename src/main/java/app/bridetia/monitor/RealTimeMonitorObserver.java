/*
 * A LiveData observer that the real-time monitor fragment can attach to three different streams;
 * the constructor's selector picks the handling. Selector 0 takes a permission pair: if access is
 * granted, search is enabled and default view-model parameters are set; if not, a no-permission
 * state is shown. Selector 1 takes a kotlin Result and maps failures to progress error states. Any
 * other selector takes the camera list and fills the adapter. Each branch casts the raw Object, so
 * the selector must match the stream's value type or a ClassCastException follows.
 */
package app.bridetia.monitor;

import errors.ErrorInfo;
import kotlin.Result;
import app.util.misc.ResultValues;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.bridetia.rest.bridetia.monitor.StatusType;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.RealTimeMonitorFragment;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminMonitorRealTimeFragmentBinding;

import java.util.List;

import kotlin.Pair;

import timber.log.Timber;
import android.view.View;

/**
 * 实时监控界面使用
 */
public final class RealTimeMonitorObserver implements Observer {
    public final int caseSelector;
    public final RealTimeMonitorFragment fragment;

    public RealTimeMonitorObserver(RealTimeMonitorFragment fragment, int caseSelector) {
        this.caseSelector = caseSelector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        int caseSelector = this.caseSelector;
        switch (caseSelector) {
            case 0: {
                Pair pair = (Pair) object;
                // The first element is unboxed, so a null Boolean throws NullPointerException.
                Boolean bl = (Boolean) pair.getFirst();

                if (bl.booleanValue()) {
                    fragment.searchEnabled = true;
                    fragment.refreshOptionsMenu();
                    // Sets the default query: an empty keyword, all statuses, and null for the
                    // other two parameters. The return skips the dropdown handling below.
                    fragment.getViewModel().setParameters("", null, StatusType.ALL.getCode(), null);
                    return;
                }
                UiProgress uiProgress = fragment.progress;

                // 有返回的提示文字时优先显示，否则显示默认的无权限提示
                String message;
                // The second element is cast to CharSequence. A non-empty string is shown as it
                // is; "" falls back to the lack-permissions text.
                if (((CharSequence) pair.getSecond()).length() > 0) {
                    message = (String) pair.getSecond();
                } else {
                    message = fragment.getString(R.string.bridetia_lack_permissions);
                }

                uiProgress.noPermission(message);

                BridetiaAdminMonitorRealTimeFragmentBinding binding = fragment.binding;
                // The dropdown is hidden while permission is missing; the list branch shows it
                // again.
                binding.dropdownview.setVisibility(View.GONE);
                break;
            }
            case 1: {
                Result result = (Result) object;
                Object value = ResultValues.rawValue(result);
                // A successful Result is ignored here; only a failure changes logging or UI.
                if (value instanceof Result.Failure) {
                    Throwable error = ResultValues.exceptionOf(result);
                    Timber.Forest forest = Timber.Forest;
                    Object[] args = new Object[2];
                    args[0] = error == null ? null : error.getMessage();
                    String causeMessage;
                    Throwable cause;
                    if (error != null && (cause = error.getCause()) != null) {
                        causeMessage = cause.getMessage();
                    } else {
                        causeMessage = null;
                    }
                    args[1] = causeMessage;
                    // Logs the error message and its cause's message at info level; either
                    // argument may be null.
                    forest.i("%s, %s", args);
                    // Only ErrorInfo failures hide the dropdown and set a progress state; any
                    // other throwable is only logged.
                    if (error != null && error instanceof ErrorInfo) {
                        BridetiaAdminMonitorRealTimeFragmentBinding binding = fragment.binding;
                        binding.dropdownview.setVisibility(View.GONE);
                        int code = ((ErrorInfo) error).code;
                        // -3 shows networkblocked and -1 shows networkNo. Any other code, for
                        // example 500, falls through to apiError.
                        if (code != -3) {
                            if (code != -1) {
                                UiProgress uiProgress = fragment.progress;
                                uiProgress.apiError();
                            } else {
                                UiProgress uiProgress = fragment.progress;
                                uiProgress.networkNo();
                            }
                        } else {
                            UiProgress uiProgress = fragment.progress;
                            uiProgress.networkblocked();
                        }
                    }
                }
                break;
            }
            default: {
                List list = (List) object;
                // With a null or empty list the adapter gets no new data. It is only asked to
                // redraw what it already holds, and the empty-video message is shown.
                if (list != null && !list.isEmpty()) {
                    fragment.adapter.setNewInstance(list);
                    UiProgress uiProgress = fragment.progress;
                    uiProgress.loadingSuccess();
                } else {
                    RecyclerView.Adapter adapter = fragment.adapter;
                    adapter.notifyDataSetChanged();
                    UiProgress uiProgress = fragment.progress;
                    uiProgress.loadingSuccessButEmpty(fragment.getString(R.string.bridetia_monitor_empty_video));
                }
                BridetiaAdminMonitorRealTimeFragmentBinding binding = fragment.binding;
                // The dropdown is shown in both list cases, undoing the hide done by branches 0
                // and 1.
                binding.dropdownview.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
