package com.taltevo.android.vendor.modual.propertyrepair;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * A single shared instance is enough since the listener keeps no state.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public static final BackKeyListener INSTANCE = new BackKeyListener();

    // Consumes the back key so it does not dismiss the dialog.
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Every other key falls through to the dialog's normal handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return false;
    }
}
