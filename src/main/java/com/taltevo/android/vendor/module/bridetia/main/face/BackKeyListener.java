/*
 * Swallows the back key for the dialog it is attached to. onKey returns true for KEYCODE_BACK,
 * which marks the key as handled, and false for every other key, so those keep their default
 * handling.
 */
package com.taltevo.android.vendor.module.bridetia.main.face;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Consumes the back key so the dialog cannot be dismissed with it.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public static final BackKeyListener approvalInstance = new BackKeyListener(1);
    public final int kind;
    public static final BackKeyListener shotFaceInstance = new BackKeyListener(0);

    public BackKeyListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent event) {
        boolean listener = false;
        // Both kinds behave the same. The key action is not checked, so both down and up events
        // are consumed.
        switch(this.kind){
            case 0:
                listener = i == KeyEvent.KEYCODE_BACK;
                break;
            default:
                listener = i == KeyEvent.KEYCODE_BACK;
                break;
        }
        return listener;
    }
}
