/*
 * Observes the edit screen's view model and applies each emitted value to the activity, with the
 * handler picked by the selector passed in. Selector 0 fills the editor from a loaded IdiomInfo,
 * selectors 1 and 3 toggle progress from request state, and selectors 2 and 4 finish the screen
 * with RESULT_OK once a save result is not a failure. Selector 4 stores an IdiomInfo in the "data"
 * extra, the same key and type that ActivityResultDispatcher reads on the manage screen to patch
 * its list in place.
 */
package app.expression.callbacks;

import kotlin.Result;
import app.util.misc.ResultValues;
import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.taltevo.android.databinding.ActivityUsefulExpressionsEditBinding;
import com.taltevo.android.modual.form.ui.usefulexpressions.UsefulExpressionsEditActivity;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.generalIdiom.IdiomInfo;

import kotlin.jvm.internal.Intrinsics;


public final class UsefulExpressionsEditObserver implements Observer {

    // Picks which handler this instance runs
    public final int selector;

    public final UsefulExpressionsEditActivity activity;

    public UsefulExpressionsEditObserver(UsefulExpressionsEditActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }


    private void lambda1(IdiomInfo idiomInfo) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // Reading the binding before it is set fails with the Kotlin uninitialized-property
        // exception rather than a plain NullPointerException.
        activity.viewBinding.editText.setText(idiomInfo.getContent());
    }


    private void lambda2(RestRequestBase.RestState it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // A null state fails the preceding check, so the switch only sees real states; any state
        // other than RUNNING hides progress.
        switch (it) {
            case RUNNING: {
                activity.showProgress();
                break;
            }
            default: {
                activity.hideProgress();
                break;
            }
        }
    }


    private void lambda3(RestRequestBase.RestState it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        switch (it) {
            case RUNNING: {
                activity.showProgress();
                break;
            }
            default: {
                activity.hideProgress();
                break;
            }
        }
    }


    private void lambda4(Result it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Object data = ResultValues.rawValue(it);
        // A failed result leaves the screen open and sets no result.
        if (!(data instanceof Result.Failure)) {
            Intent intent = new Intent();
            IdiomInfo idiomInfo = activity.idiomInfo;
            // Without an IdiomInfo the intent has no "data" extra, so ActivityResultDispatcher's
            // manage handler falls back to reloading the list.
            if (idiomInfo != null) {
                intent.putExtra("data", idiomInfo);
            }
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }


    private void lambda5(Result it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Object data = ResultValues.rawValue(it);
        if (!(data instanceof Result.Failure)) {
            // The result is set without an intent, so a receiver reading extras finds none.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public final void onChanged(Object value) {
        switch (selector) {
            case 0:
                lambda1((IdiomInfo) value);
                break;
            case 1:
                lambda2((RestRequestBase.RestState) value);
                break;
            case 2:
                lambda5((Result) value);
                break;
            case 3:
                lambda3((RestRequestBase.RestState) value);
                break;
            default:
                lambda4((Result) value);
                break;
        }
    }
}
