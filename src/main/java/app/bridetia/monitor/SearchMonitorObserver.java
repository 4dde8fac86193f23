/*
 * An observer for the search monitor activity with three branches chosen by a selector. Selector 1
 * handles Result failures. Selector 0 shows search results and hides the keyboard when there are
 * any. Any other value writes a keyword back into the search view. Each branch casts the incoming
 * Object, so the stream it observes must carry the type its selector expects.
 */
package app.bridetia.monitor;

import errors.ErrorInfo;
import kotlin.Result;
import app.util.misc.ResultValues;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.NavigatorSearchView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.SearchMonitorActivity;

import java.util.List;


import org.apache.commons.collections4.CollectionUtils;

import timber.log.Timber;

/**
 * 搜索监控界面使用
 */
public final class SearchMonitorObserver implements Observer {
    public final int caseSelector;
    public final SearchMonitorActivity activity;

    public SearchMonitorObserver(SearchMonitorActivity activity, int caseSelector) {
        this.caseSelector = caseSelector;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.caseSelector) {
            case 1: {
                Result result = (Result) object;
                Object value = ResultValues.rawValue(result);
                // A successful Result does nothing here; only a failure is logged and may change
                // the UI.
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
                    forest.i("%s, %s", args);
                    // Only ErrorInfo changes the progress view; other throwables are only logged.
                    if (error != null && error instanceof ErrorInfo) {
                        int code = ((ErrorInfo) error).code;
                        // -3 shows networkblocked and -1 shows networkNo. Any other code, for
                        // example 401, shows the load_data_error_2 text through uiProgress.error.
                        if (code != -3) {
                            if (code != -1) {
                                UiProgress uiProgress = activity.uiProgress;
                                uiProgress.error(activity.getString(R.string.load_data_error_2));
                            } else {
                                UiProgress uiProgress = activity.uiProgress;
                                uiProgress.networkNo();
                            }
                        } else {
                            UiProgress uiProgress = activity.uiProgress;
                            uiProgress.networkblocked();
                        }
                    }
                }
                break;
            }
            case 0: {
                List list = (List) object;
                // CollectionUtils.isNotEmpty counts null as empty, so a null list takes the
                // empty-result branch instead of throwing.
                if (CollectionUtils.isNotEmpty(list)) {
                    activity.adapter.setNewInstance(list);
                    // 有搜索结果时收起软键盘
                    InputMethodManager inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager.class);
                    // If no InputMethodManager is available, the keyboard is left open but the
                    // results are still marked as loaded.
                    if (inputMethodManager != null) {
                        View currentFocus = activity.getCurrentFocus();
                        // When nothing has focus, a null token is passed.
                        inputMethodManager.hideSoftInputFromWindow(currentFocus == null ? null
                                : currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    UiProgress uiProgress = activity.uiProgress;
                    uiProgress.loadingSuccess();
                } else {
                    UiProgress uiProgress = activity.uiProgress;
                    // The adapter is not touched on an empty result; only the progress view shows
                    // the empty message.
                    uiProgress.loadingSuccessButEmpty(activity.getString(R.string.bridetia_empty_result));
                }
                break;
            }
            default: {
                String keyword = (String) object;
                // The keyword is written back only if it is non-null and passes
                // Utils.isNullString.
                if (keyword != null && !Utils.isNullString(keyword)) {
                    activity.searchView.setInputText(keyword);
                    // The cursor moves to the end of the restored text; for example, "cam" puts
                    // the selection at 3.
                    activity.searchView.setSelection(keyword.length());
                }
                break;
            }
        }
    }
}
