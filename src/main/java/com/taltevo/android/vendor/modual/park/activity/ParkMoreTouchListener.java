/*
 * Touch listener for ParkMoreActivity that hides the activity's number keyboard when it exists and
 * is showing. Both type branches do the same thing. Each returns false, so the touch is not
 * consumed and the view still handles it normally.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.view.MotionEvent;
import android.view.View;

import com.taltevo.android.vendor.modual.park.util.KeyboardNumberUtil;

public final class ParkMoreTouchListener implements View.OnTouchListener {

    public final int type;
    public final ParkMoreActivity activity;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (type) {
            case 0: {
                KeyboardNumberUtil keyboard = activity.keyboardUtil;
                // keyboardUtil can be null, so it is checked before asking whether the keyboard is
                // shown.
                if (keyboard != null && keyboard.isShow()) {
                    activity.keyboardUtil.hideKeyboard();
                }
                return false;
            }
            default: {
                KeyboardNumberUtil keyboard = activity.keyboardUtil;
                if (keyboard != null && keyboard.isShow()) {
                    activity.keyboardUtil.hideKeyboard();
                }
                return false;
            }
        }
    }

    public ParkMoreTouchListener(ParkMoreActivity activity,int type) {
        this.type = type;
        this.activity = activity;
    }
}
