/*
 * Touch listener that hides ApplyCardActivity's number keyboard when the keyboard exists and is
 * showing. It then returns false, so the touch is not consumed and the touched view still handles
 * it normally. The keyboard field stays null until the code view finishes loading, which is why it
 * is null-checked before isShow.
 */
package com.taltevo.android.vendor.modual.park.apply;

import android.view.MotionEvent;
import android.view.View;

import com.taltevo.android.vendor.modual.park.util.KeyboardNumberUtil;

public final class HideKeyboardTouchListener implements View.OnTouchListener {
    // Selects the touch variant; every variant hides the number keyboard
    public final int variant;
    public final ApplyCardActivity activity;

    public HideKeyboardTouchListener(ApplyCardActivity applyCardActivity, int i) {
        this.variant = i;
        this.activity = applyCardActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Both branches run the same steps, so the variant value does not change the outcome.
        switch (this.variant) {
            case 0:
                ApplyCardActivity applyCardActivity = this.activity;
                KeyboardNumberUtil keyboardNumberUtil = applyCardActivity.keyboardUtil;
                if (keyboardNumberUtil != null && keyboardNumberUtil.isShow()) {
                    applyCardActivity.keyboardUtil.hideKeyboard();
                }
                return false;
            default:
                ApplyCardActivity applyCardActivity2 = this.activity;
                KeyboardNumberUtil keyboardNumberUtil2 = applyCardActivity2.keyboardUtil;
                if (keyboardNumberUtil2 != null && keyboardNumberUtil2.isShow()) {
                    applyCardActivity2.keyboardUtil.hideKeyboard();
                }
                return false;
        }
    }
}
