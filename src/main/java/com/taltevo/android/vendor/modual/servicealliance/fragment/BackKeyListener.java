/*
 * Dialog key listener that consumes the back key: onKey returns true only for KEYCODE_BACK, so the
 * dialog ignores back while every other key passes through. The three shared instances differ only
 * in mode.
 */
package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public static final BackKeyListener newEventBackListener = new BackKeyListener(0);
    public static final BackKeyListener backListener = new BackKeyListener(1);
    public static final BackKeyListener defaultBackListener = new BackKeyListener(2);
    public final int mode;

    public BackKeyListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Every branch, including the default for unknown modes, gives the same back-key test.
        switch (mode) {
            case 0:
                return (keyCode == KeyEvent.KEYCODE_BACK);
            case 1:
                return (keyCode == KeyEvent.KEYCODE_BACK);
            case 2:
            default:
                return (keyCode == KeyEvent.KEYCODE_BACK);
        }
    }
}
