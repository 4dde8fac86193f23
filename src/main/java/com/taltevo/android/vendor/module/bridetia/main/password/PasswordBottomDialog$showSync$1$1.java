package com.taltevo.android.vendor.module.bridetia.main.password;

import android.view.View;

import com.taltevo.android.sdk.widget.MildClickListener;

/** A tap on "original password" shows the old code in its own bottom sheet. */
public final class PasswordBottomDialog$showSync$1$1 extends MildClickListener {

    public final PasswordBottomDialog dialog;
    /**
     * Captured when the listener is made, so a later code does not change what this tap shows.
     */
    public final String oldCode;

    public PasswordBottomDialog$showSync$1$1(PasswordBottomDialog dialog, String oldCode) {
        this.dialog = dialog;
        this.oldCode = oldCode;
    }

    @Override
    public void onMildClick(View v) {
        // Shown through the child fragment manager, so the sheet belongs to this dialog.
        ShowOriginalPasswordBottomDialogFragment.newInstance(oldCode)
                .show(dialog.getChildFragmentManager(), "original_password");
    }
}
