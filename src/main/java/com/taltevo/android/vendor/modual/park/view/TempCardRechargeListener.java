package com.taltevo.android.vendor.modual.park.view;

import android.view.MotionEvent;
import android.view.View;

import com.taltevo.android.sdk.widget.keyboard.SquareEditText;

/** Listeners of TempCardRechargeView: 0 keeps touches on the keyboard, 1 sets the keyboard up once the boxes exist. */
public final class TempCardRechargeListener implements View.OnTouchListener, SquareEditText.OnEtLoadEndListener {
    public final TempCardRechargeView view;
    /**
     * 0 for the touch role and 1 for the load-end role; onLoadEnd ignores every other kind.
     */
    public final int kind;

    public TempCardRechargeListener(TempCardRechargeView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches on the keyboard are handled by the keys, not passed on to the page below.
        return false;
    }

    @Override
    public void onLoadEnd() {
        // Only the first load-end with no keyboard yet sets it up, so later loads keep the
        // existing one.
        if (kind == 1 && view.keyboardUtil == null) {
            view.setupKeyboard();
        }
    }
}
