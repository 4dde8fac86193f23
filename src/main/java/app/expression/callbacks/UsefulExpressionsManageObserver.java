/*
 * Observes the manage screen's view model: even selectors drive the progress indicator from
 * request state, and odd selectors apply the loaded list, a deletion or a final save result. List
 * updates change activity.idiomInfoList in place, the same list ActivityResultDispatcher patches
 * after an edit, and then notify the adapter if one exists. Selector 4 also opens the exit
 * confirmation once a request is DONE. Selector 5 finishes with RESULT_OK on success or shows that
 * confirmation on failure.
 */
package app.expression.callbacks;

import kotlin.Result;
import app.util.misc.ResultValues;
import android.app.Activity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.databinding.ActivityUsefulExpressionsManageBinding;
import com.taltevo.android.modual.form.ui.usefulexpressions.UsefulExpressionsManageActivity;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generalIdiom.GeneralIdiomListRestResponse;
import com.taltevo.rest.generalIdiom.IdiomInfo;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;


/**
 * Selectors 0, 2 and 4 expect RestState values, and 1, 3 and 5 expect Result values. Each
 * instance must be attached to a source of the matching type.
 */
public final class UsefulExpressionsManageObserver implements Observer {

    // Picks which handler this instance runs
    public final int selector;

    public final UsefulExpressionsManageActivity activity;

    public UsefulExpressionsManageObserver(UsefulExpressionsManageActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }


    private void lambda1(RestRequestBase.RestState it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null state is not RUNNING, so it hides the progress.
        if (it == RestRequestBase.RestState.RUNNING) {
            activity.showProgress();
        } else {
            activity.hideProgress();
        }
    }


    private void lambda2(Result it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Object data = ResultValues.rawValue(it);
        if (!(data instanceof Result.Failure)) {
            if (data instanceof Result.Failure) {
                data = null;
            }
            // Only a GeneralIdiomListRestResponse replaces the list; any other success value is
            // ignored.
            if (data != null && data instanceof GeneralIdiomListRestResponse) {
                List<IdiomInfo> items = activity.idiomInfoList;

                // Clearing and refilling keeps the same list object that ActivityResultDispatcher
                // also edits, rather than swapping in the response's list.
                items.clear();
                List<IdiomInfo> response = ((GeneralIdiomListRestResponse) data).getResponse();
                Intrinsics.checkNotNullExpressionValue(response, "response.response");
                items.addAll(response);

                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                if (activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // Jumps back to the top so the refreshed list is shown from its first item.
                activity.binding.recyclerview.scrollToPosition(0);
            }
        }
    }


    private void lambda3(RestRequestBase.RestState it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Same progress rule as selector 0.
        if (it == RestRequestBase.RestState.RUNNING) {
            activity.showProgress();
        } else {
            activity.hideProgress();
        }
    }


    private void lambda4(Result it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Object data = ResultValues.rawValue(it);
        if (!(data instanceof Result.Failure)) {
            if (data instanceof Result.Failure) {
                data = null;
            }
            // A success with no value removes nothing but still refreshes the header.
            if (data == null) {
                activity.refreshHeader();
                return;
            }

            Object deleteId = data;

            List<IdiomInfo> items = activity.idiomInfoList;
            // deleteId is typed Object, so the Object constructor is chosen and IdMatchPredicate
            // compares each IdiomInfo id with it; with a delete id of 7, every entry whose id
            // equals 7 is removed.
            items.removeIf(new IdMatchPredicate(deleteId));

            RecyclerView.Adapter adapter = activity.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // The header refresh runs after both the removal and the adapter notice.
            activity.refreshHeader();
        }
    }


    /**
     * RUNNING maps to 1 and DONE to 2. Any other or a null state maps to -1, which
     * only hides the progress.
     */
    private void lambda5(RestRequestBase.RestState it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // 1 is the running state; 2 hides the progress and shows the exit confirmation
        int state = it == RestRequestBase.RestState.RUNNING ? 1
                : it == RestRequestBase.RestState.DONE ? 2 : -1;
        if (state == 1) {
            activity.showProgress();
        } else if (state == 2) {
            activity.hideProgress();
            activity.showExitConfirmDialog();
        } else {
            activity.hideProgress();
        }
    }


    private void lambda6(Result it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Object data = ResultValues.rawValue(it);
        // On failure no result is set and the exit confirmation is shown instead.
        if (!(data instanceof Result.Failure)) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.showExitConfirmDialog();
        }
    }

    @Override
    public final void onChanged(Object value) {
        switch (selector) {
            case 0:
                lambda1((RestRequestBase.RestState) value);
                break;
            case 1:
                lambda2((Result) value);
                break;
            case 2:
                lambda3((RestRequestBase.RestState) value);
                break;
            case 3:
                lambda4((Result) value);
                break;
            case 4:
                lambda5((RestRequestBase.RestState) value);
                break;
            // Selector 5 and any higher value reach the final-save handler, which expects a
            // Result.
            default:
                lambda6((Result) value);
                break;
        }
    }
}
