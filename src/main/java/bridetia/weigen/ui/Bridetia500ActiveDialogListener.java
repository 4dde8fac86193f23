/*
 * Handles both buttons of the confirmation dialog shown when a door is already activated; one
 * listener class serves both, told apart by the action given at construction.
 */
package bridetia.weigen.ui;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ActiveActivity;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityActiveBinding;

public final class Bridetia500ActiveDialogListener implements DialogInterface.OnClickListener {
    // 0 for the negative button, anything else for the positive one
    public final int action;
    public final Bridetia500ActiveActivity activity;

    public Bridetia500ActiveDialogListener(Bridetia500ActiveActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface d, int w) {
        int action = this.action;
        switch (action) {
            case 0: {
                Bridetia500ActiveActivity activity = this.activity;
                // Declining sets the next button to state 1 and closes the dialog without
                // submitting anything.
                activity.binding.btnNext.updateState(1);
                d.dismiss();
                break;
            }
            default: {
                Bridetia500ActiveActivity activity = this.activity;
                // Confirming submits the activation first and only then dismisses the dialog.
                activity.submitActivation();
                d.dismiss();
                break;
            }
        }
    }
}
