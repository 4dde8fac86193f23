package com.taltevo.android.app;

import android.content.DialogInterface;

/**
 * Dismiss listener of the licence-expired dialog: drops the kept dialog so the next hint builds a new one.
 */
public final class LicenseDialogDismissListener implements DialogInterface.OnDismissListener {

    public static final LicenseDialogDismissListener dismissListener = new LicenseDialogDismissListener();

    private LicenseDialogDismissListener() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (TaltevoApp.licenseDialog == dialog) {
            TaltevoApp.licenseDialog = null;
        }
    }
}
