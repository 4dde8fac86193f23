/*
 * Handles results from screens opened by the useful-expressions panel: on RESULT_OK it reloads the
 * panel's list through the view model, and on RESULT_CANCELED it closes the dialog. Selector 0
 * also collapses the panel before reloading, while any other selector reloads without touching
 * isExpanded.
 */
package app.expression.callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.taltevo.android.modual.form.ui.usefulexpressions.SelectUsefulExpressionsPanelFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UsefulExpressionsPanelResultCallback implements ActivityResultCallback {

    // Picks which handler this instance runs
    public final int selector;

    public final SelectUsefulExpressionsPanelFragment fragment;

    public UsefulExpressionsPanelResultCallback(SelectUsefulExpressionsPanelFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }


    private void lambda1(ActivityResult it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Result codes other than OK and CANCELED, such as custom codes, fall through with no
        // action.
        switch (it.getResultCode()) {
            case Activity.RESULT_OK: {
                fragment.isExpanded = false;
                fragment.getViewModel().list();
                break;
            }
            case Activity.RESULT_CANCELED: {
                fragment.closeDialog();
                break;
            }
        }
    }


    private void lambda2(ActivityResult it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        switch (it.getResultCode()) {
            case Activity.RESULT_OK: {
                fragment.getViewModel().list();
                break;
            }
            case Activity.RESULT_CANCELED: {
                fragment.closeDialog();
                break;
            }
        }
    }


    @Override
    public final void onActivityResult(Object result) {
        switch (selector) {
            case 0:
                lambda1((ActivityResult) result);
                break;
            // Selector 1 and any other value use the handler that leaves isExpanded unchanged.
            default:
                lambda2((ActivityResult) result);
                break;
        }
    }
}
