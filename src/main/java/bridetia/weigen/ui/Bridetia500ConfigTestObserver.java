/*
 * Updates the configuration test screen from two kinds of event. Mode 0 receives a fresh list of
 * groups, merges it into the activity's groups list behind the existing first entry, then asks the
 * pager adapter to redraw the current page. Other modes receive a Result and act only on failure,
 * logging it and showing an ErrorInfo message when that message is non-empty.
 */
package bridetia.weigen.ui;

import kotlin.Result;
import app.util.misc.ResultValues;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.bridetia.rest.bridetia.weigen.WeigenGroupQrDTO;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ConfigTestActivity;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityConfigTestBinding;

import java.util.List;

import errors.ErrorInfo;
import timber.log.Timber;

/**
 * Mode 0 expects a List of groups, any other mode a Result.
 */
public final class Bridetia500ConfigTestObserver implements Observer {
    public final int mode;
    public final Bridetia500ConfigTestActivity activity;

    public Bridetia500ConfigTestObserver(Bridetia500ConfigTestActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                Bridetia500ConfigTestActivity activity = this.activity;
                List dataList = (List) data;
                // keep the first group and replace the rest with the new list
                WeigenGroupQrDTO dto = activity.groups.get(0);
                activity.groups.clear();
                activity.groups.add(dto);
                activity.groups.addAll(dataList);
                BridetiaAdmin500ActivityConfigTestBinding binding = activity.binding;

                RecyclerView.Adapter adapter = binding.pager.getAdapter();
                if (null != adapter) {
                    // Only currentPage is notified; with no adapter attached the groups list is
                    // still updated but nothing is redrawn.
                    adapter.notifyItemChanged(activity.currentPage);
                    return;
                }

                return;
            }
            default: {
                Bridetia500ConfigTestActivity activity = this.activity;
                Result resultData = (Result) data;
                Object result = ResultValues.rawValue(resultData);
                // Successes are ignored here, so nothing changes on screen.
                if (result instanceof Result.Failure) {
                    Throwable exception = ResultValues.exceptionOf(resultData);
                    Object[] stringArray = new Object[2];
                    stringArray[0] = exception == null ? null : exception.getMessage();
                    String causeMessage = null;
                    if (exception != null) {
                        Throwable cause = exception.getCause();
                        if (cause != null) {
                            causeMessage = cause.getMessage();
                        }
                    }

                    stringArray[1] = causeMessage;
                    Timber.Forest.i("%s, %s", stringArray);
                    if (exception != null && exception instanceof ErrorInfo) {
                        ErrorInfo errorInfo = (ErrorInfo) exception;
                        String errorInfoMessage = errorInfo.getMessage();
                        // Unlike the other observers, an empty or null ErrorInfo message shows no
                        // tip, and the next button is never touched.
                        if (!(errorInfoMessage == null || errorInfoMessage.length() == 0)) {
                            activity.showWarningTopTip(errorInfo.getMessage());
                        }
                    }
                }

                return;
            }
        }
    }
}
