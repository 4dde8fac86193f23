package com.taltevo.android.app;

import android.content.DialogInterface;

/**
 * Dismiss listener of the licence-expired dialog: drops the kept dialog so the next hint builds a new one.
 */
public final class LoadMoreListener implements DialogInterface.OnDismissListener {

    public static final LoadMoreListener dismissListener = new LoadMoreListener();

    private LoadMoreListener() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (TaltevoApp.licenseDialog == dialog) {
            TaltevoApp.licenseDialog = null;
        }
    }
}
