/*
 * Click handler bound to one DataInitialFragment, whose action is fixed by the int type given at
 * construction; the pressed button (which) is ignored.
 */
package com.taltevo.android.user.account;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.core.app.ModuleApplication;

public final class DataInitialDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final DataInitialFragment fragment;

    public DataInitialDialogListener(DataInitialFragment fragment, int raw) {
        this.type = raw;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Type 0 logs out and returns to the login screen; any other type retries the initialization
        switch (type) {
            case 0:
                Fragment f = fragment;
                // Offline state is cleared through the application context, while the logon screen
                // is started from the fragment's own context.
                LogonHelper.offLine(ModuleApplication.getContext());
                LogonActivity.actionActivity(f.getContext());
                return;
            default:
                DataInitialFragment fin = fragment;
                // Calling init again reruns the fragment's initialization from the same dialog.
                fin.init();
        }
    }
}
