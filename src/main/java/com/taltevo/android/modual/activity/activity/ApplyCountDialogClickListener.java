package com.taltevo.android.modual.activity.activity;

import android.content.DialogInterface;
import android.widget.EditText;

import com.taltevo.android.sdk.widget.expression.SmileyUtils;

/**
 * Cancel button of the sign-up count dialogs (kind 0 maximum, kind 1 minimum): closes the keyboard
 * and leaves the limit as it was.
 */
public final class ApplyCountDialogClickListener implements DialogInterface.OnClickListener {

    public final AddActivityActivity activity;
    public final EditText editText;
    public final int kind;

    public ApplyCountDialogClickListener(AddActivityActivity activity, EditText editText, int kind) {
        this.activity = activity;
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the keyboard is hidden; neither editText nor the stored limit is touched, so
        // cancelling keeps the old limit.
        SmileyUtils.hideSoftInput(activity, editText);
    }
}
