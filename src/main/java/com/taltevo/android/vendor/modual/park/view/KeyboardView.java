package com.taltevo.android.vendor.modual.park.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.taltevo.android.base.i18n.DispatchTouchListener;
import com.taltevo.android.sdk.widget.keyboard.NumberKeyboardView;

/** Container of the park screens' plate keyboard, shown at the bottom of the page. */
public class KeyboardView extends FrameLayout {
    public NumberKeyboardView keyboardView;
    public View.OnTouchListener touchListener;

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        keyboardView = new NumberKeyboardView(context, null);
        // Starts hidden; it appears only when the keyboard is shown explicitly.
        keyboardView.setVisibility(View.GONE);
        // Touches on the inner keyboard go to DispatchTouchListener, which is built with this
        // container.
        keyboardView.setOnTouchListener(new DispatchTouchListener(this));
        addView(keyboardView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The listener gets the touches of the keyboard inside (see DispatchTouchListener). */
    @Override
    public void setOnTouchListener(View.OnTouchListener touchListener) {
        // Only stores the listener. View's own setOnTouchListener is not called, so the container
        // itself gets no touch listener from this.
        this.touchListener = touchListener;
    }

    public NumberKeyboardView getKeyboardView() {
        return keyboardView;
    }
}
