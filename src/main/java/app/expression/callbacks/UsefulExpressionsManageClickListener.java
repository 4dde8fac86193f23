/*
 * Dialog button listener for the manage screen: selector 0 runs the activity's back handling, and
 * any other selector finishes the activity directly.
 */
package app.expression.callbacks;

import android.content.DialogInterface;

import com.taltevo.android.modual.form.ui.usefulexpressions.UsefulExpressionsManageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UsefulExpressionsManageClickListener implements DialogInterface.OnClickListener {

    // Picks which handler this instance runs
    public final int selector;

    public final UsefulExpressionsManageActivity activity;

    public UsefulExpressionsManageClickListener(UsefulExpressionsManageActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }


    private void lambda1(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Going through back handling means whatever the activity does on back runs, instead of a
        // plain finish.
        activity.onBackPressed();
    }


    private void lambda2(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Closes the screen without back handling and without setting a result here.
        activity.finish();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (selector) {
            case 0:
                lambda1(dialog, which);
                break;
            default:
                lambda2(dialog, which);
                break;
        }
    }
}
